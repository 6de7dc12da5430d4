/*
 * Decodes a reset notification as three consecutive longs, courseId, sid and cid, read in that
 * order from the buffer's current position.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class DoubleTResetNotify: ReceivedBody() {

    var courseId = 0L
    var sid = 0L
    var cid = 0L

    override fun decode(buffer: ByteBuffer) {
        courseId = buffer.long
        sid = buffer.long
        cid = buffer.long
    }
}
