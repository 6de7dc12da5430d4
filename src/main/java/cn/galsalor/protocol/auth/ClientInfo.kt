package cn.galsalor.protocol.auth

/**
 *在线客户端
 * clientType 客户端类型
 * clientVer 客户端版本
 * clientFlag 客户端标示
 * clientOSFlag 客户端操作系统
 * clientIp 本机ip地址
 * loginTime 登录时间
 * classroomStatus 在线课堂状态
 * classId 课堂id
 * courseId 课程id
 * schoolId 学校id
 *
 * */
data class ClientInfo(val clientType: Int,
                      val clientVer: String,
                      val clientFlag: String,
                      val clientOSFlag: Byte,
                      val clientIp: Int,
                      val loginTime: Int,
                      val classroomStatus: Byte,
                      val classId: Long,
                      val courseId: Long,
                      val schoolId: Long)
