/*
 * Decodes a fixed 17-byte body: sid and timeTag as longs, then one status byte.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.protocol.ReceivedBody

import java.nio.ByteBuffer

class ModifySchoolStatusNotify : ReceivedBody() {
    var sid = 0L
    var timeTag = 0L
    var status: Byte = 0

    override fun decode(buffer: ByteBuffer) {
        sid = buffer.long
        timeTag = buffer.long
        status = buffer.get()
    }
}
