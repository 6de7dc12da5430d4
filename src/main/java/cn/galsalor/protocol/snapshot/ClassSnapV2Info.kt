package cn.galsalor.protocol.snapshot

import java.nio.ByteBuffer

/**
 *
 * @param cid 课堂ID
 *
 * @param flags 标记位 中间 12 位为 0
 * 第 0 位指示是否包含基础课堂信息
 * 第 1 位指示是否包含课堂回放信息 [VodInfo]
 * 第 2 位指示是否包个人在课中的身份信息
 *      第 15 位 是否已提交 0 未提交 1 已提交
 *
 * @param infoTimeTag 基础课堂信息更新时间
 *
 * @param type 课堂类型 #LessonType#
 *
 * @param status 课堂状态 #LessonStatus#
 *
 * @param prelectStatus 试讲课堂状态 #PrelectStatus#
 *
 * @param startTime 上课时间 #StartTime#
 *
 * @param vodTimeTag 回放更新时间
 *
 * @param identityTimeTag 身份更新时间
 *
 * @param identity 个人身份 0 空 1 老师 2 班主任 3 助教 4 主播 5 学生
 *
 * @param isRelease 是否已提交, 仅在包含身份信息时有值
 *
 */
data class ClassSnapV2Info(
    val cid: Long,
    val flags: Int,
    val isLessonChanged: Boolean,
    val isVodChanged: Boolean,
    val isRelationChanged: Boolean,
    val isRelease: Boolean?,
    val infoTimeTag: Long?,
    val type: Short?,
    val status: Byte?,
    val prelectStatus: Byte?,
    val startTime: Int?,
    val vodTimeTag: Long?,
    val identityTimeTag: Long?,
    val identity: Byte?
) {
    companion object {
        /**
         * Flags take two bytes here, and absent sections become null instead of -1. A full record
         * is 10 + 16 + 8 + 9 = 43 bytes.
         */
        fun fromBuffer(buffer: ByteBuffer): ClassSnapV2Info {
            val cid = buffer.long
            // Bit 15 survives the sign extension and mask. For example, wire 0x8005 gives the
            // lesson and relation sections with isRelease true.
            val flags = buffer.short.toInt() and 0xFFFF
            val isLessonChanged = (flags and (1 shl 0)) == (1 shl 0)
            val isVodChanged = (flags and (1 shl 1)) == (1 shl 1)
            val isRelationChanged = (flags and (1 shl 2)) == (1 shl 2)

            // isRelease comes from flags, not the body, so it reads no bytes and is non-null only
            // with the relation section.
            val isRelease = if (isRelationChanged) (flags and (1 shl 15)) == (1 shl 15) else null
            val infoTimeTag = if (isLessonChanged) buffer.long else null
            val type = if (isLessonChanged) buffer.short else null
            val status = if (isLessonChanged) buffer.get() else null
            val prelectStatus = if (isLessonChanged) buffer.get() else null
            val startTime = if (isLessonChanged) buffer.int else null

            val vodTimeTag = if (isVodChanged) buffer.long else null

            // The relation section is 9 bytes, because no released byte follows identity.
            val identityTimeTag = if (isRelationChanged) buffer.long else null
            val identity = if (isRelationChanged) buffer.get() else null

            return ClassSnapV2Info(
                cid,
                flags,
                isLessonChanged,
                isVodChanged,
                isRelationChanged,
                isRelease,
                infoTimeTag,
                type,
                status,
                prelectStatus,
                startTime,
                vodTimeTag,
                identityTimeTag,
                identity
            )
        }
    }
}
