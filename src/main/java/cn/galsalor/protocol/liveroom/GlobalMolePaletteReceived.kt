/*
 * Decodes a received palette message: course, school and class ids as 64-bit longs, then a 32-bit
 * count and that many palettes read back to back.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class GlobalMolePaletteReceived : ReceivedBody() {

    var courseId: Long = 0

    var schoolId: Long = 0

    var classId: Long = 0

    lateinit var palttes: List<GlobalMolePalette>

    override fun decode(buffer: ByteBuffer) {
        courseId = buffer.long
        schoolId = buffer.long
        classId = buffer.long

        // A zero or negative count yields an empty list, because the range is then empty.
        val num = buffer.int
        palttes = mutableListOf<GlobalMolePalette>().apply {
            (0 until num).forEach { _ ->
                add(GlobalMolePalette.fromBuffer(buffer))
            }
        }
    }
}
