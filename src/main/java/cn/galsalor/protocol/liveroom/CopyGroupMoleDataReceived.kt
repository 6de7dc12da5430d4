/*
 * Decodes the reply to a group-data copy: a result code, three ids, source and target groups, then
 * three string lists read in order.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody
import cn.galsalor.protocol.ProtocolUtils

import java.nio.ByteBuffer

class CopyGroupMoleDataReceived : ReceivedBody() {
    var courseId: Long = 0
    var schoolId: Long = 0
    var classId: Long = 0
    var sourceGroupId: Byte = 0
    var targetGroupId: Byte = 0
    /**
     * Read first, before any ids.
     */
    var resultCode: Int = 0

    /**
     * Each list stays null, not empty, when its count byte is zero.
     */
    var colors: List<String>? = null
    var paths: List<String>? = null
    var caves: List<String>? = null

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.getInt()
        courseId = buffer.getLong()
        schoolId = buffer.getLong()
        classId = buffer.getLong()
        sourceGroupId = buffer.get()
        targetGroupId = buffer.get()
        // Unsigned count, 0 to 255. Each list's strings must be read fully before the next count
        // byte, because the lists are packed back to back.
        val colorListSize: Int = buffer.get().toInt() and 0xff
        if (colorListSize > 0) {
            val colors = ArrayList<String>(colorListSize)
            for (i in 0 until colorListSize) {
                colors.add(ProtocolUtils.readString(buffer))
            }
            this.colors = colors
        }
        val pathListSize = buffer.get().toInt() and 0xff
        if (pathListSize > 0) {
            val paths = ArrayList<String>(pathListSize)
            for (i in (0 until pathListSize)) {
                paths.add(ProtocolUtils.readString(buffer))
            }
            this.paths = paths
        }
        val caveListSize = buffer.get().toInt() and 0xff
        if (caveListSize > 0) {
            val caves = ArrayList<String>(caveListSize)
            for (i in (0 until caveListSize)) {
                caves.add(ProtocolUtils.readString(buffer))
            }
            this.caves = caves
        }
    }
}
