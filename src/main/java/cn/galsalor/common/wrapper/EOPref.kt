/*
 * Stores SDK switches and classroom settings in one private SharedPreferences file. Booleans are
 * stored directly, while settings are stored as Gson JSON and read back as the class the caller
 * names.
 */
package cn.galsalor.common.wrapper

import android.content.Context
import android.content.SharedPreferences
import cn.galsalor.classin.contextholder.EOContextHolder
import com.google.gson.Gson

/**
 * SDK 的本地设置，存于 SharedPreferences "eo_pref"
 */
object EOPref {

    private const val PREF_NAME = "eo_pref"
    private const val KEY_SOFT_ENCODE = "SOFT_ENCODE"
    private const val KEY_UDP_PROTOCOL = "UDP_PROTOCOL"
    private const val KEY_CLASS_ROOM_SETTINGS = "CLASS_ROOM_SETTINGS"

    private val gson = Gson()

    /**
     * Looks the preferences up on each call, so EOContextHolder.init must have run before any
     * method here is used.
     */
    private fun pref(): SharedPreferences =
        EOContextHolder.app().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    @JvmStatic
    fun setSoftEncode(enable: Boolean) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // later read in this process sees the new value.
        pref().edit().putBoolean(KEY_SOFT_ENCODE, enable).apply()
    }

    @JvmStatic
    fun setUdpProtocol(enable: Boolean) {
        pref().edit().putBoolean(KEY_UDP_PROTOCOL, enable).apply()
    }

    /**
     * 教室设置整体以 JSON 保存
     */
    @JvmStatic
    fun setClassRoomSettings(settings: Any) {
        pref().edit().putString(KEY_CLASS_ROOM_SETTINGS, gson.toJson(settings)).apply()
    }

    /**
     * null when nothing is stored or the stored text can't be read as clazz.
     */
    @JvmStatic
    fun <T> getClassRoomSettings(clazz: Class<T>): T? {
        val json = pref().getString(KEY_CLASS_ROOM_SETTINGS, null) ?: return null
        return try {
            gson.fromJson(json, clazz)
        } catch (e: Exception) {
            null
        }
    }
}
