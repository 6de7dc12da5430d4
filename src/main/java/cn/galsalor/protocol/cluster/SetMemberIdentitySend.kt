/*
 * Encodes a request that sets identities for cluster members: cluster id, type and entry count,
 * then one long uid and one identity byte per entry.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.SendBody

import java.nio.ByteBuffer

/**
 *  功能:设置群成员身份
 *
 */
class SetMemberIdentitySend(private val clusterId :Long,
                            private val clusterType : Short,
                            private val identities : List<MemberIdentity>)
    : SendBody(){
    /**
     * Each entry takes 9 bytes on top of a 14-byte header, so two identities give 2*9+14 = 32.
     */
    override fun length(): Int {
        return identities.size * (java.lang.Long.BYTES + java.lang.Byte.BYTES) +
                java.lang.Long.BYTES + java.lang.Short.BYTES + java.lang.Integer.BYTES

    }

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length()).apply {
            putLong(clusterId)
            putShort(clusterType)
            putInt(identities.size)
            identities.forEach {
                putLong(it.memberUid)
                put(it.identity)
            }
        }
        return buffer.array()
    }
}
