/*
 * Holds a group's collected raise-hand palettes and parses them in the same shape as MoleFootPath:
 * three 8-byte IDs, a group byte, a 4-byte count, then Palette.fromBuffer entries read from the
 * advancing buffer.
 */
package cn.galsalor.protocol.liveroom

import java.nio.ByteBuffer

/**
 * 问题收集举手
 */
data class MolePalette(
        /**
         * 课程ID
         */
        val courseId: Long,
        /**
         * 学校ID
         */
        val sid: Long,
        /**
         * 动态班ID/皮肤ID
         */
        val cid: Long,
        /**
         * 组ID
         */
        val groupId: Byte,
        /**
         * 举手内容
         */
        val palettes: List<Palette>
) {
    companion object {
        fun fromBuffer(buffer: ByteBuffer): MolePalette {
            val courseId = buffer.long
            val sid = buffer.long
            val cid = buffer.long
            val groupId = buffer.get()
            val palSize = buffer.int
            // Clamping capacity to the remaining bytes keeps a bad count from preallocating a huge
            // list; a negative count gives an empty list because repeat runs zero times.
            val palettes = ArrayList<Palette>(palSize.coerceIn(0, buffer.remaining()))
            repeat(palSize) {
                palettes.add(Palette.fromBuffer(buffer))
            }
            return MolePalette(courseId, sid, cid, groupId, palettes)
        }
    }
}
