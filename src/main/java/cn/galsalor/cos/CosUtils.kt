/*
 * Uploads a local JPEG to object storage with a signed HTTP PUT, and fetches temporary credentials
 * first when the cached ones have expired. If the PUT fails, it falls back to the live-room
 * monitor upload. uploadMonitorImg is the entry point: it compares EXP_TIMESTAMEP with server
 * time, refreshes TOKEN, SECRET_ID, SECRET_KEY and MNT_HOST from the token response, then calls
 * putObject. putObject builds its request through getCosSign, which combines the sorted header
 * map, a key time and SHA1/HMAC digests into the Authorization value. The credentials live in
 * shared mutable fields of this object, so every signature uses whatever the last refresh stored.
 */
package cn.galsalor.cos

import android.text.TextUtils
import cn.galsalor.control.basicController
import cn.galsalor.control.liveRoomController
import cn.galsalor.entity.TokenInfo
import cn.galsalor.logger.Logger
import cn.galsalor.logger.LoggerFactory
import cn.galsalor.protocol.ProtocolUtils
import cn.galsalor.utils.AccountUtils
import cn.galsalor.utils.AppUtils
import cn.galsalor.utils.NetUtils
import java.io.File
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import java.util.TreeMap
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject

object CosUtils {
    /**
     * Stored in seconds and compared with server time divided by 1000; it starts at 0, so the
     * first upload always refreshes the token while server time is positive.
     */
    private var EXP_TIMESTAMEP: Long = 0 // token 失效时间

    /**
     * These credentials and the host are written only in uploadMonitorImg's refresh branch;
     * getCosSign and putObject read them, so a request built before the first refresh uses the
     * initial values.
     */
    private var SECRET_KEY = ""
    private var SECRET_ID = ""
    private var TOKEN = ""
    private var MNT_HOST = ""

    private var logger: Logger = LoggerFactory.getLogger("CosUtils")

    private fun getCosSign(
        timestamp: Long,
        imgPath: String,
        url: String,
        path: String,
        file: File
    ): Request {
        // The same three headers are sent on the request below, so the signed header list matches
        // what is actually transmitted.
        val header: Map<String, List<String>> = HashMap<String, List<String>>().apply {
            put("Date", listOf(DateUtils.toString(timestamp)))
            put("User-Agent", listOf(AppUtils.getUserAgent()))
            put("x-cos-security-token", listOf(TOKEN))
        }
        val sortMapByKey = sortMapByKey(header)
        val urlParamsByMap = getUrlParamsByMap(sortMapByKey)
        val urlKeysByMap = getUrlKeysByMap(sortMapByKey)

        // 获取签名
        // 3.1 生成 KeyTime
        val keyTime = getKeyTime()

        // 3.2 生成 SignKey
        val signKey = DigestUtils.getHmacSha1(keyTime, SECRET_KEY)

        // 3.3 生成 StringToSign
        val sha1edFormatString = DigestUtils.getSha1("put\n$imgPath\n\n$urlParamsByMap\n")
        // The string to sign is the algorithm name, the key time and the SHA1 of the formatted
        // request, each followed by a newline.
        val stringToSign = StringBuilder()
            .append("sha1")
            .append("\n")
            .append(keyTime)
            .append("\n")
            .append(sha1edFormatString)
            .append("\n").toString()

        // 3.4 生成 Signature
        val signature = DigestUtils.getHmacSha1(stringToSign, signKey)

        // 4. 生成签名
        val signString =
            "q-sign-algorithm=" + "sha1" +
                    "&q-ak=" + SECRET_ID +
                    "&q-sign-time=" + keyTime +
                    "&q-key-time=" + keyTime +
                    "&q-header-list=" + urlKeysByMap +
                    "&q-url-param-list=" +
                    "&q-signature=" + signature
        // The file is only wrapped here; its bytes are read when the call executes, which happens
        // before putObject deletes the file.
        return Request.Builder()
            .put(RequestBody.create("image/jpeg".toMediaTypeOrNull(), file))
            .header("Date", DateUtils.toString(timestamp))
            .header("User-Agent", AppUtils.getUserAgent())
            .header("x-cos-security-token", TOKEN)
            .header("Authorization", signString)
            .url(url)
            .build()
    }

    /**
     * 获取 KeyTime, 首位是签名开始时间, 末位是签名结束时间
     * 时间格式需要满足：unix-timestamp
     */
    private fun getKeyTime(): String {
        // Seconds since the epoch, with a two-hour window: a start of 1000 gives "1000;8200".
        val startTime = System.currentTimeMillis() / 1000
        val keyTimeAhead = 2 * 60 * 60
        val endTime = startTime + keyTimeAhead
        return "$startTime;$endTime"
    }

