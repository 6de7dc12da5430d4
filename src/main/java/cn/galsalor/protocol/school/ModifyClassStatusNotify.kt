/*
 * Decodes a fixed 33-byte body: four longs (sid, courseId, cid, timeTag) then one status byte,
 * read in that order.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.protocol.ReceivedBody

import java.nio.ByteBuffer

class ModifyClassStatusNotify : ReceivedBody() {
    var sid = 0L
    var courseId = 0L
    var cid = 0L
    var timeTag = 0L
    var status: Byte = 0

    override fun decode(buffer: ByteBuffer) {
        sid = buffer.long
        courseId = buffer.long
        cid = buffer.long
        timeTag = buffer.long
        status = buffer.get()
    }
}
