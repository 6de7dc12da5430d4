package cn.galsalor.liveroom.utils

import android.os.Build
import cn.galsalor.utils.AccountUtils
import cn.galsalor.utils.AppUtils
import org.json.JSONObject

/**
 * 教室网页（云盘）通过 JS 桥取的参数，JSON 文本
 */
object JsParams {

    /** The member logged in: uid and nick name. */
    @JvmStatic
    fun getUserInfo(): String = JSONObject()
        .put("uid", AccountUtils.getCurrentLoginId())
        .put("nickName", AccountUtils.getCurrentNickName())
        .toString()

    /**
     * This client, under the names the SDK's HTTP requests give it (source 4, the SDK's version,
     * the device).
     */
    @JvmStatic
    fun getClientInfo(): String = JSONObject()
        .put("source", 4)
        .put("version", AppUtils.getSdkVersion())
        .put("os_brand", Build.BRAND)
        .put("os_model", Build.MODEL)
        .put("os_release", "android " + Build.VERSION.RELEASE)
        .toString()

    /** The room the page is opened in, with the device type the caller gives for this member. */
    @JvmStatic
    fun getLessonInfo(dvcType: Byte, roomId: Long): String = JSONObject()
        .put("dvcType", dvcType.toInt())
        .put("roomId", roomId)
        .toString()
}
