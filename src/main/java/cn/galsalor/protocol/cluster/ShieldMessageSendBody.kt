/*
 * Encodes a request to shield or restore a cluster message. The buffer is sized exactly by
 * length(), so every put in encode needs a matching term there.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.SendBody
import cn.galsalor.protocol.ProtocolUtils

import java.nio.ByteBuffer

/**
 *  功能:屏蔽/回复消息   请求体
 *
 */
class ShieldMessageSendBody(private val clusterId:Long,
                            private val clusterType:Short,
                            private val targetMsgId:Long,
                            private val operationType:Byte,
                            private val option:String,
                            private val chatSequence:Long,
                            private val appendix:ByteArray) :SendBody(){

    /**
     * Sums 39 fixed bytes, the option's byte length plus its terminator, and the appendix; a
     * 3-byte option and a 5-byte appendix give 39+4+5 = 48.
     */
    override fun length(): Int =java.lang.Long.BYTES + java.lang.Short.BYTES +
            java.lang.Long.BYTES + java.lang.Byte.BYTES +
            java.lang.Long.BYTES +
            (ProtocolUtils.getStringByteLength(option) + 1) + java.lang.Long.BYTES+
            java.lang.Integer.BYTES + appendix.size
    override fun encode(): ByteArray {
        return ByteBuffer.allocate(length()).apply {
            putLong(clusterId)
            putShort(clusterType)
            putLong(targetMsgId)
            put(operationType)
            // Fills the eight-byte slot that the reply decoder skips.
            putLong(0)
            put(ProtocolUtils.toByteArray(option))
            //字符串结束符
            put(0.toByte())
            putLong(chatSequence)
            putInt(appendix.size)
            put(appendix)
        }.array()
    }

}
