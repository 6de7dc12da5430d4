/*
 * Decodes the cancel-school-assistant notice, whose body is a single long read into sid.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

/**
 * 取消学校助教
 */
class CancelSchoolAssistantNotify : ReceivedBody() {
    var sid:Long = 0

    override fun decode(buffer: ByteBuffer) {
        sid = buffer.long
    }
}
