package cn.galsalor.utils

/**
 * App-wide helpers of the SDK.
 */
object AppUtils {

    /**
     * A mobile number with its middle digits hidden: "13812345678" -> "138****5678"; one too short
     * to hide anything is returned as it is.
     */
    @JvmStatic
    fun getSecrecyMobile(mobile: String?): String {
        if (mobile == null || mobile.length < 8) return mobile ?: ""
        return mobile.substring(0, 3) + "****" + mobile.substring(mobile.length - 4)
    }
}
