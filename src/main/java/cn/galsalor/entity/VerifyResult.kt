/*
 * Holds a verification outcome, a class entity plus room verification info, built through the
 * success or failure factories.
 */
package cn.galsalor.entity

import cn.galsalor.protocol.liveroom.RoomVerifyInfo
import cn.galsalor.storage.database.entity.school.ClassEntity

data class VerifyResult(
    val lesson: ClassEntity?,
    val verifyInfo: RoomVerifyInfo?
) {
    /**
     * True only when both fields are set, so a lesson without verifyInfo still counts as failure.
     */
    val isSuccess: Boolean
        get() = lesson != null && verifyInfo != null

    val isFailure: Boolean
        get() = !isSuccess

    companion object {
        fun success(lesson: ClassEntity, verifyInfo: RoomVerifyInfo): VerifyResult {
            return VerifyResult(lesson, verifyInfo)
        }
        fun failure(): VerifyResult {
            return VerifyResult(null, null)
        }
    }
}
