/*
 * Rewrites each outgoing form or multipart request so its body carries a signature and device
 * fields, then passes the request down the OkHttp chain. Other body types, and requests without a
 * body, go through unchanged. The signature is an MD5 over the network time in whole seconds, the
 * first field's value when that field is UID or SID, and a fixed salt. The name of the added key
 * depends on which of those the first field is. The helper methods hold no state, so one instance
 * can serve all calls.
 */
package cn.galsalor.http.interceptor

import android.os.Build
import cn.galsalor.control.ControlFactory
import cn.galsalor.utils.AccountUtils
import cn.galsalor.utils.AppUtils
import cn.galsalor.utils.MD5
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import java.io.IOException

/**
 * 为FormBody和MultipartBody请求添加签名参数
 */
class SignInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var oriRequest = chain.request()
        val version = AppUtils.getVersionName(ControlFactory.getBasicController().application)
        //返回Body的子类
        val body = oriRequest.body
        // Form bodies are rebuilt with addEncoded, which copies the already encoded names and
        // values as they are, so nothing is encoded twice.
        if (body is FormBody) {

            //添加原来的参数
            val bodyBuilder = FormBody.Builder()
            for (i in 0 until body.size) {
                bodyBuilder.addEncoded(body.encodedName(i), body.encodedValue(i))
            }
            // Integer division and toInt drop the fraction, so 123456789 gives 123456. The hash
            // and the timeStamp field both use this one value, so they cannot differ.
            val networkTime = (ControlFactory.getBasicController().currentNetworkTime / 1000).toInt()

            //添加authKey
            val firstKey: String = if (body.size > 0) body.encodedName(0) else ""
            // Only the first field decides the key, and the match is exact. With UID=42 as the
            // first field and time 123456, signKey is the MD5 of "12345642SIGN_SALT". An empty
            // body gives firstKey "" and falls through to authKey.
            when (firstKey) {
                "UID" -> bodyBuilder.addEncoded("signKey", makeSignKey(networkTime,body.encodedValue(0)))

                "SID" -> bodyBuilder.addEncoded("safeKey", makeSafeKey(networkTime,body.encodedValue(0)))

                else -> bodyBuilder.addEncoded("authKey", MD5.md5(networkTime.toString() + "SIGN_SALT"))
            }
            //添加authKey时间
            bodyBuilder.addEncoded("timeStamp", networkTime.toString())
                .addEncoded("source", "4")
                .addEncoded("version", version)
                .addEncoded("os_brand", Build.BRAND)
                .addEncoded("os_model", Build.MODEL)
                .addEncoded("os_release", "android " + Build.VERSION.RELEASE)
                .addEncoded("login_uid", AccountUtils.getLocalLoginId().toString())

            val formBody = bodyBuilder.build()

            // newBuilder keeps the URL and headers, while post replaces the body and sets the
            // method to POST.
            oriRequest = oriRequest.newBuilder().post(formBody).build()
        }else if(body is MultipartBody) {
            //添加原来的参数
            val bodyBuilder = MultipartBody.Builder()
            // Starts as the original body, so a body with no parts, or one whose first part has no
            // headers, is sent as it was.
            var multipartBody: MultipartBody = body
            if(body.size > 0) {
                for (i in 0 until body.size) {
                    bodyBuilder.addPart(body.part(i))
                }
                val networkTime = (ControlFactory.getBasicController().currentNetworkTime / 1000).toInt()
                //添加authKey
                val firstKey: MultipartBody.Part = body.part(0)
                val headers = firstKey.headers
                // 第一个part没有headers时保留原body
                if (headers != null) {
                    val key = headers.get("Content-Disposition")
                    // This is a substring test on the whole Content-Disposition value, such as
                    // form-data; name="SID". SID is tested before UID, so a header containing both
                    // gets safeKey.
                    if (key != null && key.contains("SID")) {
                        bodyBuilder.addFormDataPart(
                            "safeKey",
                            makeSafeKey(networkTime, bodyToString(firstKey.body))
                        )
                    } else if (key != null && key.contains("UID")) {
                        bodyBuilder.addFormDataPart(
                            "signKey",
                            makeSignKey(networkTime, bodyToString(firstKey.body))
                        )
                    } else {
                        bodyBuilder.addFormDataPart("authKey", MD5.md5(networkTime.toString() + "SIGN_SALT"))
                    }
                    //添加authKey时间
                    bodyBuilder.addFormDataPart("timeStamp", networkTime.toString())
                        .addFormDataPart("source", "4")
                        .addFormDataPart("version", version)
                        .addFormDataPart("os_brand", Build.BRAND)
                        .addFormDataPart("os_model", Build.MODEL)
                        .addFormDataPart("os_release", "android " + Build.VERSION.RELEASE)
                        .addFormDataPart("login_uid", AccountUtils.getLocalLoginId().toString())

                    // MultipartBody.Builder defaults to multipart/mixed, so the type is set to
                    // form-data here. Only in this branch does the rebuilt body replace the
                    // original.
                    multipartBody = bodyBuilder.setType(MultipartBody.FORM).build()
                }
            }

            oriRequest = oriRequest.newBuilder().post(multipartBody).build()
        }

        // Every request, changed or not, is forwarded here, so this interceptor never ends the
        // chain itself.
        return chain.proceed(oriRequest)
    }

    /**
     * Uses the same formula as makeSignKey; the two differ only in the field name the result is
     * sent under.
     */
    private fun makeSafeKey(time:Int ,sid:String):String{
        return MD5.md5(time.toString() + sid + "SIGN_SALT")
    }

    private fun makeSignKey(time:Int ,uid:String):String{
        return MD5.md5(time.toString() + uid + "SIGN_SALT")
    }

    /**
     * Reads a part body fully into an okio Buffer and returns it as UTF-8. A null body gives an
     * empty string. An IOException gives the literal text "did not work", which then enters the
     * hash like any other value.
     */
    private fun bodyToString(request: RequestBody?): String {
        var buffer: Buffer?
        if (request != null) {
            try {
                buffer = Buffer()
                request.writeTo(buffer)
                return buffer.readUtf8()
            } catch (e: IOException) {
                return "did not work"
            }
        } else {
            return ""
        }
    }
}
