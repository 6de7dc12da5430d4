/*
 * Wraps each ClusterApi endpoint for cluster avatar, member nicknames, quitting, quit status and
 * translation in two forms. The callback form runs through BaseRepo.request on the given scope,
 * and the suspend form returns the CallbackResult through BaseRepo.wait. Each pair logs the same
 * debug line, builds the same arguments and creates a new Call per invocation. No state is kept
 * between calls beyond the injected api.
 */
package cn.galsalor.http.repository

import cn.galsalor.entity.CallbackResult
import cn.galsalor.entity.ClusterMemberNickName
import cn.galsalor.entity.QuitClusterStatus
import cn.galsalor.entity.TranslateResult
import cn.galsalor.entity.UpdateClusterNickNameResult
import cn.galsalor.entity.UserAvatar
import cn.galsalor.http.api.ClusterApi
import cn.galsalor.utils.PictureUtils
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.HashMap

class ClusterRepository(
        private val api: ClusterApi
) : BaseRepo() {

    /**
     * 更新群组头像
     * @param uid 用户id
     * @param clusterId 群组id
     * @param clusterType 群组类型
     * @param imgUrl 头像本地图片地址
     * */
    fun updateClusterAvatar(
            scope: CoroutineScope,
            uid: Long,
            clusterId: Long,
            clusterType: Short,
            imgUrl: String,
            callback: (result: CallbackResult<UserAvatar?>) -> Unit
    ) {
        logDebug { "更新群组头像 uid:$uid clusterId:$clusterId clusterType:$clusterType" }
        // The path is not checked here; OkHttp reads the file only when it writes the body, so a
        // missing file ends as a transport failure with code -1.
        val file = File(imgUrl)
        // Falls back to image/jpeg when PictureUtils gives no type; a malformed type string makes
        // toMediaTypeOrNull return null, and the body then carries no media type.
        val requestBody = file.asRequestBody(
                (PictureUtils.getMimeType(imgUrl) ?: "image/jpeg").toMediaTypeOrNull()
        )
        val map = HashMap<String, RequestBody>().apply {
            // The key carries quotes so that, when used as a multipart part name, it closes the
            // name and adds a filename parameter: for /sdcard/a.png the header reads
            // name="Filedata"; filename="a.png".
            put("Filedata\"; filename=\"${file.name}", requestBody)
        }
        request(scope, api.updateClusterAvatar(uid, clusterId, clusterType, map), callback)
    }

    /**
     * 更新群组头像
     * @param uid 用户id
     * @param clusterId 群组id
     * @param clusterType 群组类型
     * @param imgUrl 头像本地图片地址
     * */
    suspend fun updateClusterAvatar(
            uid: Long,
            clusterId: Long,
            clusterType: Short,
            imgUrl: String
    ): CallbackResult<UserAvatar?> {
        logDebug { "更新群组头像 uid:$uid clusterId:$clusterId clusterType:$clusterType" }
        val file = File(imgUrl)
        val requestBody = file.asRequestBody(
                (PictureUtils.getMimeType(imgUrl) ?: "image/jpeg").toMediaTypeOrNull()
        )
        val map = HashMap<String, RequestBody>().apply {
            put("Filedata\"; filename=\"${file.name}", requestBody)
        }
        // Suspends until the upload replies or fails; cancelling the caller's coroutine cancels
        // the upload.
        return wait(api.updateClusterAvatar(uid, clusterId, clusterType, map))
    }

    /**
     * 更新群成员昵称
     * @param uid 用户id
     * @param clusterId 群组id
     * @param clusterType 群组类型
     * @param members 群成员昵称
     * */
    fun updateClusterMemberNickname(
            scope: CoroutineScope,
            uid: Long,
            clusterId: Long,
            clusterType: Short,
            members: List<ClusterMemberNickName>,
            callback: (result: CallbackResult<List<UpdateClusterNickNameResult?>?>) -> Unit
    ) {
        // The members are sent as one JSON array string, so an empty list becomes "[]"; the full
        // string is also written to the debug log.
        val memberList = Gson().toJson(members)
        logDebug { "更新群成员昵称 -> uid:$uid clusterId:$clusterId clusterType:$clusterType members:$memberList" }
        request(scope, api.editClusterMemberNicknames(uid, clusterId, clusterType, memberList), callback)
    }

    /**
     * 更新群成员昵称
     * @param uid 用户id
     * @param clusterId 群组id
     * @param clusterType 群组类型
     * @param members 群成员昵称
     * */
    suspend fun updateClusterMemberNickname(
            uid: Long,
            clusterId: Long,
            clusterType: Short,
            members: List<ClusterMemberNickName>
    ): CallbackResult<List<UpdateClusterNickNameResult?>?> {
        // Serialised the same way as in the callback form, with a new Gson instance on each call.
        val memberList = Gson().toJson(members)
        logDebug { "更新群成员昵称 -> uid:$uid clusterId:$clusterId clusterType:$clusterType members:$memberList" }
        return wait(api.editClusterMemberNicknames(uid, clusterId, clusterType, memberList))
    }

    /**
     * 退群
     * @param uid 用户id
     * @param courseId courseId id
     * */
    fun quitCluster(
            scope: CoroutineScope,
            uid: Long,
            courseId: Long,
            identity: Int,
            callback: (result: CallbackResult<String?>) -> Unit
    ) {
        logDebug { "退群 -> uid:${uid} courseId:${courseId} identity:${identity}" }
        // request returns Unit, so this return only ends the function.
        return request(scope, api.quitCluster(uid, courseId, identity), callback)
    }

    /**
     * 退群
     * @param uid 用户id
     * @param courseId courseId id
     * */
    suspend fun quitCluster(
            uid: Long,
            courseId: Long,
            identity: Int
    ): CallbackResult<String?> {
        logDebug { "退群 -> uid:$uid courseId:$courseId identity:$identity" }
        // identity is passed through to the api unchanged and is used here only in the log line.
        return wait(api.quitCluster(uid, courseId, identity))
    }

    /**
     * 获取退群状态
     * */
    fun quitClusterStatus(
            scope: CoroutineScope,
            uid: Long,
            courseId: Long,
            callback: (result: CallbackResult<QuitClusterStatus?>) -> Unit
    ) {
        logDebug { "退群状态 uid:$uid courseId:$courseId" }
        request(scope, api.quitClusterStatus(uid, courseId), callback)
    }

    /**
     * 获取退群状态
     * */
    suspend fun quitClusterStatus(
            uid: Long,
            courseId: Long
    ): CallbackResult<QuitClusterStatus?> {
        logDebug { "退群状态 uid:$uid courseId:$courseId" }
        // Server-side errors arrive as the errno in the code field of the result rather than as
        // thrown exceptions, because wait resumes normally in all three cases.
        return wait(api.quitClusterStatus(uid, courseId))
    }

    /**
     * 调用PHP接口的百度翻译
     * @param uid 用户id
     * @param content 翻译的内容
     * @param from 开始语言
     * @param to 翻译语言
     * */
    fun bdTranslate(
            scope: CoroutineScope,
            uid: Long,
            content: String,
            from: String,
            to: String,
            callback: (result: CallbackResult<TranslateResult?>) -> Unit
    ) {
        // The whole text to translate is written to the debug log along with the language pair.
        logDebug { "调用PHP接口的百度翻译 uid:$uid content:$content from:$from to:$to" }
        request(scope, api.bdTranslate(uid, content, from, to), callback)
    }

    /**
     * 调用PHP接口的百度翻译
     * @param uid 用户id
     * @param content 翻译的内容
     * @param from 开始语言
     * @param to 翻译语言
     * */
    suspend fun bdTranslate(
            uid: Long,
            content: String,
            from: String,
            to: String
    ): CallbackResult<TranslateResult?> {
        logDebug { "调用PHP接口的百度翻译 uid:$uid content:$content from:$from to:$to" }
        // from and to are passed to the api as given, and no language codes are checked here.
        return wait(api.bdTranslate(uid, content, from, to))
    }
}
