/*
 * Immutable value pairing a courseId with a cid; equality compares both.
 */
package cn.galsalor.protocol.school

data class LessonLiteInfo(val courseId: Long, val cid: Long)
