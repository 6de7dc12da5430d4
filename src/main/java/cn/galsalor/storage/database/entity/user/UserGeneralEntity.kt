package cn.galsalor.storage.database.entity.user

import cn.galsalor.utils.AppUtils

/**
 * Stored row of UserGeneralEntity; its properties are declared in [UserGeneralEntity_].
 */
data class UserGeneralEntity(
    var id: Long = 0L,

    var uid: Long = 0L,

    var timeTag: Long = 0L,

    var loginMobile: String = "",

    var nickName: String = "",

    var gender: Byte = 0,

    var birthday: String = "",

    var location: String = "",

    var sign: String = "",

    var large: String = "",

    var middle: String = "",

    var small: String = ""
) {
    /**
     * 打码的登录手机号，昵称为空时代替昵称显示
     */
    val secrecyMobile: String
        get() = AppUtils.getSecrecyMobile(loginMobile)
}
