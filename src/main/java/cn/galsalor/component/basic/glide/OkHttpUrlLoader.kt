/*
 * Lets Glide fetch EEOImageUrl images through a Call.Factory supplied by the caller. The Factory
 * builds loaders. Each load gets its own Fetcher, which enqueues one asynchronous call and hands
 * the body stream to Glide's callback. The Fetcher closes the stream and the body when Glide calls
 * cleanup.
 */
package cn.galsalor.component.basic.glide

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.HttpException
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.util.ContentLengthInputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * Glide 通过 OkHttp 加载 [EEOImageUrl]
 */
class OkHttpUrlLoader(private val client: Call.Factory) : ModelLoader<EEOImageUrl, InputStream> {

    /**
     * The model itself serves as the cache key, and a new Fetcher is made for each load.
     */
    override fun buildLoadData(
        model: EEOImageUrl,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<InputStream> = ModelLoader.LoadData(model, Fetcher(client, model))

    override fun handles(model: EEOImageUrl): Boolean = true

    class Factory(private val client: Call.Factory) : ModelLoaderFactory<EEOImageUrl, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<EEOImageUrl, InputStream> =
            OkHttpUrlLoader(client)

        override fun teardown() {
            // the client is owned by the caller
        }
    }

    private class Fetcher(
        private val client: Call.Factory,
        private val url: EEOImageUrl
    ) : DataFetcher<InputStream>, Callback {

        @Volatile
        private var call: Call? = null
        private var body: ResponseBody? = null
        private var stream: InputStream? = null
        private var callback: DataFetcher.DataCallback<in InputStream>? = null

        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
            // Copies every header from the GlideUrl onto the OkHttp request.
            val builder = Request.Builder().url(url.toStringUrl())
            url.headers.forEach { (key, value) -> builder.addHeader(key, value) }
            // The callback is stored before enqueue because the response can arrive on an OkHttp
            // thread before enqueue returns.
            this.callback = callback
            // Storing the call is what gives cancel() a call to cancel.
            call = client.newCall(builder.build()).also { it.enqueue(this) }
        }

        override fun onFailure(call: Call, e: IOException) {
            callback?.onLoadFailed(e)
        }

        override fun onResponse(call: Call, response: Response) {
            // The body is kept even when the response fails, so that cleanup can close it.
            val responseBody = response.body
            body = responseBody
            if (response.isSuccessful && responseBody != null) {
                // Pairs the body stream with its reported content length before handing it to
                // Glide.
                val input = ContentLengthInputStream.obtain(responseBody.byteStream(), responseBody.contentLength())
                stream = input
                callback?.onDataReady(input)
            } else {
                // A non-2xx status or a missing body fails the load, passing the HTTP message and
                // status code.
                callback?.onLoadFailed(HttpException(response.message, response.code))
            }
        }

        /**
         * Closes the stream first, swallowing an IOException, and then the body. Clearing callback
         * means that a later OkHttp callback no longer reaches Glide.
         */
        override fun cleanup() {
            try {
                stream?.close()
            } catch (ignored: IOException) {
            }
            body?.close()
            callback = null
        }

        override fun cancel() {
            // A cancelled OkHttp call reports onFailure with an IOException, which goes to the
            // callback unless cleanup has already cleared it.
            call?.cancel()
        }

        override fun getDataClass(): Class<InputStream> = InputStream::class.java

        /**
         * REMOTE tells Glide that the data came over the network, which Glide weighs when it
         * decides what to put in its disk cache.
         */
        override fun getDataSource(): DataSource = DataSource.REMOTE
    }
}
