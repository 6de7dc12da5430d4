/*
 * Bundles a VodInfo with three Long identifiers: sid, courseId and cid.
 */
package cn.galsalor.protocol.school

data class VodInfoExt(
    val sid: Long,
    val courseId: Long,
    val cid: Long,
    val vod: VodInfo
)
