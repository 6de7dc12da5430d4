/*
 * Decodes a result code and, only on SUCCESS_CODE, the sid and a byte-counted list of
 * SchoolAssistant entries.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.protocol.ReceivedBody

import java.nio.ByteBuffer

class SchoolAssistantListReceivedBody : ReceivedBody() {

    var resultCode = 0 //错误码
    var sid = 0L
    lateinit var schoolAssistants: List<SchoolAssistant>

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        // On other codes sid stays 0 and schoolAssistants stays uninitialized, so reading it
        // throws.
        if (resultCode == SUCCESS_CODE) {
            sid = buffer.long
            val schoolAssistantsSize = buffer.get().toInt() and 0xFF
            schoolAssistants = ArrayList<SchoolAssistant>(schoolAssistantsSize).apply {
                for (i in 0 until schoolAssistantsSize) {
                    this.add(SchoolAssistant.fromBuffer(buffer))
                }
            }
        }
    }
}