    /**
     * 获取 HeaderList，即小写后的请求头 key，以 ; 分隔
     */
    private fun getUrlKeysByMap(map: Map<String, List<String>>?): String {
        if (null == map) {
            return ""
        }
        val buffer = StringBuffer()
        try {
            for ((key, _) in map) {
                // Keys are URL-encoded and lowercased, so the three headers become
                // "date;user-agent;x-cos-security-token".
                buffer.append(URLEncoder.encode(key, "utf-8").lowercase(Locale.getDefault()))
                buffer.append(";")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        var urlKeys = buffer.toString()
        // Drops the trailing separator left by the loop; an empty map yields "".
        if (urlKeys.endsWith(";")) {
            urlKeys = urlKeys.substring(0, urlKeys.length - 1)
        }
        return urlKeys
    }

    /**
     * 获取 urlParamsList
     */
    private fun getUrlParamsByMap(map: Map<String, List<String>>?): String {
        if (null == map) {
            return ""
        }
        val buffer = StringBuffer()
        try {
            for ((key, value1) in map) {
                // Only the first value of each list is signed; an empty list throws, is caught
                // below, and the string keeps only the entries appended so far.
                val value = value1[0]
                buffer.append(
                    URLEncoder.encode(key, "utf-8").lowercase(Locale.getDefault()) + "=" +
                            URLEncoder.encode(value, "utf-8").replace("+", "%20")
                )
                buffer.append("&")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        var urlParams = buffer.toString()
        if (urlParams.endsWith("&")) {
            urlParams = urlParams.substring(0, urlParams.length - 1)
        }
        return urlParams
    }

    // map根据key排序
    private fun sortMapByKey(map: Map<String, List<String>>): Map<String, List<String>> {
        // TreeMap orders the keys by String.compareTo, where uppercase sorts before lowercase:
        // Date, User-Agent, x-cos-security-token.
        val sortMap: Map<String, List<String>> = TreeMap(map)
        val entryList = ArrayList(sortMap.entries)
        Collections.sort(entryList) { o1, o2 ->
            if (o1 != null && o2 != null)
                o1.key.compareTo(o2.key)
            else
                0
        }
        return sortMap
    }

    /**
     * Every call to these methods in this object is launched on Dispatchers.Main. Token callbacks
     * come first, then COS success or failure, then the monitor result.
     */
    interface UploadCallback {
        /**
         * 上传到Cos成功
         */
        fun onUploadCosSuccess()

        /**
         * 上传到Cos失败, 由监控系统上传
         */
        fun onUploadCosFailure()

        /**
         * 到监控系统添加图片成功
         */
        fun onUploadMonitorPic()

        /***
         * 向课堂传送图片成功
         */
        fun onAddMonitorPicSuccess()

        /**
         * 获取Cos TempToken成功
         */
        fun onGetCosTokenSuccess()

        /**
         * 获取Cos TempToken失败
         * @param code 错误码
         * @param msg 错误消息
         */
        fun onGetCosTokenFailure(code: Int, msg: String)
    }

    /**
     * 上传媒体至COS媒体管理系统
     * @param path String 文件本地路径
     * @param scope CoroutineScope 协程上下文
     * @param uploadCallback CosUtils.UploadCallback 上传结果回调
     */
    fun putObject(
        path: String,
        scope: CoroutineScope,
        picType: Int = 1,
        picGroup: Int = 0,
        isTeacher: Boolean = true,
        uploadCallback: UploadCallback
    ) {
        // If the file does not exist, nothing is sent and no callback fires.
        val file = File(path)
        if (file.exists()) {
            val timestamp = System.currentTimeMillis()
            // Objects are grouped by the local date folder and named by a random UUID, giving
            // "/yyyyMMdd/<uuid>.jpg".
            val dir = SimpleDateFormat("yyyyMMdd").format(timestamp)
            val uuid = UUID.randomUUID().toString()
            val cosPath = "/$dir/$uuid.jpg"
            val url = "https://$MNT_HOST$cosPath"
            val httpClient = NetUtils.uploadClient()
            // execute() blocks the calling thread. From the refresh branch that thread is an IO
            // coroutine; otherwise it is whichever thread called uploadMonitorImg.
            val response = httpClient.newCall(getCosSign(timestamp, cosPath, url, path, file)).execute()
            logger.info("cosutils upload url = $url")
            if (response.isSuccessful) {
                // 媒体上传成功
                file.delete()
                scope.launch(Dispatchers.Main) {
                    uploadCallback.onUploadCosSuccess()
                }
                response.body?.let {
                    liveRoomController { liveRoomController ->
                        liveRoomController.addClassMonitorPic(scope, cosPath.substring(1), picType, picGroup, 1) {
                            scope.launch(Dispatchers.Main) {
                                uploadCallback.onAddMonitorPicSuccess()
                            }
                        }
                    }
                }
            } else {
                // Any non-2xx status hands the same local file to the monitor upload.
                uploadThroughMonitor(path, scope, picType, picGroup, isTeacher, uploadCallback)
            }
            // The response is closed on both branches after its body has been checked.
            response.close()
        }
    }

    private fun uploadThroughMonitor(
        path: String,
        scope: CoroutineScope,
        picType: Int,
        picGroup: Int,
        isTeacher: Boolean,
        uploadCallback: UploadCallback
    ) {
        // 媒体上传Cos失败
        scope.launch(Dispatchers.Main) {
            // Failure is reported before the fallback starts, so the caller sees
            // onUploadCosFailure even when the monitor upload later succeeds.
            uploadCallback.onUploadCosFailure()
        }
        // 改由监控系统上传
        liveRoomController { liveRoomController ->
            liveRoomController.uploadClassMonitorPic(scope, path, picType, picGroup, isTeacher) {
                scope.launch(Dispatchers.Main) {
                    // The file is deleted only once the monitor upload reports completion, on the
                    // main dispatcher.
                    File(path).delete()
                    uploadCallback.onUploadMonitorPic()
                }
            }
        }
    }

    fun uploadMonitorImg(path: String,scope: CoroutineScope, picType: Int = 1, picGroup: Int = 0, isTeacher: Boolean = true, flag:Int,callback: UploadCallback){
        // serverTime is divided by 1000 to compare in seconds with ExpiredTime; the cast to Number
        // fails if basicController returns anything else.
        if (EXP_TIMESTAMEP < (basicController { it.serverTime } as Number).toLong() / 1000) {
            logger.info("cosutils Expired secretId=" + SECRET_ID)

            // token 已失效, 先获取临时 token 再上传
            liveRoomController { liveRoomController ->
                scope.launch(Dispatchers.IO) {
                    val res = liveRoomController.getCosTempToken(
                        AccountUtils.getCurrentLoginId(),flag
                    )
                    logger.info("cosutils getCosTempToken res=" + res)
                    // onGetCosTokenSuccess fires as soon as the call succeeds. If data is null, or
                    // the token is empty or not JSON, neither putObject nor the monitor fallback
                    // runs.
                    res.let {
                        if (it.isSuccess()) {
                            scope.launch(Dispatchers.Main){
                                callback.onGetCosTokenSuccess()
                            }
                            val tokenInfo = it.data as TokenInfo?
                            tokenInfo?.let {
                                // An empty host from the server falls back to a fixed default
                                // host.
                                MNT_HOST = if (!TextUtils.isEmpty(it.host)) it.host else "mnt.media.example"
                                if (!TextUtils.isEmpty(it.token) && ProtocolUtils.isJson(it.token)) {
                                    try {
                                        val jsonObject = JSONObject(it.token)
                                        EXP_TIMESTAMEP = jsonObject.optLong("ExpiredTime")
                                        val cre = jsonObject.optString("Credentials")
                                        // Credentials arrives as a nested JSON string, so it is
                                        // parsed a second time to read Token, TmpSecretId and
                                        // TmpSecretKey.
                                        val jsonObject1 = JSONObject(cre)
                                        TOKEN = jsonObject1.optString("Token")
                                        SECRET_ID = jsonObject1.optString("TmpSecretId")
                                        SECRET_KEY = jsonObject1.optString("TmpSecretKey")

                                        putObject(path, scope, picType, picGroup, isTeacher, callback)

                                    } catch (e: Exception) {
                                        logger.info("cosutils exception=" + e)
                                        // A parse failure skips the object-storage path and
                                        // uploads through the monitor instead.
                                        uploadThroughMonitor(path, scope, picType, picGroup, isTeacher, callback)
                                    }
                                }
                            }
                        } else {
                            scope.launch(Dispatchers.Main){
                                // On token failure only this callback fires; the file is neither
                                // uploaded nor deleted.
                                callback.onGetCosTokenFailure(it.result,it.msg)
                            }
                        }
                    }
                }
            }
        }else {
            logger.info("cosutils noExpired secretId=" + SECRET_ID)
            // With a still-valid token, the upload runs directly on the caller's thread, including
            // the blocking execute in putObject.
            putObject(path, scope, picType, picGroup, isTeacher, callback)
        }
    }
}
