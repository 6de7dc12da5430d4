/*
 * Value holder pairing a course id with one ClassInfo.
 */
package cn.galsalor.protocol.school

data class LessonInfo(
    val courseId: Long,
    val classInfo: ClassInfo
)
