/*
 * Holds a room's ids, a settings bit field and its members, parsed from a buffer in wire order.
 * Mute and ban state are individual bits of globalUserSettings. Mute can be changed in place
 * because that field is var.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.protocol.ProtocolUtils

import java.nio.ByteBuffer

data class RoomBasicInfo (val courseId: Long,
                          val sid: Long,
                          val cid: Long,
                          var globalUserSettings: Long,
                          var members: List<RoomMemberInfo>) {
    fun setMute(isMute: Boolean) {
        globalUserSettings = ProtocolUtils.setBit(globalUserSettings, 3, isMute)
    }

    fun isMute(): Boolean {
        // Mask 4 tests the third-lowest bit; the 0x10 in isBanned tests the fifth.
        return (globalUserSettings and 4L) != 0L
    }

    fun isBanned(): Boolean {
        return (globalUserSettings and 0x10L) != 0L
    }

    companion object {
        fun fromBuffer(buffer: ByteBuffer): RoomBasicInfo {
            val courseId = buffer.getLong()
            val sid = buffer.getLong()
            val cid = buffer.getLong()
            val settings = buffer.getLong()
            // The member count here is a 4-byte int, unlike the 2-byte counts elsewhere in this
            // package.
            val memberSize = buffer.getInt()
            val members = MutableList(memberSize) { RoomMemberInfo.fromBuffer(buffer) }
            return RoomBasicInfo(courseId, sid, cid, settings, members)
        }
    }
}
