/*
 * Holds two lazily built OkHttp clients. The ordinary one uses a 15 s connect timeout and 30 s
 * read and write timeouts; the upload one is derived from it.
 */
package cn.galsalor.utils

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * SDK 共用的 OkHttpClient
 */
object NetUtils {

    private val sharedClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    /**
     * 上传用：与 sharedClient 共用连接池，读写超时更长
     */
    private val uploadHttpClient: OkHttpClient by lazy {
        // newBuilder keeps the 15 s connect timeout and changes only the read and write timeouts.
        sharedClient.newBuilder()
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .build()
    }

    @JvmStatic
    fun getHttpClient(): OkHttpClient = sharedClient

    @JvmStatic
    fun uploadClient(): OkHttpClient = uploadHttpClient
}
