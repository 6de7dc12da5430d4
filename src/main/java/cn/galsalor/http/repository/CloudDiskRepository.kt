/*
 * Wraps three Retrofit services, for the cloud disk, the exam bank and homework, behind one
 * repository. Each operation logs its arguments through logDebug, builds a Retrofit Call from the
 * matching service and hands that Call to wait (suspend forms) or to request (callback-only
 * forms), both inherited from BaseRepo. Callback forms that take a scope go through later to their
 * suspend twin, so the request logic for an operation is written once. Methods that take a type
 * choose the service in a when, and each branch builds its own Call, so a type with no branch
 * builds none. Uploads wrap a File in a multipart part and keep the built Call so that the
 * returned Cancelable stops that same request. The class adds no fields beyond the three services
 * it is given.
 */
package cn.galsalor.http.repository

import cn.galsalor.entity.AuthorizedResource
import cn.galsalor.entity.CallbackResult
import cn.galsalor.entity.CloudClassResource
import cn.galsalor.entity.CloudDiskUsedVolume
import cn.galsalor.entity.CloudFileListResult
import cn.galsalor.entity.CloudFolder
import cn.galsalor.entity.CloudSchoolResource
import cn.galsalor.entity.CreateFolderResult
import cn.galsalor.entity.ExamFolderAndFileList
import cn.galsalor.entity.ExamUploadImageResult
import cn.galsalor.entity.FilesTransitionState
import cn.galsalor.entity.FolderBasicInfo
import cn.galsalor.entity.HomeWorkFolderListResponse
import cn.galsalor.entity.OpenShareFileResult
import cn.galsalor.entity.PaperId
import cn.galsalor.entity.PrAllFilesList
import cn.galsalor.entity.PrSubfoldersList
import cn.galsalor.entity.PubResSchoolUid
import cn.galsalor.entity.RootFolderId
import cn.galsalor.entity.ShareFile
import cn.galsalor.entity.SourceFile
import cn.galsalor.entity.TransFile
import cn.galsalor.entity.UploadFileResult
import cn.galsalor.entity.UploadImFileResult
import cn.galsalor.http.ApiResponse
import cn.galsalor.http.api.CloudDiskApi
import cn.galsalor.http.api.ExamApi
import cn.galsalor.http.api.HomeworkService
import cn.galsalor.utils.Cancelable
import cn.galsalor.utils.FileUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import retrofit2.Call
import java.io.File

/**
 * Cloud disk endpoints, with the homework templates and the exam topics and papers kept in the
 * same folder views. Where a call takes a type, 1 is the cloud disk, 2 homework templates, 3 exam
 * topics and 4 papers; a type the call does not serve gives -100 without a request. Each
 * operation has a suspend form that returns the result and a callback form bound to a scope that
 * runs the suspend form; the uploads' callback forms give back a handle that cancels the upload.
 */
