/*
 * Decodes one course snapshot record from a ByteBuffer, following the wire layout in the block
 * comment. fromBuffer reads the two ids and a flag byte, and the flag bits decide which optional
 * groups are read. Fields of an absent group are set to -1. A count-prefixed list of ClassSnapInfo
 * records follows, each decoded in turn from the same buffer.
 */
package cn.galsalor.protocol.snapshot

import java.nio.BufferUnderflowException
import java.nio.ByteBuffer

/*
course_id: 8
sid: 8
flags: 1 (1: course info, 2: identity, 0x80: expiry)
info_timestamp: 8 (* if flags & 1)
course_type: 2 (* if flags & 1)
course_status: 1 (* if flags & 1)
identity_timestamp: 8 (* if flags & 2)
auto_pay_identity: 1 (* if flags & 2)
released: 1 (* if flags & 2)
is_master: 1 (* if flags & 2)

class_num:	4
class_info	(*)
            */
data class CourseSnapInfo(
        val courseId: Long,
        val sid: Long,
        val flags: Byte,
        val infoTimestamp: Long,
        val courseType: Short,
        val courseStatus: Byte,
        val identityTimestamp: Long,
        val autoPayIdentity: Byte,
        val released: Byte,
        val isMaster: Byte,
        val isExpiry: Byte,
        val classSnaps: List<ClassSnapInfo>
) {
    companion object {
        /**
         * The read order must match the layout exactly, since every get advances the buffer. With
         * flags 0x03, eleven course-info bytes (8+2+1) and eleven identity bytes (8+1+1+1) are
         * read before class_num. With flags 0x00, class_num directly follows the flag byte.
         */
        fun fromBuffer(buffer: ByteBuffer): CourseSnapInfo {
            val courseId = buffer.long
            val sid = buffer.long
            val flags = buffer.get()
            val hasCourseInfo = flags.toInt() and 0x1 == 0x1
            val hasIdentityInfo = flags.toInt() and 0x2 == 0x2
            // The toInt call sign-extends a flag byte of 0x80 to 0xFFFFFF80, and masking with 0x80
            // still leaves 0x80, so this test holds.
            val hasMasterInfo = (flags.toInt() and 0x80) == 0x80
            // A value of -1 marks a field that was not sent, so callers must check flags or
            // compare with -1 before using it.
            val infoTimestamp = if (hasCourseInfo) {
                buffer.long
            } else {
                -1L
            }
            val courseType = if (hasCourseInfo) {
                buffer.short
            } else {
                -1
            }
            val courseStatus = if (hasCourseInfo) {
                buffer.get()
            } else {
                -1
            }
            val identityTimeTag = if (hasIdentityInfo) {
                buffer.long
            } else {
                -1L
            }
            val autoPayIdentity = if (hasIdentityInfo) {
                buffer.get()
            } else {
                -1
            }
            val released = if (hasIdentityInfo) {
                buffer.get()
            } else {
                -1
            }
            val isMaster = if (hasIdentityInfo) {
                buffer.get()
            } else {
                -1
            }
            // not read from the buffer, derived from flag 0x80
            val isExpiry = if (hasMasterInfo) {
                1.toByte()
            } else {
                -1
            }
            // As in the cluster body, a count larger than the remaining bytes throws before any
            // class record is decoded.
            val classNum = buffer.int
            if (classNum > buffer.remaining()) {
                throw BufferUnderflowException()
            }
            val classSnaps = List(classNum) {
                ClassSnapInfo.fromBuffer(buffer)
            }
            return CourseSnapInfo(
                    courseId = courseId,
                    sid = sid,
                    flags = flags,
                    infoTimestamp = infoTimestamp,
                    courseType = courseType,
                    courseStatus = courseStatus,
                    identityTimestamp = identityTimeTag,
                    autoPayIdentity = autoPayIdentity,
                    released = released,
                    isMaster = isMaster,
                    isExpiry = isExpiry,
                    classSnaps = classSnaps
            )
        }
    }
}
