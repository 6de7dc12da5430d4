/*
 * Encodes a cluster creation request: type, auth type, owner uid, the name followed by a zero
 * byte, then a counted list of member uid and identity pairs. encode allocates exactly length()
 * bytes, so the two must stay in step.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.SendBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

class CreateClusterSend(
        private val clusterType: Short,
        private val authType: Byte,
        private val ownerUid: Long,
        private val name: String,
        private val memberIdentities: List<MemberIdentity>) : SendBody() {
    /**
     * The constant 16 is the 15 fixed bytes (2+1+8+4) plus the zero byte written after the name.
     * For example, two members add 18 bytes.
     */
    override fun length(): Int {
        /*
         * clusterType: 2 bytes
         * authType: 1 byte
         * ownerUid: 8 bytes
         * name: name.length + 1
         * member count: 4 bytes
         * member identities: 9(member.uid 8bytes + member identity 1 byte) * memberCount
         */
        return 16 + ProtocolUtils.getStringByteLength(name) + 9 * memberIdentities.size
    }

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putShort(this.clusterType)
        buffer.put(this.authType)
        buffer.putLong(this.ownerUid)
        buffer.put(ProtocolUtils.toByteArray(this.name))
        // This terminator byte is the extra one counted in length's constant.
        buffer.put(0x00)
        buffer.putInt(memberIdentities.size)
        this.memberIdentities.forEach { memberIdentity ->
            buffer.putLong(memberIdentity.memberUid)
            buffer.put(memberIdentity.identity)
        }
        return buffer.array()
    }
}
