package cn.galsalor.protocol.snapshot

import java.nio.ByteBuffer

/**
 *
 * @param cid 课堂ID
 *
 * @param flags 标记位
 * 第 0 位指示是否包含基础课堂信息
 * 第 1 位指示是否包含课堂回放信息 [VodInfo]
 * 第 2 位指示是否包个人在课中的身份信息
 *
 * @param infoTimestamp 基础课堂信息更新时间
 *
 * @param type 课堂类型 #LessonType#
 *
 * @param status 课堂状态 #LessonStatus#
 *
 * @param prelectStatus 试讲课堂状态 #PrelectStatus#
 *
 * @param startTime 上课时间 #StartTime#
 *
 * @param vodTimestamp 回放更新时间
 *
 * @param identityTimestamp 身份更新时间
 *
 * @param identity 个人身份 0 空 1 老师 2 班主任 3 助教 4 主播 5 学生
 *
 * @param released 是否已提交 0 未提交 非 0 已提交
 *
 */
data class ClassSnapInfo(
    val cid: Long,
    val flags: Byte,
    val infoTimestamp: Long,
    val type: Short,
    val status: Byte,
    val prelectStatus: Byte,
    val startTime: Int,
    val vodTimestamp: Long,
    val identityTimestamp: Long,
    val identity: Byte,
    val released: Byte
) {
    companion object {
        /**
         * Layout is cid (8 bytes), flags (1), then the optional sections in a fixed order: info,
         * vod, identity. With all three bits set, the record takes 43 bytes.
         */
        fun fromBuffer(buffer: ByteBuffer): ClassSnapInfo {
            val cid = buffer.long
            val flags = buffer.get()
            val hasInfo = (flags.toInt() and (1 shl 0)) == (1 shl 0)
            val hasVod = (flags.toInt() and (1 shl 1)) == (1 shl 1)
            val hasIdentity = (flags.toInt() and (1 shl 2)) == (1 shl 2)

            // Absent sections are reported as -1
            val infoTimestamp = if (hasInfo) buffer.long else -1L
            // The info section is 16 bytes: long, short, byte, byte, int. It is skipped whole when
            // bit 0 is clear.
            val type: Short = if (hasInfo) buffer.short else -1
            val status: Byte = if (hasInfo) buffer.get() else -1
            val prelectStatus: Byte = if (hasInfo) buffer.get() else -1
            val startTime = if (hasInfo) buffer.int else -1

            val vodTimestamp = if (hasVod) buffer.long else -1L

            // The identity section is 10 bytes, including the released byte. It takes no bytes
            // when bit 2 is clear.
            val identityTimestamp = if (hasIdentity) buffer.long else -1L
            val identity: Byte = if (hasIdentity) buffer.get() else -1
            val released: Byte = if (hasIdentity) buffer.get() else -1

            return ClassSnapInfo(
                cid,
                flags,
                infoTimestamp,
                type,
                status,
                prelectStatus,
                startTime,
                vodTimestamp,
                identityTimestamp,
                identity,
                released
            )
        }
    }
}
