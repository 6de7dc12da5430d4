/*
 * Decodes a room restore snapshot from a ByteBuffer in wire order: three 8-byte ids, a 4-byte
 * frame count and index, a one-byte group id, then a counted list of palettes and a counted list
 * of foot paths. Each foot path carries its own counted list of foot prints, and every count
 * passes through readCount before its list is built.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.protocol.ProtocolUtils

import java.nio.BufferUnderflowException
import java.nio.ByteBuffer

/**
 * 白板信息
 */
data class RoomRestoreInfo(
    val courseId:Long,
    val sid: Long,
    val cid: Long,
    val frameCount: Int,
    val frameIndex: Int,
    val groupId:Byte,
    val palettes:List<Palette>,
    val footpaths:List<FootPath>
) {

    companion object{

        fun fromBuffer(buffer: ByteBuffer):RoomRestoreInfo{
            val courseId = buffer.long//字节8
            val sid = buffer.long//字节8
            val cid = buffer.long//字节8
            val frameCount = buffer.int
            val frameIndex = buffer.int
            val groupId = buffer.get()
            val paletteCount = readCount(buffer)
            val palettes = List(paletteCount) {
                Palette.fromBuffer(buffer)
            }
            val footpathCount = readCount(buffer)
            val footpaths = List(footpathCount) {
                // Only the path string and its foot prints come from the buffer; crumb is always
                // set to zero here.
                FootPath(
                    crumb = 0.toByte(),
                    path = ProtocolUtils.readString(buffer),
                    footPrints = List(readCount(buffer)) {
                        FootPrint.fromBuffer(buffer)
                    }
                )
            }
            return RoomRestoreInfo(
                courseId = courseId,
                sid = sid,
                cid = cid,
                frameCount = frameCount,
                frameIndex = frameIndex,
                groupId = groupId,
                palettes = palettes,
                footpaths = footpaths
            )
        }

        /**
         * Reads a 4-byte count and accepts it only in 0..remaining; a count of 50 with 20 bytes
         * left throws BufferUnderflowException before any element is read.
         */
        private fun readCount(buffer: ByteBuffer): Int {
            val count = buffer.int
            if (count < 0 || count > buffer.remaining()) {
                throw BufferUnderflowException()
            }
            return count
        }

    }

}
