/*
 * Immutable value holding a sid and a courseId, compared by both fields.
 */
package cn.galsalor.protocol.school

data class SchoolContrastInfo(
    val sid: Long, //涉及到的学校
    val courseId: Long //保存的课id
)
