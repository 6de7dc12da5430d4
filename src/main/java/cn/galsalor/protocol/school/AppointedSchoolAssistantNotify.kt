/*
 * Decodes an assistant appointment notice as a long followed by an int rights value.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

/** 
 * @Description: 任命教务助理 Received Body
 */

class AppointedSchoolAssistantNotify : ReceivedBody() {
    var sid: Long = 0
    /**
     * Stays -1 until decode runs.
     */
    var right: Int = -1

    override fun decode(buffer: ByteBuffer) {
        sid = buffer.long
        right = buffer.int
    }
}
