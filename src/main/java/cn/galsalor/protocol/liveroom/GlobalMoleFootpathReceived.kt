/*
 * Decodes a footpath broadcast: course, school and class ids as 8-byte longs, a 4-byte count, then
 * that many GlobalMoleFootpath records. foots is assigned only after every record decodes, so
 * reading it before then, or after a failed decode, throws.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody

import java.nio.BufferUnderflowException
import java.nio.ByteBuffer

class GlobalMoleFootpathReceived : ReceivedBody() {
    var courseId: Long = 0
    var schoolId: Long = 0
    var classId: Long = 0
    lateinit var foots: List<GlobalMoleFootpath>
    override fun decode(buffer: ByteBuffer) {
        courseId = buffer.long
        schoolId = buffer.long
        classId = buffer.long
        val size = buffer.int
        if (size < 0 || size > buffer.remaining()) throw BufferUnderflowException()
        val footpaths = ArrayList<GlobalMoleFootpath>(size).apply {
            repeat(size) {
                add(GlobalMoleFootpath.fromBuffer(buffer))
            }
        }
        foots = footpaths
    }
}
