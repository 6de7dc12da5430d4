package cn.galsalor.storage.preference

import android.content.Context
import cn.galsalor.entity.AccountEntity
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

/**
 * The login state kept in the basic store: the id of the account logged in, whether it logs in
 * automatically, and the accounts known on this device.
 */
object AccountPreference : BasePreference() {
    private const val LOGIN_ID = "LOGIN_ID"
    private const val AUTO_LOGIN = "AUTO_LOGIN"
    private const val ACCOUNTS = "ACCOUNTS"

    /**
     * 当前登录账户的 Preference
     */
    fun getPreference(): MMKV = getAccountMMKV(getLoginId())

    /**
     * 0 while no account has logged in.
     */
    fun getLoginId(): Long = getBasicMMKV().getLong(LOGIN_ID, 0)

    fun getLoginId(context: Context): Long = getLoginId()

    /**
     * 登录成功时记下登录的账户，其 Preference 与数据库以它命名
     */
    fun saveLoginId(uid: Long) {
        getBasicMMKV().edit().putLong(LOGIN_ID, uid).apply()
    }

    fun isAutoLogin(): Boolean = getBasicMMKV().getBoolean(AUTO_LOGIN, false)

    /**
     * The accounts saved as a JSON array; none saved gives an empty list.
     */
    fun getAccounts(): List<AccountEntity> {
        val accounts = getBasicMMKV().getString(ACCOUNTS, null) ?: return emptyList()
        return Gson().fromJson(accounts, Array<AccountEntity>::class.java).toList()
    }
}
