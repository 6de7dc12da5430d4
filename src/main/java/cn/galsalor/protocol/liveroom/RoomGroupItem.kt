/*
 * Models a room group holding its members. It is decoded from and encoded to the same layout: an
 * 8-byte id, a zero-terminated name, a 2-byte member count and then each RoomGroupMember in turn.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.protocol.ProtocolUtils

import java.nio.ByteBuffer

data class RoomGroupItem(
        val groupId: Long,
        val groupName: String,
        val members: List<RoomGroupMember>
) {
    companion object {
        /**
         * The member count is masked to 16 bits, so a raw short of 0xFFFF means 65535 members, not
         * -1.
         */
        fun fromBuffer(buffer: ByteBuffer) = RoomGroupItem(
                groupId = buffer.long,
                groupName = ProtocolUtils.readString(buffer),
                members = (buffer.short.toInt() and 0xffff).let { length ->
                    ArrayList<RoomGroupMember>(length).also { list ->
                        repeat(length) {
                            list.add(
                                    RoomGroupMember.fromBuffer(buffer)
                            )
                        }
                    }
                }
        )
    }


    // group id, name and its zero byte, member count and the members
    fun length() = 8 + ProtocolUtils.getStringByteLength(groupName) + 1 + 2 + members.sumBy { it.length() }

    /**
     * The buffer is sized by length(), e.g. a 4-byte name with 2 members gives 8 + 4 + 1 + 2 + 20
     * = 35 bytes.
     */
    fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(groupId)
        buffer.put(ProtocolUtils.toByteArray(groupName))
        // The zero byte ends the name, matching the +1 in length().
        buffer.put(0.toByte())
        buffer.putShort(members.size.toShort())
        // Each member adds its fixed 10-byte encoding in list order.
        members.forEach {
            buffer.put(it.encode())
        }
        return buffer.array()
    }


}
