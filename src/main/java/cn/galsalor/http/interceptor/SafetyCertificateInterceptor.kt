/*
 * Adds a signature and device fields to outgoing form and multipart bodies, then passes the
 * rebuilt request down the OkHttp chain. For a form body it copies every field, then chooses the
 * key from the first field's name. SID yields safeKey, UID yields signKey, and anything else
 * yields authKey. Each key is an MD5 over the network time in seconds joined with a fixed suffix.
 * Multipart bodies follow the same path but match on the first part's Content-Disposition header.
 * Any other body, or no body at all, passes through unchanged.
 */
package cn.galsalor.http.interceptor

import android.os.Build

import cn.galsalor.control.ControlFactory
import cn.galsalor.utils.AccountUtils
import cn.galsalor.utils.AppUtils
import cn.galsalor.utils.MD5

import java.io.IOException

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.Response

import okio.Buffer

class SafetyCertificateInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Declared as var because both body branches replace it with a rebuilt request.
        var request = chain.request()

        val sdkVersion = AppUtils.getSdkVersion()

        if (request.body is FormBody) {

            val builder = FormBody.Builder()
            val body = request.body as FormBody

            for (i in 0 until body.size) {
                // addEncoded keeps the names and values in their already-encoded form, so they are
                // not encoded a second time.
                builder.addEncoded(body.encodedName(i), body.encodedValue(i))
            }

            // Converts milliseconds to seconds; for example, 1700000000123 becomes 1700000000.
            // That same value is signed and then sent as timeStamp, so the two always match.
            val currentTimeSeconds = (ControlFactory.getBasicController().currentNetworkTime / 1000).toInt()
            var authKey = ""
            // The first field decides which key is signed
            val encodedName = if (body.size > 0) body.encodedName(0) else null
            if ("SID" == encodedName) {
                // The key is computed over the still URL-encoded value of the first field.
                authKey = getSafeKey(currentTimeSeconds, body.encodedValue(0))
                builder.addEncoded("safeKey", authKey)
            } else if ("UID" == encodedName) {
                authKey = getSignKey(currentTimeSeconds, body.encodedValue(0))
                builder.addEncoded("signKey", authKey)
            } else {
                authKey = MD5.md5(currentTimeSeconds.toString() + "classin")
                builder.addEncoded("authKey", authKey)
            }

            builder.addEncoded("timeStamp", currentTimeSeconds.toString())
            builder.addEncoded("source", "4")
            builder.addEncoded("version", sdkVersion)
            builder.addEncoded("os_brand", Build.BRAND)
            builder.addEncoded("os_model", Build.MODEL)
            builder.addEncoded("os_release", "android " + Build.VERSION.RELEASE)
            builder.addEncoded("login_uid", AccountUtils.getLocalLoginId().toString())

            // Sends the copied fields plus the added ones as a new POST body.
            request = request.newBuilder().post(builder.build()).build()

        } else if (request.body is MultipartBody) {

            val builder = MultipartBody.Builder()
            var body = request.body as MultipartBody

            // An empty multipart body gets no extra fields and is re-posted as it is.
            if (body.size > 0) {
                for (i in 0 until body.size) {
                    builder.addPart(body.part(i))
                }

                val currentTimeSeconds = (ControlFactory.getBasicController().currentNetworkTime / 1000).toInt()

                val part = body.part(0)
                val headers = part.headers
                if (headers != null) {
                    var authKey = ""

                    val cd = headers["Content-Disposition"]

                    // This is a substring test on the whole header value, for example form-data;
                    // name="UID". SID is checked first, so a header containing both strings takes
                    // the safeKey branch.
                    if (cd != null && cd.contains("SID")) {
                        authKey = getSafeKey(currentTimeSeconds, bodyToString(part.body))
                        builder.addFormDataPart("safeKey", authKey)
                    } else if (cd != null && cd.contains("UID")) {
                        authKey = getSignKey(currentTimeSeconds, bodyToString(part.body))
                        builder.addFormDataPart("signKey", authKey)
                    } else {
                        authKey = MD5.md5(currentTimeSeconds.toString() + "classin")
                        builder.addFormDataPart("authKey", authKey)
                    }

                    builder.addFormDataPart("timeStamp", currentTimeSeconds.toString())
                    builder.addFormDataPart("source", "4")
                    builder.addFormDataPart("version", sdkVersion)
                    builder.addFormDataPart("os_brand", Build.BRAND)
                    builder.addFormDataPart("os_model", Build.MODEL)
                    builder.addFormDataPart("os_release", "android " + Build.VERSION.RELEASE)
                    builder.addFormDataPart("login_uid", AccountUtils.getLocalLoginId().toString())

                    // The type is set to FORM only when the body is rebuilt; a first part without
                    // headers leaves the original body in place.
                    body = builder.setType(MultipartBody.FORM).build()
                }
            }

            request = request.newBuilder().post(body).build()

        }
        return chain.proceed(request)
    }

    /**
     * Builds the key from time, then SID, then the suffix. For example, time 1700000000 and SID 42
     * hash the string "170000000042" plus the suffix. A null value is joined as the text "null".
     */
    private fun getSafeKey(currentTime: Int, sid: String?): String {
        return MD5.md5(currentTime.toString() + sid + "classin")
    }

    /**
     * Uses the same formula as getSafeKey; only the field name it is sent under differs.
     */
    private fun getSignKey(currentTime: Int, uid: String?): String {
        return MD5.md5(currentTime.toString() + uid + "classin")
    }

    /**
     * Reads a part's value by writing it into an okio Buffer and decoding it as UTF-8. A null body
     * returns an empty string. If writeTo throws an IOException, the initial placeholder text is
     * returned and then signed.
     */
    private fun bodyToString(requestBody: RequestBody?): String {
        var result = "did not work"

        try {
            if (requestBody != null) {
                val buffer = Buffer()
                requestBody.writeTo(buffer)

                result = buffer.readUtf8()
            } else {
                result = ""
            }

        } catch (e: IOException) {
        }

        return result
    }

}
