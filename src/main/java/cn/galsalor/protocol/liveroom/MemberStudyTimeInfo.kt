/*
 * Holds one member's time-in-class record and parses it from a binary buffer. fromBuffer consumes
 * 26 bytes in a fixed field order and advances the buffer's position, so a list of records can be
 * read by calling it repeatedly on the same buffer.
 */
package cn.galsalor.protocol.liveroom

import java.nio.ByteBuffer

/**
 * 成员停留课堂的时间信息
 */
data class MemberStudyTimeInfo(
        /**
         * 成员ID
         */
        val uid: Long,
        /**
         * 用户角色
         */
        val identity: Byte,
        /**
         * 是否可以解散课堂
         */
        val released: Byte,
        /**
         * 第一次进入时间
         */
        val firstEnterTime: Int,
        /**
         * 最后退出时间
         */
        val lastExitTime: Int,
        /**
         * 在课堂停留的总时长
         */
        val consumedTime: Int,
        /**
         * 已上课时间
         */
        val onlineTime: Int) {
    companion object {
        /**
         * Reads in the buffer's current byte order and throws BufferUnderflowException if fewer
         * than 26 bytes remain.
         */
        fun fromBuffer(buffer: ByteBuffer): MemberStudyTimeInfo {
            // Named arguments are evaluated in the order written, so this list must stay in wire
            // order: uid, the two bytes, then the four ints.
            return MemberStudyTimeInfo(
                    uid = buffer.long,
                    identity = buffer.get(),
                    released = buffer.get(),
                    firstEnterTime = buffer.getInt(),
                    lastExitTime = buffer.getInt(),
                    consumedTime = buffer.getInt(),
                    onlineTime = buffer.getInt()
            )
        }
    }
}
