package cn.galsalor.protocol.snapshot

import java.nio.BufferUnderflowException
import java.nio.ByteBuffer

/*
course_id: 8
sid: 8
flags: 2 (1: course info, 2: identity, 0x2000: expire, 0x4000: master, 0x8000: released)
info_timestamp: 8 (* if flags & 1)
course_type: 2 (* if flags & 1)
course_status: 1 (* if flags & 1)
identity_timestamp: 8 (* if flags & 2)
auto_pay_identity: 1 (* if flags & 2)

class_num:	4
class_info	(*)
            */
data class CourseSnapV2Info(
        val courseId: Long,
        val sid: Long,
        val flags: Int,
        val isExpire: Boolean?,// * if flags & 1
        val isMaster: Boolean?,// * if flags & 2
        val isRelease: Boolean?,// * if flags & 2
        val infoTimeTag: Long?,// * if flags & 1
        val type: Short?,// * if flags & 1
        val status: Byte?,// * if flags & 1
        val identityTimeTag: Long?,// * if flags & 2
        val autoPayIdentity: Byte?,// * if flags & 2
        val classSnaps: List<ClassSnapV2Info>
) {
    companion object {
        fun fromBuffer(buffer: ByteBuffer): CourseSnapV2Info {
            val courseId = buffer.long
            val sid = buffer.long
            // Sign extension sets the high bits when bit 15 is set, so the value is masked to 16 bits.
            // The tests below look only at bits up to 0x8000, and the stored flags keep only those
            // bits.
            val flags = buffer.short.toInt() and 0xffff
            val hasCourseInfo = flags and 0x1 == 0x1
            val hasIdentityInfo = flags and 0x2 == 0x2
            // expire, master and release come from flag bits, not from the buffer. Each stays null
            // unless its group bit (0x1 or 0x2) is set, even when its own bit is on.
            val expire = if (hasCourseInfo) {
                flags and 0x2000 == 0x2000
            } else {
                null
            }
            val master = if (hasIdentityInfo) {
                flags and 0x4000 == 0x4000
            } else {
                null
            }
            val release = if (hasIdentityInfo) {
                flags and 0x8000 == 0x8000
            } else {
                null
            }

            // Course-info fields come before identity fields on the wire. An absent group takes no
            // bytes, and its fields are null.
            val infoTimestamp = if (hasCourseInfo) {
                buffer.long
            } else {
                null
            }
            val courseType = if (hasCourseInfo) {
                buffer.short
            } else {
                null
            }
            val courseStatus = if (hasCourseInfo) {
                buffer.get()
            } else {
                null
            }
            val identityTimeTag = if (hasIdentityInfo) {
                buffer.long
            } else {
                null
            }
            val autoPayIdentity = if (hasIdentityInfo) {
                buffer.get()
            } else {
                null
            }
            val classNum = buffer.int
            // A negative count passes this check and makes List() throw IllegalArgumentException.
            if (classNum > buffer.remaining()) {
                throw BufferUnderflowException()
            }
            val classSnaps = List(classNum) {
                ClassSnapV2Info.fromBuffer(buffer)
            }
            return CourseSnapV2Info(
                    courseId = courseId,
                    sid = sid,
                    flags = flags,
                    classSnaps = classSnaps,
                    infoTimeTag = infoTimestamp,
                    identityTimeTag = identityTimeTag,
                    isExpire = expire,
                    isMaster = master,
                    isRelease = release,
                    autoPayIdentity = autoPayIdentity,
                    type = courseType,
                    status = courseStatus
            )
        }
    }
}
