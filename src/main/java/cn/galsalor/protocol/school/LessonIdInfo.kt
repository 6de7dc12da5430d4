/*
 * Value holder grouping lesson ids under one course id.
 */
package cn.galsalor.protocol.school

data class LessonIdInfo(val courseId: Long, val lessonIds: List<Long>)
