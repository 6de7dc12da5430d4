/*
 * Models a path as a crumb byte, a path string and a list of FootPrint entries, either decoded
 * from a buffer or built locally. fromBuffer reads the crumb, then a string through
 * ProtocolUtils.readString, then an int count and that many FootPrints. create wraps a single
 * print in a one-element list of one FootPath.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

data class FootPath(
        val crumb: Byte,
        val path: String,
        val footPrints: List<FootPrint>) {
    /**
     * Declared in the body rather than the constructor, so equals, hashCode, copy and toString
     * leave it out. It starts false on every instance, including those from fromBuffer and create.
     */
    var isHistoryData: Boolean = false
    companion object {
        fun fromBuffer(buffer: ByteBuffer): FootPath {
            val crumb = buffer.get()
            val path = ProtocolUtils.readString(buffer)
            val footPrintCount = buffer.int
            // Capacity is clamped to between 0 and the remaining bytes, so a corrupt count cannot
            // trigger a huge allocation. A negative count makes repeat run zero times.
            val footPrints = ArrayList<FootPrint>(footPrintCount.coerceIn(0, buffer.remaining()))

            repeat(footPrintCount) {
                footPrints += FootPrint.fromBuffer(buffer)
            }
            return FootPath(crumb, path, footPrints)
        }

        fun create(crumb: Byte, path: String, stamp: Short, data: ByteArray): List<FootPath> {
            return listOf(FootPath(crumb, path, listOf(FootPrint(stamp, data))))
        }
    }

    override fun toString(): String {
        return "FootPath(crumb=$crumb, path=$path, footPrints=$footPrints)"
    }


}
