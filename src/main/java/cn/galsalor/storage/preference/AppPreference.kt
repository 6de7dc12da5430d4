package cn.galsalor.storage.preference

import com.tencent.mmkv.MMKV

/**
 * App settings: those of the whole app, and those of one account.
 */
object AppPreference : BasePreference() {

    fun getPreference(): MMKV = getBasicMMKV()

    fun getPreference(accountId: Long): MMKV = getAccountMMKV(accountId)
}
