/*
 * Holds the six fields of one member's exit from a room, which ExitRoomNotify fills in from the
 * wire. toString lists every field by name.
 */
package cn.galsalor.protocol.liveroom

data class ExitRoomInfo(
        val courseId: Long,
        val sid: Long,
        val cid: Long,
        val uid: Long,
        val identity: Byte,
        val reason: Byte
) {
    override fun toString(): String {
        return "ExitRoomInfo(courseId=$courseId, sid=$sid, cid=$cid, uid=$uid, identity=$identity, reason=$reason)"
    }
}
