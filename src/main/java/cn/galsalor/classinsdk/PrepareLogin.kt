/*
 * Calls userInfo with the current login id inside the userControllerSuspend block.
 */
package cn.galsalor.classinsdk

import cn.galsalor.control.userControllerSuspend
import cn.galsalor.utils.AccountUtils

/**
 * 登录后准备当前用户的信息
 */
internal suspend fun prepareLogin() {
    userControllerSuspend {
        userInfo(AccountUtils.getCurrentLoginId())
    }
}
