/*
 * Decodes one fixed-size member record through fromBuffer. It reads a 64-bit user id, then five
 * single-byte fields, then six skipped padding bytes, a 64-bit flags value and two 32-bit times.
 */
package cn.galsalor.protocol.liveroom

import java.nio.ByteBuffer

class GroupNotifyItem(var userId: Long,
                      var onLine: Byte,
                      var identity: Byte,
                      var groupId: Byte,
                      var role: Byte,
                      var invisible: Byte,
                      var flags: Long,
                      var stageTime: Int,
                      var allowEnterTime: Int
){
    companion object {
        fun fromBuffer(buffer: ByteBuffer) : GroupNotifyItem {
            val userId= buffer.long
            // The single-byte fields are kept as signed bytes, exactly as read.
            val onLine= buffer.get()
            val identity= buffer.get()
            val groupId= buffer.get()
            val role= buffer.get()
            val invisible= buffer.get()
            //parsing padding
            buffer.get()
            buffer.get()
            buffer.get()
            buffer.get()
            buffer.get()
            buffer.get()
            val flags= buffer.long
            val stageTime= buffer.int
            val allowEnterTime= buffer.int

            return GroupNotifyItem(
                    userId = userId,
                    onLine = onLine,
                    identity = identity,
                    groupId = groupId,
                    role = role,
                    invisible = invisible,
                    flags = flags,
                    stageTime = stageTime,
                    allowEnterTime = allowEnterTime
            )
        }
    }
}
