/*
 * Decodes the notice that a member entered the room: three longs for courseId, sid and cid, then a
 * RoomMemberInfo read from the remaining bytes.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class EnterRoomNotify : ReceivedBody() {

    var courseId = 0L
    var sid = 0L
    var cid = 0L
    /**
     * Reading this before decode() has run throws UninitializedPropertyAccessException.
     */
    lateinit var memberInfo: RoomMemberInfo

    override fun decode(buffer: ByteBuffer) {
        courseId = buffer.long
        sid = buffer.long
        cid = buffer.long
        memberInfo = RoomMemberInfo.fromBuffer(buffer, true)
    }

}
