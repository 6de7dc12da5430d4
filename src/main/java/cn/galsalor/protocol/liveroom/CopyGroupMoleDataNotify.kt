/*
 * Decodes a push about copying group data between two groups, ending with a byte-counted list of
 * int pairs stored as a map.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody

import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

class CopyGroupMoleDataNotify : ReceivedBody() {
    var courseId: Long = 0
    var schoolId: Long = 0
    var classId: Long = 0
    var sourceGroupId: Byte = 0
    var targetGroupId: Byte = 0

    /**
     * Assigned only by decode; a repeated key keeps the value that was read last.
     */
    lateinit var command: ConcurrentMap<Int, Int>

    override fun decode(buffer: ByteBuffer) {
        courseId = buffer.getLong()
        schoolId = buffer.getLong()
        classId = buffer.getLong()
        sourceGroupId = buffer.get()
        targetGroupId = buffer.get()
        // The count is read as an unsigned byte, so 0 to 255 pairs follow.
        val size = buffer.get().toInt() and 0xff
        command = ConcurrentHashMap()
        for (i in 0 until size) {
            command[buffer.getInt()] = buffer.getInt()
        }
    }
}
