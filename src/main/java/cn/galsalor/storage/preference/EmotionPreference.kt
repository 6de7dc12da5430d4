/*
 * Caches emoticon package data in the store from getBasicMMKV: a version string, an Int
 * last-update time and the full group list as a Gson JSON array.
 */
package cn.galsalor.storage.preference

import android.content.Context
import cn.galsalor.entity.EmotionGroup
import com.google.gson.Gson

object EmotionPreference : BasePreference() {
    private const val EMOTION_PACKAGE_VERSION = "EMOTION_PACKAGE_VERSION"
    private const val EMOTION_PACKAGE_UPDATE_TIME = "EMOTION_PACKAGE_UPDATE_TIME"
    private const val EMOTION_PACKAGES = "EMOTION_PACKAGES"

    /**
     * 获取表情包版本号
     */
    fun getVersion(context: Context): String {
        // Yields "1.0" both when the key is missing and when getString returns null.
        return getBasicMMKV().getString(EMOTION_PACKAGE_VERSION, "1.0")
            ?: "1.0"
    }

    /**
     * 获取表情包最后一次更新时间
     */
    fun getUpdateTime(context: Context): Int {
        // A result of 0 means no update time was ever saved.
        return getBasicMMKV().getInt(EMOTION_PACKAGE_UPDATE_TIME, 0)
    }

    /**
     * 缓存表情包版本号
     */
    fun saveVersion(context: Context, version: String) {
        getBasicMMKV().edit()
            .putString(EMOTION_PACKAGE_VERSION, version).apply()
    }

    /**
     * 缓存表情包最后一次更新时间
     */
    fun saveUpdateTime(context: Context, updateTime: Int) {
        getBasicMMKV().edit().putInt(EMOTION_PACKAGE_UPDATE_TIME, updateTime).apply()
    }

    /**
     * 缓存表情包数据
     */
    fun saveEmotions(context: Context, emotions: List<EmotionGroup>) {
        // The whole list is written as one string, replacing any earlier value.
        getBasicMMKV().edit().putString(EMOTION_PACKAGES, Gson().toJson(emotions)).apply()
    }

    /**
     * 从本地缓存中获取表情包
     */
    fun getEmotionPackages(context: Context): List<EmotionGroup> {
        val packages = getBasicMMKV().getString(EMOTION_PACKAGES, null)
        // If nothing has been saved yet, this returns an empty list instead of parsing.
        if (packages == null) {
            return emptyList()
        }

        return Gson().fromJson(packages, Array<EmotionGroup>::class.java).toList()
    }
}
