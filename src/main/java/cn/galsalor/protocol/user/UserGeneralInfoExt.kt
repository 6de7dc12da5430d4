/*
 * Pairs a uid with that user's decoded general profile.
 */
package cn.galsalor.protocol.user

data class UserGeneralInfoExt(
    val uid: Long,
    val generalInfo: UserGeneralInfo
)
