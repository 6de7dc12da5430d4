/*
 * Immutable record of three ids, a time tag and two byte flags, compared by value.
 */
package cn.galsalor.entity

data class ClassRelationSnapshot(val sid:Long,val courseId:Long,val cid:Long, val timeTag:Long, val identity:Byte, val released:Byte)
