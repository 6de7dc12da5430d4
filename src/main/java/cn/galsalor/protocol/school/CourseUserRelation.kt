/*
 * Value holder for a user's course relation, filled by CourseRelationInfo.fromBuffer.
 */
package cn.galsalor.protocol.school

data class CourseUserRelation(val timeTag:Long, val autoPlayIdentity: Byte, val released: Byte, val isMaster:Byte)
