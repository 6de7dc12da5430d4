/*
 * Parses teaching time statistics for a room: three 8-byte ids, 4-byte start and end times, then a
 * 4-byte member count followed by that many MemberStudyTimeInfo records read one after another
 * from the same buffer.
 */
package cn.galsalor.protocol.liveroom

import java.nio.BufferUnderflowException
import java.nio.ByteBuffer

/**
 * 教学时间统计信息
 */
data class RoomTeachTimeStatisticsInfo (
    val courseId: Long ,
    val sid: Long ,
    val cid: Long ,
    val startTime:Int,
    val endTime:Int,
    val memberTimeInfos: List<MemberStudyTimeInfo>
){

    companion object{

        fun fromBuffer(buffer: ByteBuffer):RoomTeachTimeStatisticsInfo{
            val courseId = buffer.long//字节8
            val sid = buffer.long//字节8
            val cid = buffer.long//字节8
            val startTime = buffer.int
            val endTime = buffer.int
            val memberCount = buffer.int
            // Checked before List allocates: a negative count, or one above the bytes left (say
            // 100 with 40 remaining), throws BufferUnderflowException.
            if (memberCount < 0 || memberCount > buffer.remaining()) {
                throw BufferUnderflowException()
            }
            val memberTimeInfos = List(memberCount) {
                MemberStudyTimeInfo.fromBuffer(buffer)
            }
            return RoomTeachTimeStatisticsInfo(
                courseId,
                sid,
                cid,
                startTime,
                endTime,
                memberTimeInfos
            )
        }

    }
}
