/*
 * Immutable record of three ids and a time tag, with value equality.
 */
package cn.galsalor.entity

data class ClassSnapshot(val sid:Long,val courseId:Long,val cid:Long, val timeTag:Long)
