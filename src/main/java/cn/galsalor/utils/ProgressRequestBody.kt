/*
 * Builds an OkHttp request body that streams a file and reports upload progress.
 */
package cn.galsalor.utils

import cn.galsalor.http.repository.IProgress
import java.io.File
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

/**
 * 上传文件的请求体，每写出一段就把已写字节数和总字节数报给 progress
 */
fun progressRequestBody(contentType: MediaType?, file: File, progress: IProgress?): RequestBody =
    object : RequestBody() {
        override fun contentType(): MediaType? = contentType

        override fun contentLength(): Long = file.length()

        override fun writeTo(sink: BufferedSink) {
            val total = contentLength()
            var written = 0L
            file.source().use { source ->
                while (true) {
                    // Reads up to 8192 bytes into the sink's buffer and flushes them before
                    // reporting. A 20000-byte file read in full chunks reports 8192, 16384 and
                    // then 20000.
                    val read = source.read(sink.buffer, 8192)
                    if (read == -1L) break
                    sink.flush()
                    written += read
                    progress?.onProgress(written, total)
                }
            }
        }
    }
