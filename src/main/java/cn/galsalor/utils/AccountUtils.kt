/*
 * Static account helpers that read from two sources: stored preferences through AccountPreference
 * (the account list, the stored login id and the auto-login flag) and live controllers from
 * ControlFactory (the current login id, guest state and user info). Several accessors are aliases:
 * getLocalLoginid and getLocalLoginId read the same stored id, and getOnlineLoginId returns the
 * controller's id. Every method is @JvmStatic, so Java callers can use it without the object
 * instance.
 */
package cn.galsalor.utils

import android.content.Context
import cn.galsalor.control.ControlFactory
import cn.galsalor.entity.AccountEntity
import cn.galsalor.storage.database.entity.user.UserGeneralEntity
import cn.galsalor.storage.preference.AccountPreference
import com.tencent.mmkv.MMKV

/**
 * lib_comm_utils: 账户管理工具类
 */
object AccountUtils {

    /**
     * 获取当前登录用户的Preference  保存账户相关的一些信息
     */
    @JvmStatic
    fun getAccountPreference(): MMKV = AccountPreference.getPreference()

    /**
     * Returns the same MMKV source as getAccountPreference, since both call
     * AccountPreference.getPreference().
     */
    @JvmStatic
    fun getPreference(): MMKV = AccountPreference.getPreference()

    /**
     * 获取账号列表 包含当前账户
     */
    @JvmStatic
    fun accountList(): List<AccountEntity> {
        return AccountPreference.getAccounts()
    }

    /**
     * 该UID是否是当前登录账户
     */
    @JvmStatic
    fun isLoginUser(uid: Long): Boolean = getCurrentLoginId() == uid

    /**
     * 登录用户的Id
     *
     * @return 返回默认用户 [AccountPreference.getLoginId]
     */
    @JvmStatic
    fun getLoginId() = AccountPreference.getLoginId()

    /**
     * 获取当前登录用户Id
     */
    @JvmStatic
    fun getCurrentLoginId(context: Context) = AccountPreference.getLoginId(context)

    /**
     * Reads the live controller's currentLoginId, unlike the context overload, which reads the
     * stored id; isLoginUser, getOnlineLoginId and getCurrentUser depend on this one.
     */
    @JvmStatic
    fun getCurrentLoginId() = ControlFactory.getAccountController().currentLoginId

    /**
     * 获取本地登录用户ID
     */
    @JvmStatic
    fun getLocalLoginid(): Long = AccountPreference.getLoginId(AppUtils.getAppContext())

    /**
     * 获得当前登录ID
     */
    @JvmStatic
    fun getLocalLoginId(): Long = AccountPreference.getLoginId(AppUtils.getAppContext())

    /**
     * 在线登录用户的Id
     */
    @JvmStatic
    fun getOnlineLoginId(): Long = getCurrentLoginId()

    /**
     * 获得当前登录的人
     */
    @JvmStatic
    fun getCurrentUser(): UserGeneralEntity? {
        // When mUserController is set, returns its info for the controller's current login id and
        // exits early; otherwise it falls through to null.
        ControlFactory.mUserController?.also { return it.getUserGeneralInfo(getCurrentLoginId()) }
        return null
    }

    /**
     * Falls back to an empty string whenever there is no current user or the nickname chain yields
     * null.
     */
    @JvmStatic
    fun getCurrentNickName(): String = getCurrentUser()?.nickName ?: ""

    /**
     * 当前有账号是否是登录状态，可用于判断需要“去登录/去注册”
     */
    @JvmStatic
    fun hasLogged(context: Context): Boolean = AccountPreference.isAutoLogin()

    /**
     * 当前有账号是否是登录状态，可用于判断需要“去登录/去注册”
     */
    @JvmStatic
    fun hasLogged(): Boolean = AccountPreference.isAutoLogin()

    /**
     * 是否是游客
     */
    @JvmStatic
    fun isGuest(): Boolean {
        // Guest status comes from the account controller rather than from stored preferences.
        return ControlFactory.getAccountController().isGuest()
    }

}
