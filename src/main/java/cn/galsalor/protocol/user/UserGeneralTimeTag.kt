/*
 * Pairs a user uid with a timeTag value, both as longs.
 */
package cn.galsalor.protocol.user

data class UserGeneralTimeTag(val uid: Long, val timeTag: Long)
