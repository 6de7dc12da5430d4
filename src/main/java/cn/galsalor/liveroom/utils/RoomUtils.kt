/*
 * Utilities for copying to the clipboard, reading the app label and starting an app upgrade.
 * roomCheckUpgrade turns UpgradeInfo into the update JSON that UpdateAppManager consumes, choosing
 * the download URL by channel and setting the mandatory flag. When the download info cannot be
 * parsed, the JSON is empty and no update starts. The clipboard and label lookups use the
 * application context from EOContextHolder.
 */
package cn.galsalor.liveroom.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import cn.galsalor.classin.contextholder.EOContextHolder
import cn.galsalor.common.util.JsonHelper
import cn.galsalor.component.basic.utils.UpdateAppHttpUtil
import cn.galsalor.protocol.basic.UpgradeDownloadInfo
import cn.galsalor.protocol.basic.UpgradeInfo
import com.google.gson.JsonObject
import com.vector.update_app.UpdateAppManager

object RoomUtils {
    private fun buildUpgradeJson(channel: String, isMandatory: Boolean, upgradeInfo: UpgradeInfo, upgradeLog: String): String {

        // upgradeAddress itself holds JSON with the download URLs; a null parse result falls
        // through to the empty string.
        val obj = JsonHelper.jsonToObject(upgradeInfo.upgradeAddress, UpgradeDownloadInfo::class.java)

        obj?.let {

            val info = JsonObject()
            info.addProperty("update","Yes")
            info.addProperty("new_version",upgradeInfo.currentVersion)
            // Only the exact channel string checked here selects googleDownloadUrl; every other
            // channel gets newDownloadUrl.
            info.addProperty("apk_file_url",if (channel == "google") it.googleDownloadUrl else it.newDownloadUrl)
            info.addProperty("channel",channel)
            info.addProperty("target_size","")
            // A fixed checksum and an empty size are sent whatever the file is.
            info.addProperty("new_md5","b97bea014531123f94c3ba7b7afbaad2")
            info.addProperty("constraint",isMandatory)
            info.addProperty("update_log",upgradeLog)
            val result = info.toString()
            return result


        }


        return ""
    }

    /**
     * 复制
     */
    fun copy(copyStr: String?): Boolean {
        // Any failure, such as the service cast, returns false instead of throwing.
        return try {
            //获取剪贴板管理器：
            val cm: ClipboardManager =
                EOContextHolder.app().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // 创建普通字符型ClipData
            val mClipData = ClipData.newPlainText("CLIPBOARD_LABEL", copyStr)
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData)
            true
        } catch (e: Exception) {
            false
        }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getAppName(): String {
        // The label resource id is read from the package's own info, so getString resolves it
        // against the current resources.
        val labelRes =  EOContextHolder.app().packageManager.getPackageInfo(EOContextHolder.app().packageName, 0).applicationInfo.labelRes
        return EOContextHolder.app().getString(labelRes)
    }


    fun roomCheckUpgrade(ctx: Activity, channel: String, isMandatory: Boolean, upgradeInfo: UpgradeInfo, upgradeLog: String, canBeCovered: Boolean, tag: String) {
        val json = buildUpgradeJson(channel, isMandatory, upgradeInfo, upgradeLog)
        if (json.isNotEmpty()) {
            UpdateAppManager.Builder()
                .setActivity(ctx)
                .setUpdateJson(json)
                .setHttpManager(UpdateAppHttpUtil())
                .build()
                .update()
        }

    }


}
