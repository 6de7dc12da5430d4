/*
 * Cancelling first aborts the OkHttp call, then deletes the partially downloaded file if one was
 * given and it exists.
 */
package cn.galsalor.utils

import java.io.File
import okhttp3.Call

/**
 * lib_comm: 用户取消下载
 * 取消下载会取消请求，并且删除已存在的下载文件
 */
class DownloadCancelable(private val call: Call, private val file: File? = null): Cancelable {
    override fun cancel() {
        call.cancel()
        file?.apply {
            if (exists()) {
                delete()
            }
        }
    }
}
