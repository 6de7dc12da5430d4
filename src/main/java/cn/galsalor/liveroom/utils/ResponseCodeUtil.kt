package cn.galsalor.liveroom.utils

import cn.galsalor.liveroom.R
import cn.galsalor.utils.AppUtils

/**
 * 服务器应答码对应的提示
 */
object ResponseCodeUtil {

    /**
     * The message names the code, in hex as the server's codes are written; -1 means no answer.
     */
    @JvmStatic
    fun getResponseMessage(code: Int): String {
        val message = AppUtils.getAppContext().getString(R.string.eeo_sdk_lesson_unknown_error)
        return if (code == -1) message else "$message (0x${Integer.toHexString(code)})"
    }
}
