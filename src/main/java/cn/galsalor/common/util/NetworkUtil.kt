/*
 * Reports whether the active network is a cellular LTE connection, checking the transport first
 * and the radio type second.
 */
package cn.galsalor.common.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import cn.galsalor.classin.contextholder.EOContextHolder

object NetworkUtil {

    /**
     * 当前网络是否为移动网络 4G（LTE）
     */
    @JvmStatic
    fun is4G(): Boolean {
        val context = EOContextHolder.app()
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities for it, counts as not 4G.
        val capabilities = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        if (!capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return false
        }
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return try {
            // Only the LTE type counts; NR and the older cellular types all return false.
            tm.dataNetworkType == TelephonyManager.NETWORK_TYPE_LTE
        } catch (e: SecurityException) {
            // READ_PHONE_STATE not granted
            false
        }
    }
}
