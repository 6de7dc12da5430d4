/*
 * Holds one group member as a fixed 10-byte record: an 8-byte user id, then a role byte and an
 * invisible byte. fromBuffer and encode both use this layout.
 */
package cn.galsalor.protocol.liveroom

import java.nio.ByteBuffer

data class RoomGroupMember(
        val userId: Long,
        val role: Byte,
        val invisible: Byte
) {
    companion object {
        fun fromBuffer(buffer: ByteBuffer) = RoomGroupMember(
                userId = buffer.long,
                role = buffer.get(),
                invisible = buffer.get()
        )
    }


    fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(userId)
        buffer.put(role)
        buffer.put(invisible)
        return buffer.array()
    }

    /**
     * This is 8 for userId plus 1 for role and 1 for invisible, and it sizes encode's buffer.
     */
    fun length() = 10

}