class CloudDiskRepository(
        private val cloudApi: CloudDiskApi,
        private val examApi: ExamApi,
        private val homeworkApi: HomeworkService
) : BaseRepo() {

    /**
     * The callback form of a call: runs its suspend form in scope and hands the result to callback
     * on the main thread. Cancelling the scope cancels the HTTP call and the callback is not called.
     */
    private fun <T> later(scope: CoroutineScope, callback: (CallbackResult<T>) -> Unit, call: suspend () -> CallbackResult<T>) {
        // The coroutine starts on the main dispatcher, so call() begins there and callback runs
        // there once call() returns. Any move off the main thread while the request is in flight
        // is left to wait. The returned Job is discarded, so the scope is the only handle that can
        // stop this work.
        scope.launch(Dispatchers.Main) { callback(call()) }
    }

    /**
     * 获取文件列表
     */
    fun getFileList(
        scope: CoroutineScope,
        uid: Long,
        folderId: Long,
        callback: (CallbackResult<CloudFileListResult>) -> Unit
    ) {
        // The lambda passes no scope or callback, so overload resolution picks the two-argument
        // suspend getFileList and does not recurse into this method. Every callback form that goes
        // through later resolves its suspend twin the same way, so keep the two parameter lists
        // different when adding an operation.
        later(scope, callback) { getFileList(uid, folderId) }
    }

    /**
     * 获取文件列表
     */
    suspend fun getFileList(
        uid: Long,
        folderId: Long
    ): CallbackResult<CloudFileListResult> {
        // The message is given as a lambda, so whether the string is built at all is up to
        // logDebug.
        logDebug { "获取文件列表 -> uid:$uid folderId:$folderId" }
        // cloudApi.getFileList only builds a Retrofit Call, and wait sends it. A Retrofit Call can
        // be executed once, so each invocation builds a fresh Call rather than reusing one.
        return wait(cloudApi.getFileList(uid, folderId))
    }

    /**
     * 获取作业模板文件夹的子文件夹和模板
     */
    fun getHomeworkFolderList(
        scope: CoroutineScope,
        uid: Long,
        folderId: Long,
        callback: (CallbackResult<HomeWorkFolderListResponse>) -> Unit
    ) {
        // Delegates to the suspend twin below, which uses the homework service instead of cloudApi
        // even though it takes the same uid and folderId as getFileList.
        later(scope, callback) { getHomeworkFolderList(uid, folderId) }
    }

    /**
     * 获取作业模板文件夹的子文件夹和模板
     */
    suspend fun getHomeworkFolderList(
        uid: Long,
        folderId: Long
    ): CallbackResult<HomeWorkFolderListResponse> {
        logDebug { "获取作业模板文件夹的子文件夹和模板 -> uid:$uid folderId:$folderId" }
        // The folder listing for homework templates comes from homeworkApi.getFolderList. A
        // folderId taken from a cloud disk listing is sent here unchanged, and no local check ties
        // it to the homework tree.
        return wait(homeworkApi.getFolderList(uid, folderId))
    }

    /**
     * 获取题库文件夹的子文件夹和题目
     */
    fun getExamFolderAndFileList(
        scope: CoroutineScope,
        uid: Long,
        folderId: Long,
        callback: (CallbackResult<ExamFolderAndFileList>) -> Unit
    ) {
        later(scope, callback) { getExamFolderAndFileList(uid, folderId) }
    }

    /**
     * 获取题库文件夹的子文件夹和题目
     */
    suspend fun getExamFolderAndFileList(
        uid: Long,
        folderId: Long
    ): CallbackResult<ExamFolderAndFileList> {
        logDebug { "获取题库文件夹的子文件夹和题目 -> uid:$uid folderId:$folderId" }
        // Exam topic folders are listed through examApi.getAllFilesList, a different endpoint from
        // the paper listings below, which use getPrAllFilesList.
        return wait(examApi.getAllFilesList(uid, folderId))
    }

    /**
     * 获取试卷文件夹的子文件夹和试卷
     */
    fun getPrAllFilesList(
        scope: CoroutineScope,
        uid: Long,
        folderId: Long?,
        callback: (CallbackResult<PrAllFilesList>) -> Unit
    ) {
        later(scope, callback) { getPrAllFilesList(uid, folderId) }
    }

    /**
     * 获取试卷文件夹的子文件夹和试卷
     */
    suspend fun getPrAllFilesList(
        uid: Long,
        folderId: Long?
    ): CallbackResult<PrAllFilesList> {
        logDebug { "获取试卷文件夹的子文件夹和试卷 -> uid:$uid folderId:$folderId" }
        // folderId is nullable and reaches examApi unchanged. What the server lists when it is
        // null is decided on the server side and is not checked here.
        return wait(examApi.getPrAllFilesList(uid, folderId))
    }

    /**
     * 获取试卷文件夹的子文件夹
     */
    fun getPrSubfoldersList(
        scope: CoroutineScope,
        uid: Long,
        folderId: Long?,
        callback: (CallbackResult<PrSubfoldersList>) -> Unit
    ) {
        later(scope, callback) { getPrSubfoldersList(uid, folderId) }
    }

    /**
     * 获取试卷文件夹的子文件夹
     */
    suspend fun getPrSubfoldersList(
        uid: Long,
        folderId: Long?
    ): CallbackResult<PrSubfoldersList> {
        logDebug { "获取试卷文件夹的子文件夹 -> uid:$uid folderId:$folderId" }
        // Like getPrAllFilesList, but the result type carries only subfolders. A null folderId is
        // forwarded as it is.
        return wait(examApi.getPrSubfoldersList(uid, folderId))
    }

    /**
     * 获取文件夹基本信息
     */
    fun getFolderInfo(
        scope: CoroutineScope,
        uid: Long,
        folderId: Long,
        callback: (CallbackResult<FolderBasicInfo>) -> Unit
    ) {
        later(scope, callback) { getFolderInfo(uid, folderId) }
    }

    /**
     * 获取文件夹基本信息
     */
    suspend fun getFolderInfo(
        uid: Long,
        folderId: Long
    ): CallbackResult<FolderBasicInfo> {
        logDebug { "获取文件夹基本信息 -> uid:$uid folderId:$folderId" }
        return wait(cloudApi.getFolderInfo(uid, folderId))
    }

    /**
     * 获取子文件夹列表
     */
    fun getFolderList(
        scope: CoroutineScope,
        uid: Long,
        folderId: Long,
        type: Int,
        sub: Int,
        callback: (CallbackResult<List<CloudFolder>>) -> Unit
    ) {
        // type and sub are passed through as they are. No when runs here, so this method never
        // produces the local -100 result.
        later(scope, callback) { getFolderList(uid, folderId, type, sub) }
    }

    /**
     * 获取子文件夹列表
     */
    suspend fun getFolderList(
        uid: Long,
        folderId: Long,
        type: Int,
        sub: Int
    ): CallbackResult<List<CloudFolder>> {
        logDebug { "获取子文件夹列表 -> uid:$uid folderId:$folderId type:$type sub:$sub" }
        // type and sub go straight to cloudApi.getFolderList. An out-of-range type therefore
        // reaches the server, whereas getRootFolderId answers -100 locally for the same value.
        return wait(cloudApi.getFolderList(uid, folderId, type, sub))
    }

    /**
     * 获取试卷顶级文件夹id
     */
    fun getPaperTopFolderId(
        scope: CoroutineScope,
        uid: Long,
        callback: (CallbackResult<RootFolderId>) -> Unit
    ) {
        later(scope, callback) { getPaperTopFolderId(uid) }
    }

    /**
     * 获取试卷顶级文件夹id
     */
    suspend fun getPaperTopFolderId(
        uid: Long
    ): CallbackResult<RootFolderId> {
        logDebug { "获取试卷顶级文件夹id -> uid:$uid" }
        // Builds the same examApi.getPaperTopFolderId call that getRootFolderId uses for type 4,
        // so for a given uid both return the same RootFolderId.
        return wait(examApi.getPaperTopFolderId(uid))
    }

    /**
     * 重命名试卷
     */
    fun renamePaper(
        scope: CoroutineScope,
        uid: Long,
        prId: Long,
        paperName: String,
        callback: (CallbackResult<Any>) -> Unit
    ) {
        later(scope, callback) { renamePaper(uid, prId, paperName) }
    }

    /**
     * 重命名试卷
     */
    suspend fun renamePaper(
        uid: Long,
        prId: Long,
        paperName: String
    ): CallbackResult<Any> {
        logDebug { "重命名试卷 -> uid:$uid prId:$prId paperName:$paperName" }
        // The name goes through unchanged; trimming and empty-name checks are not done here.
        return wait(examApi.renamePaper(uid, prId, paperName))
    }

    /**
     * 重命名试卷文件夹
     */
    fun renamePrFolder(
        scope: CoroutineScope,
        uid: Long,
        folderId: Long,
        folderName: String,
        callback: (CallbackResult<Any>) -> Unit
    ) {
        later(scope, callback) { renamePrFolder(uid, folderId, folderName) }
    }

    /**
     * 重命名试卷文件夹
     */
    suspend fun renamePrFolder(
        uid: Long,
        folderId: Long,
        folderName: String
    ): CallbackResult<Any> {
        logDebug { "重命名试卷文件夹 -> uid:$uid folderId:$folderId folderName:$folderName" }
        return wait(examApi.renamePrFolder(uid, folderId, folderName))
    }

    /**
     * 创建试卷文件夹
     */
    fun createPrFolder(
        scope: CoroutineScope,
        uid: Long,
        folderName: String,
        parentId: Long?,
        callback: (CallbackResult<CreateFolderResult>) -> Unit
    ) {
        later(scope, callback) { createPrFolder(uid, folderName, parentId) }
    }

    /**
     * 创建试卷文件夹
     */
    suspend fun createPrFolder(
        uid: Long,
        folderName: String,
        parentId: Long?
    ): CallbackResult<CreateFolderResult> {
        logDebug { "创建试卷文件夹 -> uid:$uid folderName:$folderName parentId:$parentId" }
        // The API takes parentId before folderName, the reverse of this method's parameter order.
        // Keep the order if either signature changes, because swapping a Long? and a String would
        // not compile, but a reordered API would silently mislabel fields if its types changed. A
        // null parentId is forwarded as it is.
        return wait(examApi.createPrFolder(uid, parentId, folderName))
    }

    /**
     * 获取文件转码状态，filesIdStr 为文件 id 的 JSON 数组
     */
    fun getFilesTransitionState(
        scope: CoroutineScope,
        uid: Long,
        filesIdStr: String,
        callback: (CallbackResult<List<FilesTransitionState>>) -> Unit
    ) {
        later(scope, callback) { getFilesTransitionState(uid, filesIdStr) }
    }

    /**
     * 获取文件转码状态，filesIdStr 为文件 id 的 JSON 数组
     */
    suspend fun getFilesTransitionState(
        uid: Long,
        filesIdStr: String
    ): CallbackResult<List<FilesTransitionState>> {
        logDebug { "获取文件转码状态 -> uid:$uid filesIdStr:$filesIdStr" }
        // filesIdStr is sent as a single string, and this method neither parses nor validates it.
        return wait(cloudApi.getFilesTransitionState(uid, filesIdStr))
    }

    /**
     * 获取课程资源文件夹信息
     */
    suspend fun getCourseResource(
        sid: Long,
        courseId: Long
    ): CallbackResult<FolderBasicInfo> {
        logDebug { "获取课程资源文件夹信息 -> sid:$sid courseId:$courseId" }
        // Only a suspend form exists for this operation. It keys on a school id, sid, and a
        // courseId, not on the user uid that the other calls take.
        return wait(cloudApi.getCourseResource(sid, courseId))
    }

    /**
     * 保存分享的作业模板
     */
    fun saveSharedTemplate(
        scope: CoroutineScope,
        uid: Long,
        shareId: Long,
        shareUid: Long,
        folderType: Int,
        folderId: Long,
        callback: (CallbackResult<Any>) -> Unit
    ) {
        // Delegates to the suspend form, which also sends shareUid; saveShareExam and
        // saveShareFile send only shareId.
        later(scope, callback) { saveSharedTemplate(uid, shareId, shareUid, folderType, folderId) }
    }

    /**
     * 保存分享的作业模板
     */
    suspend fun saveSharedTemplate(
        uid: Long,
        shareId: Long,
        shareUid: Long,
        folderType: Int,
        folderId: Long
    ): CallbackResult<Any> {
        logDebug { "保存分享的作业模板 -> uid:$uid shareId:$shareId shareUid:$shareUid folderType:$folderType folderId:$folderId" }
        // folderType and folderId say where the shared template is saved. They are forwarded to
        // homeworkApi without being checked against the 1 to 4 type codes used elsewhere in this
        // class.
        return wait(homeworkApi.saveSharedTemplate(uid, shareId, shareUid, folderType, folderId))
    }

    /**
     * 保存分享的题目或试卷
     */
    fun saveShareExam(
        scope: CoroutineScope,
        uid: Long,
        shareId: Long,
        folderType: Int,
        folderId: Long,
        callback: (CallbackResult<Any>) -> Unit
    ) {
        later(scope, callback) { saveShareExam(uid, shareId, folderType, folderId) }
    }

    /**
     * 保存分享的题目或试卷
     */
    suspend fun saveShareExam(
        uid: Long,
        shareId: Long,
        folderType: Int,
        folderId: Long
    ): CallbackResult<Any> {
        logDebug { "保存分享的题目或试卷 -> uid:$uid shareId:$shareId folderType:$folderType folderId:$folderId" }
        // Topics and papers share this one exam endpoint. folderType is forwarded without a local
        // check, so no -100 result comes from here.
        return wait(examApi.saveShare(uid, shareId, folderType, folderId))
    }

    /**
     * 保存分享的云盘文件
     */
    fun saveShareFile(
        scope: CoroutineScope,
        uid: Long,
        shareId: Long,
        folderType: Int,
        folderId: Long,
        callback: (CallbackResult<Any>) -> Unit
    ) {
        later(scope, callback) { saveShareFile(uid, shareId, folderType, folderId) }
    }

    /**
     * 保存分享的云盘文件
     */
    suspend fun saveShareFile(
        uid: Long,
        shareId: Long,
        folderType: Int,
        folderId: Long
    ): CallbackResult<Any> {
        logDebug { "保存分享的云盘文件 -> uid:$uid shareId:$shareId folderType:$folderType folderId:$folderId" }
        // Same argument shape as saveShareExam, but it is sent to the cloud disk service.
        return wait(cloudApi.saveShareFile(uid, shareId, folderType, folderId))
    }

    /**
     * 打开共享文件
     */
    fun openShareFile(
        scope: CoroutineScope,
        uid: Long,
        shareId: Long,
        shareUid: Long,
        callback: (CallbackResult<OpenShareFileResult>) -> Unit
    ) {
        later(scope, callback) { openShareFile(uid, shareId, shareUid) }
    }

    /**
     * 打开共享文件
     */
    suspend fun openShareFile(
        uid: Long,
        shareId: Long,
        shareUid: Long
    ): CallbackResult<OpenShareFileResult> {
        logDebug { "打开共享文件 -> uid:$uid shareId:$shareId shareUid:$shareUid" }
        // The repository method is openShareFile, but the service method it calls is
        // cloudApi.openSharedFile. Both shareId and shareUid identify the share.
        return wait(cloudApi.openSharedFile(uid, shareId, shareUid))
    }

    /**
     * 获取转码文件
     */
    fun getTransFile(
        scope: CoroutineScope,
        uid: Long,
        fileId: Long,
        callback: (CallbackResult<TransFile>) -> Unit
    ) {
        later(scope, callback) { getTransFile(uid, fileId) }
    }

    /**
     * 获取转码文件
     */
    suspend fun getTransFile(
        uid: Long,
        fileId: Long
    ): CallbackResult<TransFile> {
        logDebug { "获取转码文件 -> uid:$uid fileId:$fileId" }
        // The result type TransFile is returned as wait produces it; no field of it is read here.
        return wait(cloudApi.getTransFile(uid, fileId))
    }

    /**
     * 群聊区文件共享：把消息里的文件同步到自己的共享文件夹
     */
    fun uploadFileMsg(
        scope: CoroutineScope,
        uid: Long,
        clusterId: Long,
        clusterType: Short,
        msgId: Long,
        shareId: Long,
        option: String,
        callback: (CallbackResult<Any>) -> Unit
    ) {
        later(scope, callback) { uploadFileMsg(uid, clusterId, clusterType, msgId, shareId, option) }
    }

    /**
     * 群聊区文件共享：把消息里的文件同步到自己的共享文件夹
     */
    suspend fun uploadFileMsg(
        uid: Long,
        clusterId: Long,
        clusterType: Short,
        msgId: Long,
        shareId: Long,
        option: String
    ): CallbackResult<Any> {
        logDebug { "群聊区文件共享 -> uid:$uid clusterId:$clusterId clusterType:$clusterType msgId:$msgId shareId:$shareId" }
        // The log line records clusterId, clusterType, msgId and shareId but leaves out option,
        // which is still sent to the server.
        return wait(cloudApi.uploadFileMsg(uid, clusterId, clusterType, msgId, shareId, option))
    }

    /**
     * 批量复制试卷及试卷文件夹
     */
    fun prBatchCopy(
        scope: CoroutineScope,
        uid: Long,
        parentId: Long,
        targetId: Long,
        folderStr: String?,
        prIds: String?,
        callback: (CallbackResult<Any>) -> Unit
    ) {
        later(scope, callback) { prBatchCopy(uid, parentId, targetId, folderStr, prIds) }
    }

    /**
     * 批量复制试卷及试卷文件夹
     */
    suspend fun prBatchCopy(
        uid: Long,
        parentId: Long,
        targetId: Long,
        folderStr: String?,
        prIds: String?
    ): CallbackResult<Any> {
        logDebug { "批量复制试卷及试卷文件夹 -> uid:$uid parentId:$parentId targetId:$targetId folderStr:$folderStr prIds:$prIds" }
        // folderStr and prIds are both nullable and forwarded as they are, so a call may carry
        // only folders, only papers, or neither.
        return wait(examApi.prBatchCopy(uid, parentId, targetId, folderStr, prIds))
    }

    /**
     * 批量移动试卷及试卷文件夹
     */
    fun prBatchMove(
        scope: CoroutineScope,
        uid: Long,
        parentId: Long,
        targetId: Long,
        folderStr: String?,
        prIds: String?,
        callback: (CallbackResult<Any>) -> Unit
    ) {
        later(scope, callback) { prBatchMove(uid, parentId, targetId, folderStr, prIds) }
    }

    /**
     * 批量移动试卷及试卷文件夹
     */
    suspend fun prBatchMove(
        uid: Long,
        parentId: Long,
        targetId: Long,
        folderStr: String?,
        prIds: String?
    ): CallbackResult<Any> {
        logDebug { "批量移动试卷及试卷文件夹 -> uid:$uid parentId:$parentId targetId:$targetId folderStr:$folderStr prIds:$prIds" }
        // Same argument order as prBatchCopy: the source parentId comes before targetId, and both
        // nullable lists follow.
        return wait(examApi.prBatchMove(uid, parentId, targetId, folderStr, prIds))
    }

    /**
     * 批量删除试卷及试卷文件夹
     */
    fun prBatchDelete(
        scope: CoroutineScope,
        uid: Long,
        parentId: Long,
        folderStr: String?,
        prIds: String?,
        callback: (CallbackResult<Any>) -> Unit
    ) {
        later(scope, callback) { prBatchDelete(uid, parentId, folderStr, prIds) }
    }

    /**
     * 批量删除试卷及试卷文件夹
     */
    suspend fun prBatchDelete(
        uid: Long,
        parentId: Long,
        folderStr: String?,
        prIds: String?
    ): CallbackResult<Any> {
        logDebug { "批量删除试卷及试卷文件夹 -> uid:$uid parentId:$parentId folderStr:$folderStr prIds:$prIds" }
        // Deletion takes no target, so the argument list drops targetId and otherwise matches
        // prBatchCopy and prBatchMove.
        return wait(examApi.prBatchDelete(uid, parentId, folderStr, prIds))
    }

    /**
     * 获取云盘已用容量
     */
    fun getUsedVolume(
        scope: CoroutineScope,
        uid: Long,
        callback: (CallbackResult<CloudDiskUsedVolume>) -> Unit
    ) {
        later(scope, callback) { getUsedVolume(uid) }
    }

    /**
     * 获取云盘已用容量
     */
    suspend fun getUsedVolume(
        uid: Long
    ): CallbackResult<CloudDiskUsedVolume> {
        logDebug { "获取云盘已用容量 -> uid:$uid" }
        // Only uid is sent; the volume figure comes back in CloudDiskUsedVolume as the server
        // computes it.
        return wait(cloudApi.getUsedVolume(uid))
    }

    /**
     * 获取资源文件路径
     */
    fun getSourceFile(
        scope: CoroutineScope,
        uid: Long,
        fileId: Long,
        callback: (CallbackResult<SourceFile>) -> Unit
    ) {
        later(scope, callback) { getSourceFile(uid, fileId) }
    }

    /**
     * 获取资源文件路径
     */
    suspend fun getSourceFile(
        uid: Long,
        fileId: Long
    ): CallbackResult<SourceFile> {
        logDebug { "获取资源文件路径 -> uid:$uid fileId:$fileId" }
        return wait(cloudApi.getSourceFile(uid, fileId))
    }

    /**
     * 获取集团官方资源所属的机构 uid
     */
    fun getPublicResourceSchoolUid(
        scope: CoroutineScope,
        uid: Long,
        telephone: String,
        callback: (CallbackResult<PubResSchoolUid>) -> Unit
    ) {
        later(scope, callback) { getPublicResourceSchoolUid(uid, telephone) }
    }

    /**
     * 获取集团官方资源所属的机构 uid
     */
    suspend fun getPublicResourceSchoolUid(
        uid: Long,
        telephone: String
    ): CallbackResult<PubResSchoolUid> {
        logDebug { "获取集团官方资源所属的机构 uid -> uid:$uid telephone:$telephone" }
        // telephone is sent with uid and also written to the debug log along with the other
        // arguments.
        return wait(cloudApi.getPublicResourceSchoolUid(uid, telephone))
    }

    /**
     * 获取机构资源文件夹
     */
    fun getSchoolResource(
        scope: CoroutineScope,
        uid: Long,
        telephone: String,
        callback: (CallbackResult<CloudSchoolResource>) -> Unit
    ) {
        later(scope, callback) { getSchoolResource(uid, telephone) }
    }

    /**
     * 获取机构资源文件夹
     */
    suspend fun getSchoolResource(
        uid: Long,
        telephone: String
    ): CallbackResult<CloudSchoolResource> {
        logDebug { "获取机构资源文件夹 -> uid:$uid telephone:$telephone" }
        // Takes the same uid and telephone as getPublicResourceSchoolUid but calls a different
        // cloudApi endpoint.
        return wait(cloudApi.getSchoolResource(uid, telephone))
    }

    /**
     * 获取班级资源文件夹
     */
    fun getClassResource(
        scope: CoroutineScope,
        uid: Long,
        cid: Long,
        callback: (CallbackResult<CloudClassResource>) -> Unit
    ) {
        later(scope, callback) { getClassResource(uid, cid) }
    }

    /**
     * 获取班级资源文件夹
     */
    suspend fun getClassResource(
        uid: Long,
        cid: Long
    ): CallbackResult<CloudClassResource> {
        logDebug { "获取班级资源文件夹 -> uid:$uid cid:$cid" }
        return wait(cloudApi.getClassResource(uid, cid))
    }

    /**
     * 获取我的授权资源列表
     */
    suspend fun getAuthorizedResourceList(
        uid: Long
    ): CallbackResult<AuthorizedResource> {
        logDebug { "获取我的授权资源列表 -> uid:$uid" }
        // Only a suspend form exists; callers without a coroutine must launch one themselves.
        return wait(cloudApi.getAuthorizedResourceList(uid))
    }

    /**
     * 分享云盘文件
     */
    fun shareTemplate(
        scope: CoroutineScope,
        uid: Long,
        fileId: Long,
        callback: (CallbackResult<ShareFile>) -> Unit
    ) {
        later(scope, callback) { shareTemplate(uid, fileId) }
    }

    /**
     * 分享云盘文件
     */
    suspend fun shareTemplate(
        uid: Long,
        fileId: Long
    ): CallbackResult<ShareFile> {
        logDebug { "分享云盘文件 -> uid:$uid fileId:$fileId" }
        // Despite its name, shareTemplate calls cloudApi.shareFile, the cloud disk share. The
        // homework template share is shareClassTemplate, which calls homeworkApi.shareTemplate.
        return wait(cloudApi.shareFile(uid, fileId))
    }

    /**
     * 分享作业模板
     */
    fun shareClassTemplate(
        scope: CoroutineScope,
        uid: Long,
        fileId: Long,
        callback: (CallbackResult<ShareFile>) -> Unit
    ) {
        later(scope, callback) { shareClassTemplate(uid, fileId) }
    }

    /**
     * 分享作业模板
     */
    suspend fun shareClassTemplate(
        uid: Long,
        fileId: Long
    ): CallbackResult<ShareFile> {
        logDebug { "分享作业模板 -> uid:$uid fileId:$fileId" }
        // Goes to homeworkApi.shareTemplate, while the similarly named shareTemplate above goes to
        // the cloud disk.
        return wait(homeworkApi.shareTemplate(uid, fileId))
    }

    /**
     * 分享题目或试卷资源，shareId 为转发的分享 id
     */
    fun shareResource(
        scope: CoroutineScope,
        uid: Long,
        shareType: Int,
        fileId: Long,
        shareId: Long?,
        callback: (CallbackResult<ShareFile>) -> Unit
    ) {
        later(scope, callback) { shareResource(uid, shareType, fileId, shareId) }
    }

    /**
     * 分享题目或试卷资源，shareId 为转发的分享 id
     */
    suspend fun shareResource(
        uid: Long,
        shareType: Int,
        fileId: Long,
        shareId: Long?
    ): CallbackResult<ShareFile> {
        logDebug { "分享题目或试卷资源 -> uid:$uid shareType:$shareType fileId:$fileId shareId:$shareId" }
        // shareId is nullable and forwarded as it is. The existing doc describes a non-null value
        // as the share being forwarded; null is passed on without any local branch.
        return wait(examApi.resourceShareForwarding(uid, shareType, fileId, shareId))
    }

    /**
     * 分享聊天文件
     */
    fun shareImFile(
        scope: CoroutineScope,
        uid: Long,
        fileId: Long,
        callback: (CallbackResult<ShareFile>) -> Unit
    ) {
        later(scope, callback) { shareImFile(uid, fileId) }
    }

    /**
     * 分享聊天文件
     */
    suspend fun shareImFile(
        uid: Long,
        fileId: Long
    ): CallbackResult<ShareFile> {
        logDebug { "分享聊天文件 -> uid:$uid fileId:$fileId" }
        // Chat files are shared through cloudApi.shareImFile, which is separate from the cloud
        // disk's shareFile.
        return wait(cloudApi.shareImFile(uid, fileId))
    }

    /**
     * 获取文件下载地址
     */
    fun downloadFile(
        scope: CoroutineScope,
        uid: Long,
        fileId: Long,
        callback: (CallbackResult<String>) -> Unit
    ) {
        // Unlike the later-based forms, this logs and builds the Call at once on the caller's
        // thread, then hands the Call to request. There is no suspend twin for this operation.
        logDebug { "获取文件下载地址 -> uid:$uid fileId:$fileId" }
        // The Call is created before request runs, so the request belongs to whatever scope is
        // passed here.
        request(scope, cloudApi.downloadFile(uid, fileId), callback)
    }

    /**
     * 获取共享文件下载地址
     */
    fun downloadSharedFileNew(
        scope: CoroutineScope,
        uid: Long,
        shareId: Long,
        shareUid: Long,
        callback: (CallbackResult<String>) -> Unit
    ) {
        logDebug { "获取共享文件下载地址 -> uid:$uid shareId:$shareId shareUid:$shareUid" }
        // Same pattern as downloadFile: a direct request with no suspend form, needing both
        // shareId and shareUid.
        request(scope, cloudApi.downloadSharedFileNew(uid, shareId, shareUid), callback)
    }

    /**
     * 在线编辑文本文件
     */
    fun editCloudText(
        scope: CoroutineScope,
        uid: Long,
        userFileId: String,
        content: String,
        callback: (CallbackResult<String>) -> Unit
    ) {
        later(scope, callback) { editCloudText(uid, userFileId, content) }
    }

    /**
     * 在线编辑文本文件
     */
    suspend fun editCloudText(
        uid: Long,
        userFileId: String,
        content: String
    ): CallbackResult<String> {
        logDebug { "在线编辑文本文件 -> uid:$uid userFileId:$userFileId" }
        // content is sent in full but is left out of the log line; only uid and userFileId are
        // logged.
        return wait(cloudApi.editCloudText(uid, userFileId, content))
    }

    /**
     * 校验 EDA 文件
     */
    fun checkEda(
        scope: CoroutineScope,
        uid: Long,
        edaId: Long,
        checkSum: String,
        callback: (CallbackResult<String>) -> Unit
    ) {
        later(scope, callback) { checkEda(uid, edaId, checkSum) }
    }

    /**
     * 校验 EDA 文件
     */
    suspend fun checkEda(
        uid: Long,
        edaId: Long,
        checkSum: String
    ): CallbackResult<String> {
        logDebug { "校验 EDA 文件 -> uid:$uid edaId:$edaId checkSum:$checkSum" }
        // checkSum is forwarded as given, and no checksum is computed or compared locally.
        return wait(cloudApi.checkEda(uid, edaId, checkSum))
    }

    /**
     * 添加课堂试卷
     */
    fun addPaperResources(
        scope: CoroutineScope,
        uid: Long,
        paperId: Long,
        parentId: Long,
        callback: (CallbackResult<PaperId>) -> Unit
    ) {
        later(scope, callback) { addPaperResources(uid, paperId, parentId) }
    }

    /**
     * 添加课堂试卷
     */
    suspend fun addPaperResources(
        uid: Long,
        paperId: Long,
        parentId: Long
    ): CallbackResult<PaperId> {
        logDebug { "添加课堂试卷 -> uid:$uid paperId:$paperId parentId:$parentId" }
        // Adds the paper under parentId and returns PaperId as wait produces it.
        return wait(examApi.addPaperResources(uid, paperId, parentId))
    }

    /**
     * 获取顶级文件夹id：1 云盘，2 作业模板，3 题库，4 试卷
     */
    fun getRootFolderId(
        scope: CoroutineScope,
        uid: Long,
        type: Int,
        callback: (CallbackResult<RootFolderId>) -> Unit
    ) {
        later(scope, callback) { getRootFolderId(uid, type) }
    }

    /**
     * 获取顶级文件夹id：1 云盘，2 作业模板，3 题库，4 试卷
     */
    suspend fun getRootFolderId(
        uid: Long,
        type: Int
    ): CallbackResult<RootFolderId> {
        logDebug { "获取顶级文件夹id -> uid:$uid type:$type" }
        // Each branch builds its Call only when chosen. For example, type 2 creates just
        // homeworkApi.getTopFolderId(uid), and type 5 reaches else and returns
        // CallbackResult(-100, ...) without building any Call.
        return when (type) {
            1 -> wait(cloudApi.getRootFolderId(uid))
            2 -> wait(homeworkApi.getTopFolderId(uid))
            3 -> wait(examApi.getTopicTopFolderId(uid))
            // Builds the same call as getPaperTopFolderId, so type 4 and that method return
            // identical results.
            4 -> wait(examApi.getPaperTopFolderId(uid))
            else -> CallbackResult(-100, "不支持的类型")
        }
    }

    /**
     * 批量移动文件及文件夹：1 云盘，2 作业模板，3 题库
     */
    fun batchMove(
        scope: CoroutineScope,
        uid: Long,
        folderId: Long,
        targetFolderId: Long,
        folderStr: String,
        fileStr: String,
        type: Int,
        callback: (CallbackResult<Any>) -> Unit
    ) {
        later(scope, callback) { batchMove(uid, folderId, targetFolderId, folderStr, fileStr, type) }
    }

    /**
     * 批量移动文件及文件夹：1 云盘，2 作业模板，3 题库
     */
    suspend fun batchMove(
        uid: Long,
        folderId: Long,
        targetFolderId: Long,
        folderStr: String,
        fileStr: String,
        type: Int
    ): CallbackResult<Any> {
        logDebug { "批量移动文件及文件夹 -> uid:$uid folderId:$folderId targetFolderId:$targetFolderId folderStr:$folderStr fileStr:$fileStr type:$type" }
        // Only types 1 to 3 have branches. A paper move with type 4 falls to else and gets -100,
        // so papers go through prBatchMove instead.
        return when (type) {
            1 -> wait(cloudApi.batchMove(uid, folderId, targetFolderId, folderStr, fileStr))
            // The homework API takes targetFolderId last, after folderStr and fileStr, unlike the
            // cloud and exam APIs, which take it third. Keep this order when editing.
            2 -> wait(homeworkApi.batchMove(uid, folderId, folderStr, fileStr, targetFolderId))
            3 -> wait(examApi.batchMove(uid, folderId, targetFolderId, folderStr, fileStr))
            else -> CallbackResult(-100, "不支持的类型")
        }
    }

    /**
     * 批量复制文件及文件夹：1 云盘，2 作业模板，3 题库
     */
    fun batchCopy(
        scope: CoroutineScope,
        uid: Long,
        folderId: Long,
        targetFolderId: Long,
        folderStr: String,
        fileStr: String,
        type: Int,
        callback: (CallbackResult<Any>) -> Unit
    ) {
        later(scope, callback) { batchCopy(uid, folderId, targetFolderId, folderStr, fileStr, type) }
    }

    /**
     * 批量复制文件及文件夹：1 云盘，2 作业模板，3 题库
     */
    suspend fun batchCopy(
        uid: Long,
        folderId: Long,
        targetFolderId: Long,
        folderStr: String,
        fileStr: String,
        type: Int
    ): CallbackResult<Any> {
        logDebug { "批量复制文件及文件夹 -> uid:$uid folderId:$folderId targetFolderId:$targetFolderId folderStr:$folderStr fileStr:$fileStr type:$type" }
        // Same dispatch as batchMove: type 4 or any other value outside 1 to 3 returns -100
        // without building a request, and paper copies use prBatchCopy.
        return when (type) {
            1 -> wait(cloudApi.batchCopy(uid, folderId, targetFolderId, folderStr, fileStr))
            // As in batchMove, homeworkApi.batchCopy receives targetFolderId as its last argument.
            2 -> wait(homeworkApi.batchCopy(uid, folderId, folderStr, fileStr, targetFolderId))
            3 -> wait(examApi.batchCopy(uid, folderId, targetFolderId, folderStr, fileStr))
            else -> CallbackResult(-100, "不支持的类型")
        }
    }

    /**
     * 批量删除文件及文件夹：1 云盘，2 作业模板，3 题库
     */
    fun batchDelete(
        scope: CoroutineScope,
        uid: Long,
        folderId: Long,
        folderStr: String,
        fileStr: String,
        type: Int,
        callback: (CallbackResult<Any>) -> Unit
    ) {
        later(scope, callback) { batchDelete(uid, folderId, folderStr, fileStr, type) }
    }

    /**
     * 批量删除文件及文件夹：1 云盘，2 作业模板，3 题库
     */
    suspend fun batchDelete(
        uid: Long,
        folderId: Long,
        folderStr: String,
        fileStr: String,
        type: Int
    ): CallbackResult<Any> {
        logDebug { "批量删除文件及文件夹 -> uid:$uid folderId:$folderId folderStr:$folderStr fileStr:$fileStr type:$type" }
        // There is no target for a delete, so all three APIs share the order uid, folderId,
        // folderStr, fileStr. A type outside 1 to 3 returns -100.
        return when (type) {
            1 -> wait(cloudApi.batchDelete(uid, folderId, folderStr, fileStr))
            2 -> wait(homeworkApi.batchDelete(uid, folderId, folderStr, fileStr))
            3 -> wait(examApi.batchDelete(uid, folderId, folderStr, fileStr))
            else -> CallbackResult(-100, "不支持的类型")
        }
    }

    /**
     * 重命名文件：1 云盘文件，2 作业模板，3 题目（isResources 只用于题目）
     */
    fun renameFile(
        scope: CoroutineScope,
        uid: Long,
        fileId: Long,
        fileName: String,
        type: Int,
        isResources: Int,
        callback: (CallbackResult<Any>) -> Unit
    ) {
        later(scope, callback) { renameFile(uid, fileId, fileName, type, isResources) }
    }

    /**
     * 重命名文件：1 云盘文件，2 作业模板，3 题目（isResources 只用于题目）
     */
    suspend fun renameFile(
        uid: Long,
        fileId: Long,
        fileName: String,
        type: Int,
        isResources: Int
    ): CallbackResult<Any> {
        logDebug { "重命名文件 -> uid:$uid fileId:$fileId fileName:$fileName type:$type isResources:$isResources" }
        // isResources reaches a service only in the type 3 branch. For types 1 and 2 it is logged
        // but never sent.
        return when (type) {
            1 -> wait(cloudApi.renameFile(uid, fileId, fileName))
            // The homework API takes fileName before fileId, the reverse of the cloud call above.
            2 -> wait(homeworkApi.updateHomeworkTemplateTitle(uid, fileName, fileId))
            // The exam API takes isResources between fileId and fileName.
            3 -> wait(examApi.renameTopic(uid, fileId, isResources, fileName))
            else -> CallbackResult(-100, "不支持的类型")
        }
    }

    /**
     * 重命名文件夹：1 云盘，2 作业模板，3 题库
     */
    fun renameFolder(
        scope: CoroutineScope,
        uid: Long,
        folderId: Long,
        folderName: String,
        type: Int,
        callback: (CallbackResult<Any>) -> Unit
    ) {
        later(scope, callback) { renameFolder(uid, folderId, folderName, type) }
    }

    /**
     * 重命名文件夹：1 云盘，2 作业模板，3 题库
     */
    suspend fun renameFolder(
        uid: Long,
        folderId: Long,
        folderName: String,
        type: Int
    ): CallbackResult<Any> {
        logDebug { "重命名文件夹 -> uid:$uid folderId:$folderId folderName:$folderName type:$type" }
        // The three services take the same argument order here. Paper folders are renamed through
        // renamePrFolder, since type 4 gives -100.
        return when (type) {
            1 -> wait(cloudApi.renameFolder(uid, folderId, folderName))
            2 -> wait(homeworkApi.renameFolder(uid, folderId, folderName))
            3 -> wait(examApi.renameFolder(uid, folderId, folderName))
            else -> CallbackResult(-100, "不支持的类型")
        }
    }

    /**
     * 创建文件夹：1 云盘，2 作业模板，3 题库
     */
    fun createFolder(
        scope: CoroutineScope,
        uid: Long,
        folderId: Long,
        folderName: String,
        type: Int,
        callback: (CallbackResult<CreateFolderResult>) -> Unit
    ) {
        later(scope, callback) { createFolder(uid, folderId, folderName, type) }
    }

    /**
     * 创建文件夹：1 云盘，2 作业模板，3 题库
     */
    suspend fun createFolder(
        uid: Long,
        folderId: Long,
        folderName: String,
        type: Int
    ): CallbackResult<CreateFolderResult> {
        logDebug { "创建文件夹 -> uid:$uid folderId:$folderId folderName:$folderName type:$type" }
        // Paper folders are not created here: type 4 returns -100, and createPrFolder handles them
        // with a nullable parentId.
        return when (type) {
            1 -> wait(cloudApi.createFolder(uid, folderId, folderName))
            2 -> wait(homeworkApi.createFolder(uid, folderId, folderName))
            3 -> wait(examApi.createFolder(uid, folderId, folderName))
            else -> CallbackResult(-100, "不支持的类型")
        }
    }

    /**
     * 上传文件到云盘文件夹
     */
    fun uploadFile(
        scope: CoroutineScope,
        uid: Long,
        folderId: Long,
        mimeType: String,
        file: File,
        progress: IProgress?,
        callback: (CallbackResult<UploadFileResult>) -> Unit
    ): Cancelable {
        // The Call is built once and kept in a val. The same object is both sent by request and
        // cancelled by the returned handle; building it twice would cancel a request that was
        // never sent.
        val call = uploadFileCall(uid, folderId, mimeType, file, progress)
        request(scope, call, callback)
        // Cancelling the call ends the upload; the callback then gets the failure.
        return object : Cancelable {
            // Cancelling the Retrofit Call aborts that one request. It does not cancel the scope
            // or other work started in it.
            override fun cancel() = call.cancel()
        }
    }

    /**
     * 上传文件到云盘文件夹
     */
    suspend fun uploadFile(
        uid: Long,
        folderId: Long,
        mimeType: String,
        file: File,
        progress: IProgress?
    ): CallbackResult<UploadFileResult> {
        // The suspend form builds its own Call and gives back no Cancelable; only the callback
        // form exposes a cancel handle.
        return wait(uploadFileCall(uid, folderId, mimeType, file, progress))
    }

    /**
     * Shared by both uploadFile forms, so the log line and the part are built the same way
     * whichever form is used.
     */
    private fun uploadFileCall(uid: Long, folderId: Long, mimeType: String, file: File, progress: IProgress?): Call<ApiResponse<UploadFileResult>> {
        logDebug { "上传文件到云盘文件夹 -> uid:$uid folderId:$folderId mimeType:$mimeType file:${file.name}" }
        // The form field is named file and the upload's file name is file.name. If mimeType cannot
        // be parsed, toMediaTypeOrNull returns null (for example "image" with no subtype), and
        // that null goes to the request body as is. progress may be null and is passed through.
        val part = MultipartBody.Part.createFormData("file", file.name, FileUtils.asProgressRequestBody(file, mimeType.toMediaTypeOrNull(), progress))
        return cloudApi.uploadFile(uid, folderId, part)
    }

    /**
     * 上传聊天文件至教学资源
     */
    fun uploadImFile(
        scope: CoroutineScope,
        uid: Long,
        mimeType: String,
        file: File,
        callback: (CallbackResult<UploadImFileResult>) -> Unit
    ): Cancelable {
        // Builds one Call and keeps it so that the returned Cancelable targets the same request
        // that request sends.
        val call = uploadImFileCall(uid, mimeType, file)
        request(scope, call, callback)
        // Cancelling the call ends the upload; the callback then gets the failure.
        return object : Cancelable {
            override fun cancel() = call.cancel()
        }
    }

    /**
     * 上传聊天文件至教学资源
     */
    suspend fun uploadImFile(
        uid: Long,
        mimeType: String,
        file: File
    ): CallbackResult<UploadImFileResult> {
        // Like uploadFile's suspend form, this returns only the result, with no handle to cancel.
        return wait(uploadImFileCall(uid, mimeType, file))
    }

    private fun uploadImFileCall(uid: Long, mimeType: String, file: File): Call<ApiResponse<UploadImFileResult>> {
        logDebug { "上传聊天文件至教学资源 -> uid:$uid mimeType:$mimeType file:${file.name}" }
        // Progress is always null for chat file uploads; neither form of uploadImFile accepts an
        // IProgress.
        val part = MultipartBody.Part.createFormData("file", file.name, FileUtils.asProgressRequestBody(file, mimeType.toMediaTypeOrNull(), null))
        return cloudApi.uploadImFile(uid, part)
    }

    /**
     * 题库上传图片
     */
    fun uploadExamImage(
        scope: CoroutineScope,
        uid: Long,
        mimeType: String,
        file: File,
        progress: IProgress?,
        callback: (CallbackResult<ExamUploadImageResult>) -> Unit
    ): Cancelable {
        // This operation has no suspend form, so logging, the multipart part and the Call are all
        // built inline here at call time.
        logDebug { "题库上传图片 -> uid:$uid mimeType:$mimeType file:${file.name}" }
        val part = MultipartBody.Part.createFormData("file", file.name, FileUtils.asProgressRequestBody(file, mimeType.toMediaTypeOrNull(), progress))
        // The part is sent to examApi.uploadImage, so the exam image upload never goes through
        // cloudApi.
        val call = examApi.uploadImage(uid, part)
        // The Call is kept in the local val call before it is handed to request, so the Cancelable
        // below cancels that same request.
        request(scope, call, callback)
        // Cancelling the call ends the upload; the callback then gets the failure.
        return object : Cancelable {
            override fun cancel() = call.cancel()
        }
    }
}
