package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

/**
 * 获取集群组员信息的响应body
 * 
 * 数据结构：
 * - resultCode (Int, 4字节): 结果码
 * - 如果成功，继续读取：
 *   - timestamp (Long, 8字节): 时间戳
 *   - flags (Short, 2字节): 标志位
 *   - ClusterMemberInfo结构
 */
class ClusterMemberInfoResponse : ReceivedBody() {
    var resultCode: Int = 0
        private set

    var timestamp: Long = 0
        private set

    var flags: Short = 0
        private set

    var memberInfo: ClusterMemberInfo? = null
        private set

    /**
     * 解码消息体
     * 
     * @param buffer 消息体字节数据
     */
    override fun decode(buffer: ByteBuffer) {
        // 1. resultCode (Int, 4字节)
        resultCode = buffer.getInt()

        // 2. 如果成功，继续读取时间戳、标志位和成员信息
        if (resultCode == SUCCESS_CODE) {
            // timestamp (Long, 8字节) - 时间戳
            timestamp = buffer.getLong()

            // flags (Short, 2字节) - 标志位
            flags = buffer.getShort()
            
            // On success, 14 bytes (8+2) precede the member info. On failure, timestamp and flags
            // stay 0 and memberInfo stays null, so a null memberInfo marks the failure case.
            memberInfo = ClusterMemberInfo.fromBuffer(buffer)
        }
    }
}
