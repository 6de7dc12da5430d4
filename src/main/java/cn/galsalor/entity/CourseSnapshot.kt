/*
 * Immutable record of sid, courseId and a time tag, with value equality.
 */
package cn.galsalor.entity

data class CourseSnapshot(val sid:Long,val courseId:Long, val timeTag:Long)
