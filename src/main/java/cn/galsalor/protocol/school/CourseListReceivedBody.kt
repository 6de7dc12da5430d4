/*
 * Decodes a course list reply: fixed header fields in wire order, then a count-prefixed list of
 * ClassInfo entries.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

/**
 * 家校课程列表
 */
class CourseListReceivedBody : ReceivedBody() {
    ///返回码
    var rspCode: Int = 0
    /*sid*/
    var sid: Long = 0
    /*家校课程id*/
    var courseId: Long = 0
    /*课程班级数目*/
    var totalClassNum: Int = 0
    /*是否可以续课*/
    var isContinue: Byte = 0
    /**
     * Set only by decode; reading it before decode runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var classInfoList: List<ClassInfo>
    override fun decode(buffer: ByteBuffer) {
        rspCode = buffer.int
        sid = buffer.long
        courseId = buffer.long
        totalClassNum = buffer.int
        isContinue = buffer.get()
        // 4-byte count prefix; zero gives an empty list.
        val size = buffer.int
        classInfoList = List(size) {
            ClassInfo.fromBuffer(buffer)
        }
    }
}
