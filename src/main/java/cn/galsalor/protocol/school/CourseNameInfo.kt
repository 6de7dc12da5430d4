/*
 * Plain value holder pairing a course id and time tag with its name.
 */
package cn.galsalor.protocol.school

data class CourseNameInfo(val courseId: Long, val timeTag: Long, val courseName: String)
