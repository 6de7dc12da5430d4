/*
 * Wraps the InspectApi endpoints for class monitoring through BaseRepo. The COS token call
 * suspends and returns its CallbackResult through wait. The two picture calls run in the caller's
 * scope through request and hand their result to a callback. Every call logs its ids first, and
 * the repository keeps no state beyond the api.
 */
package cn.galsalor.http.repository

import cn.galsalor.entity.CallbackResult
import cn.galsalor.entity.TokenInfo
import cn.galsalor.http.api.InspectApi
import java.io.File
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Class monitor endpoints: the COS upload token and the monitor pictures of a classroom.
 */
class InspectRepository(private val api: InspectApi) : BaseRepo() {

    /**
     * 获取 COS 临时上传凭证
     */
    suspend fun getCosTempToken(uid: Long, flag: Int): CallbackResult<TokenInfo> {
        logDebug { "获取COS临时凭证 -> uid:$uid flag:$flag" }
        return wait(api.getCosTempToken(uid, flag))
    }

    /**
     * 向课堂监控图集添加已上传到 COS 的图片
     */
    fun addClassMonitorPic(
        scope: CoroutineScope,
        sid: Long,
        cid: Long,
        uid: Long,
        picUrl: String,
        picType: Int,
        picGroup: Int,
        isNew: Int,
        callback: (CallbackResult<TokenInfo>) -> Unit
    ) {
        logDebug { "添加课堂监控图片 -> sid:$sid cid:$cid uid:$uid picUrl:$picUrl" }
        request(scope, api.addClassMonitorPic(sid, cid, uid, picUrl, picType, picGroup, isNew), callback)
    }

    /**
     * 由监控系统上传课堂监控图片
     */
    fun uploadMonitorPic(
        scope: CoroutineScope,
        sid: Long,
        cid: Long,
        uid: Long,
        path: String,
        picType: Int,
        picGroup: Int,
        isTeacher: Boolean,
        callback: (CallbackResult<TokenInfo>) -> Unit
    ) {
        logDebug { "上传课堂监控图片 -> sid:$sid cid:$cid uid:$uid path:$path" }
        val file = File(path)
        // The file goes out as the multipart field "Filedata" under its own name with type
        // image/jpeg. asRequestBody reads the file only when the body is written, so a bad path
        // fails at send time, not here.
        val part = MultipartBody.Part.createFormData("Filedata", file.name, file.asRequestBody("image/jpeg".toMediaTypeOrNull()))
        // isTeacher reaches the api as the string "1" or "0".
        request(scope, api.uploadMonitorPic(sid, cid, uid, part, picType, picGroup, if (isTeacher) "1" else "0"), callback)
    }
}
