/*
 * Decodes the enter-room reply: a result code, and only on SUCCESS_CODE the course, school and
 * class ids, groupId and a table of int pairs stored in commandMap.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody

import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

class NewEnterRoomCompleteReceivedBody : ReceivedBody() {
    var resultCode = 0
    var groupId = 0
    var courseId: Long = 0
    var schoolId: Long = 0
    var classId: Long = 0
    var commandNum = 0
    var commandMap: ConcurrentMap<Int, Int> = ConcurrentHashMap()

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        if (resultCode == SUCCESS_CODE) {
            courseId = buffer.long
            schoolId = buffer.long
            classId = buffer.long
            groupId = buffer.get().toUByte().toInt()
            // Read unsigned, so the pair count runs from 0 to 255.
            commandNum = buffer.get().toUByte().toInt()
            for (i in 0 until commandNum) {
                // The index is evaluated before the right side, so key is read before value; a
                // repeated key keeps the last value.
                commandMap[buffer.int] = buffer.int
            }
        }
    }
}
