/*
 * Decodes course, school and class IDs and a raw operation byte. It then reads an unsigned count
 * of pairs, each a one-byte key and an 8-byte value, into a new ConcurrentHashMap that replaces
 * the constructor's map.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

class SpecifyGroupLeaderReceived constructor(
        var courseId: Long,
        var schoolId: Long,
        var classId: Long,
        var operation: Byte,
        var leader: ConcurrentMap<Byte, Long>
) : ReceivedBody() {
    override fun decode(buffer: ByteBuffer) {
        courseId = buffer.long

        schoolId = buffer.long

        classId = buffer.long

        operation = buffer.get()

        val number = buffer.get().toInt() and 0xFF

        leader = ConcurrentHashMap()

        for (i in 0 until number) {
            // The index is evaluated before the assigned value, so the key byte is read before its
            // long. A repeated key keeps only its last value.
            leader[buffer.get()] = buffer.long
        }

    }
}
