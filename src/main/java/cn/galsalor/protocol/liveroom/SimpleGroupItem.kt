/*
 * Reads one group entry at the buffer's current position: a signed one-byte group ID followed by a
 * name decoded by ProtocolUtils.readString.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

class SimpleGroupItem constructor(
        var groupId: Byte,
        var groupName: String) {
    companion object {
        fun fromBuffer(buffer: ByteBuffer): SimpleGroupItem {
            // The ID stays a signed Byte; SimpleGroupMemberItem instead widens its group ID to an
            // unsigned Int.
            val id = buffer.get()
            val name = ProtocolUtils.readString(buffer)

            return SimpleGroupItem(id, name)
        }
    }
}
