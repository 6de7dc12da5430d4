/*
 * Holds a group's collected footpaths and parses them from a buffer: three 8-byte IDs, a group
 * byte, a 4-byte count, then that many entries, each read by FootPath.fromBuffer from the same
 * advancing buffer.
 */
package cn.galsalor.protocol.liveroom

import java.nio.ByteBuffer

/**
 * 问题收集脚印
 */
data class MoleFootPath(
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
         * 路径
         */
        val footpaths: List<FootPath>
) {
    companion object {
        fun fromBuffer(buffer: ByteBuffer): MoleFootPath {
            val courseId = buffer.long
            val sid = buffer.long
            val cid = buffer.long
            val groupId = buffer.get()
            val footPathSize = buffer.int
            // Capacity is clamped to the bytes remaining, so a huge or negative count cannot cause
            // an oversized allocation up front.
            val footpaths = ArrayList<FootPath>(footPathSize.coerceIn(0, buffer.remaining()))
            // A negative count makes repeat run zero times, which gives an empty list.
            repeat(footPathSize) {
                footpaths.add(FootPath.fromBuffer(buffer))
            }
            return MoleFootPath(courseId, sid, cid, groupId, footpaths)

        }
    }
}
