package cn.galsalor.liveroom.utils

import cn.galsalor.liveroom.R
import cn.galsalor.utils.AppUtils

/**
 * HTTP 接口结果码对应的提示标题
 */
object HttpResponseUtils {

    /**
     * -1 is a request that got no answer; any other code is an error the server answered with.
     */
    @JvmStatic
    fun getResponseTitle(code: Int): String =
        AppUtils.getAppContext().getString(if (code == -1) R.string.no_net else R.string.re_server_error)
}
