package cn.galsalor.entity

/**
 * 集团官方资源所属的机构 uid
 */
data class PubResSchoolUid(
    val schoolUid: Long = 0L
)
