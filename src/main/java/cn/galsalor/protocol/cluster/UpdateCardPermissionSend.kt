/*
 * Encodes a card-permission change as cluster id, type and a single permission byte, always 11
 * bytes.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

class UpdateCardPermissionSend(
    private val clusterId : Long,
    private val clusterType : Short,
    private val memberCardPermission : Byte
) : SendBody(){
    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(clusterId)
        buffer.putShort(clusterType)
        buffer.put(memberCardPermission)
        return buffer.array()
    }

    override fun length(): Int {
        return BODY_FIXED_LENGTH
    }

    companion object {
        /**
         * The 8-byte id, 2-byte type and 1-byte permission sum to 11, which encode uses as the
         * exact buffer size.
         */
        private val BODY_FIXED_LENGTH = 8 + 2 + 1
    }
}
