/*
 * Holds the same fields as ClassSnapshot but is a separate type.
 */
package cn.galsalor.entity

data class ClassVodSnapshot(val sid: Long, val courseId: Long, val cid: Long, val timeTag: Long)
