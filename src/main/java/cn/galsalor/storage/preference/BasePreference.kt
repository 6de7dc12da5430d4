package cn.galsalor.storage.preference

import com.tencent.mmkv.MMKV

/**
 * The SDK's MMKV stores: the basic one shared by the whole app, and one of each login account.
 */
abstract class BasePreference {

    protected fun getBasicMMKV(): MMKV = MMKV.defaultMMKV()

    protected fun getAccountMMKV(accountId: Long): MMKV = MMKV.mmkvWithID(accountId.toString())
}
