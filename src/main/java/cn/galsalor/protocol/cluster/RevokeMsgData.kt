/*
 * Holds the id of the message to revoke; fromBuffer reads it as one 8-byte long, and the default
 * is 0.
 */
package cn.galsalor.protocol.cluster

import java.nio.ByteBuffer

/**
 * 撤销消息包体
 */
class RevokeMsgData @JvmOverloads constructor(val targetMsgId: Long = 0L) : MsgData() {


    companion object {

        fun fromBuffer(buffer: ByteBuffer): RevokeMsgData {
            val targetMsgId = buffer.long
            return RevokeMsgData(targetMsgId)
        }
    }
}
