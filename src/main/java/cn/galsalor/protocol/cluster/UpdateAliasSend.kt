/*
 * Encodes an alias change request as cluster id, type, the alias bytes and a zero byte that
 * terminates the string.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.SendBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

class UpdateAliasSend(
    private val clusterId : Long,
    private val clusterType : Short,
    private val alias : String
) : SendBody(){
    override fun length(): Int {
        return BODY_FIXED_LENGTH + ProtocolUtils.getStringByteLength(alias)
    }

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(clusterId)
        buffer.putShort(clusterType)
        buffer.put(ProtocolUtils.toByteArray(alias))
        buffer.put(0.toByte())
        return buffer.array()
    }
    companion object {
        /**
         * The 8-byte id, 2-byte type and 1-byte terminator make 11 bytes. A 5-byte alias therefore
         * gives a 16-byte body.
         */
        private val BODY_FIXED_LENGTH = 8 + 2 + 1
    }
}
