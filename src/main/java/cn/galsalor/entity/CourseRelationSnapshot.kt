/*
 * Immutable record of sid, courseId and time tag with three byte flags.
 */
package cn.galsalor.entity

data class CourseRelationSnapshot(val sid:Long,val courseId:Long, val timeTag:Long, val autoPayIdentity:Byte, val released:Byte, val master:Byte)
