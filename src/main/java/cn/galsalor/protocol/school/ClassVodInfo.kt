/*
 * Pairs a cid value with its VodInfo in a data class.
 */
package cn.galsalor.protocol.school

data class ClassVodInfo(val cid: Long, val vodInfo: VodInfo)
