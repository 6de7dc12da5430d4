/*
 * Groups a room's ids, flags, an operation and per-identity settings; the excluded uids default to
 * an empty array.
 */
package cn.galsalor.protocol.liveroom

data class RoomDefaultSettings(
        val courseId: Long,
        val sid: Long,
        val cid: Long,
        val flags: Long,
        val operation: cn.galsalor.protocol.liveroom.OperationType,
        val identitySettings: List<cn.galsalor.protocol.liveroom.IdentityLiteSetting>,
        val excludeUids: LongArray = longArrayOf()
)
