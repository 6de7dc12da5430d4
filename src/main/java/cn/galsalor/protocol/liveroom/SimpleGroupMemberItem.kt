/*
 * Parses one group member record whose size depends on the caller's operation value. Each record
 * starts with an 8-byte user ID and three unsigned bytes (group, role, invisible). When operation
 * is nonzero, it continues with 8-byte flags and two 4-byte times.
 */
package cn.galsalor.protocol.liveroom

import java.nio.ByteBuffer

class SimpleGroupMemberItem constructor(
        var userId: Long,
        var groupId: Int,
        var role: Int,
        var invisible: Int,
        var flags: Long,
        var stageTime: Int,
        var allowEnterTime: Int) {

    companion object {
        fun fromBuffer(buffer: ByteBuffer, operation: Int): SimpleGroupMemberItem {
            val userId = buffer.long
            // Masking with 0xff turns a byte of 0xC8 into 200 instead of -56.
            val groupId = buffer.get().toInt() and 0xff
            val role = buffer.get().toInt() and 0xff
            val invisible = buffer.get().toInt() and 0xff

            // With operation 0, the record is 8 + 3 = 11 bytes and these three fields become zero
            // without reading. Otherwise it is 11 + 8 + 4 + 4 = 27 bytes. Passing the wrong
            // operation misaligns every later read.
            val flags = if (operation == 0)
                0L
            else
                buffer.long

            val stageTime = if (operation == 0)
                0
            else
                buffer.int

            val allowEnterTime = if (operation == 0)
                0
            else
                buffer.int

            return SimpleGroupMemberItem(
                    userId,
                    groupId,
                    role,
                    invisible,
                    flags,
                    stageTime,
                    allowEnterTime)
        }
    }
}
