/*
 * Decodes the cluster info response: a 4-byte result code, then, only when it equals SUCCESS_CODE,
 * a ClusterInfo structure followed by an 8-byte version.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

/**
 * 获取集群基础信息的响应body
 */
class ClusterInfoResponse : ReceivedBody() {
    var resultCode: Int = 0
        private set

    /**
     * Stays null unless the result code matched SUCCESS_CODE.
     */
    var clusterInfo: ClusterInfo? = null
        private set

    private var version: Long = 0

    /**
     * 解码消息体
     * 
     * @param buffer 消息体字节数据
     */
    override fun decode(buffer: ByteBuffer) {
        // 1. resultCode (Int, 4字节)
        resultCode = buffer.getInt()

        // 2. 如果成功，继续读取ClusterInfo结构
        if (resultCode == SUCCESS_CODE) {
            clusterInfo = ClusterInfo.fromBuffer(buffer)
            version = buffer.getLong()
        }
    }
}
