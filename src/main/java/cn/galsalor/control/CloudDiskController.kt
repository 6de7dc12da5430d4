package cn.galsalor.control

import cn.galsalor.entity.AuthorizedResource
import cn.galsalor.entity.CallbackResult
import cn.galsalor.entity.CloudClassResource
import cn.galsalor.entity.CloudDiskUsedVolume
import cn.galsalor.entity.CloudFile
import cn.galsalor.entity.CloudFileListResult
import cn.galsalor.entity.CloudFolder
import cn.galsalor.entity.CloudSchoolResource
import cn.galsalor.entity.CreateFolderResult
import cn.galsalor.entity.ExamUploadImageResult
import cn.galsalor.entity.FilesTransitionState
import cn.galsalor.entity.FolderBasicInfo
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
import cn.galsalor.entity.UserClassNoteStats
import cn.galsalor.http.RemoteRepositoryManager
import cn.galsalor.http.repository.IProgress
import cn.galsalor.http.repository.NoteRepository
import cn.galsalor.utils.AccountUtils
import cn.galsalor.utils.Cancelable
import cn.galsalor.utils.toJson
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CloudDiskController : BaseController() {


    /**
     * Read once at construction and read again in onInit. Of the code shown, only
     * getPublicResource uses it, so a change of login is seen there only after onInit runs again.
     */
    private var loginId = AccountUtils.getCurrentLoginId()

    /**
     * 根据条件获取云盘文件列表
     *
     */
    suspend fun getFileList(
        uid: Long,
        folderId: Long,
        type: Int = 1
    ): CallbackResult<CloudFileListResult> {
        // The type chooses the backend. Type 1 is passed through unchanged. Types 2, 3 and 4 come
        // from separate homework, exam-topic and paper endpoints and are mapped into the shared
        // CloudFolder and CloudFile shape. getFiles repeats the same mapping, so a change here
        // must also be made there.
        when (type) {
            1 -> {
                return RemoteRepositoryManager.cloudDiskRepository.getFileList(uid, folderId)
            }
            2 -> {
                val result = RemoteRepositoryManager.cloudDiskRepository.getHomeworkFolderList(uid, folderId)
                val folders = result.data?.folderList?.map {
                    // Only homework folders pass systemLock. The exam and paper mappings leave
                    // that argument out.
                    CloudFolder(it.folderId, it.folderName, it.sub, it.systemLock, upTime = it.updateTime)
                } ?: emptyList()
                // Homework entries use userTemplateId as the file id. The third and fourth
                // arguments are fixed at "" and 0, and type is set to 2 so these entries can be
                // told apart from ordinary files.
                val files = result.data?.homeworkList?.map {
                    CloudFile(
                        it.userTemplateId,
                        it.homeworkTitle,
                        "",
                        0,
                        it.updateTime,
                        type = 2
                    )
                } ?: emptyList()
                // For types 2 to 4, data is always built, even when the request failed. The lists
                // then fall back to empty and the total to 0. Callers must check the result code
                // rather than test data for null.
                val totalSize = result.data?.total ?: 0
                return CallbackResult(result.result, result.msg, CloudFileListResult(folders, files, totalSize))
            }
            3 -> {
                val result = RemoteRepositoryManager.cloudDiskRepository.getExamFolderAndFileList(uid, folderId)

                val folders = result.data?.subFolders?.map {
                    CloudFolder(it.subfolderId, it.folderName, it.hasSubfolders, upTime = it.upTime)
                } ?: emptyList()
                // For exam topics, deltaTime carries topicType. Code that reads deltaTime must
                // check type first.
                val files = result.data?.examTopics?.map {
                    CloudFile(
                        it.topicId,
                        it.topicName,
                        "",
                        upTime = it.upTime,
                        type = 3,
                        deltaTime = it.topicType
                    )
                } ?: emptyList()
                val totalSize = result.data?.totalNum ?: 0
                return CallbackResult(result.result, result.msg, CloudFileListResult(folders, files, totalSize))
            }
            4 -> {
                val result = RemoteRepositoryManager.cloudDiskRepository.getPrAllFilesList(uid , folderId)
                val folders = result.data?.subFolders?.map {
                    CloudFolder(it.subfolderId, it.folderName, it.hasSubfolders, upTime = it.upTime)
                } ?: emptyList()
                // For papers, several CloudFile fields hold other values. The id is prId widened
                // to Long, resourceInfoId holds topicAmount and thumbnail holds paperId. Code that
                // reads these fields must branch on type 4.
                val files = result.data?.examPapers?.map {
                    CloudFile(
                        it.prId.toLong(),
                        it.paperName,
                        "",
                        upTime = it.upTime,
                        type = type,
                        resourceInfoId = it.topicAmount,
                thumbnail = it.paperId
                    )
                } ?: emptyList()
                val totalSize = result.data?.totalNum ?: 0
                return CallbackResult(result.result, result.msg, CloudFileListResult(folders, files, totalSize))
            }
        }
        // Reached for any type other than 1 to 4, and no request is sent. This method and getFiles
        // use 99019 for an unsupported type, while the other dispatchers in this class use -100.
        return CallbackResult(99019, "不支持的类型", null)
    }


    /**
     * Callback form of getFileList with the same mapping for each type. The two must stay in step.
     */
    fun getFiles(
        scope: CoroutineScope,
        uid: Long,
        folderId: Long,
        type: Int = 1,
        callback: (CallbackResult<CloudFileListResult>) -> Unit
    ) {
        when (type) {
            1 -> {
                RemoteRepositoryManager.cloudDiskRepository.getFileList(scope, uid, folderId, callback)
            }
            2 -> {
                RemoteRepositoryManager.cloudDiskRepository.getHomeworkFolderList(scope, uid, folderId) {
                    val folders = it.data?.folderList?.map { folder ->
                        CloudFolder(folder.folderId, folder.folderName, folder.sub, folder.systemLock, upTime = folder.updateTime)
                    } ?: emptyList()
                    val files = it.data?.homeworkList?.map { file ->
                        CloudFile(file.userTemplateId , file.homeworkTitle , "" , 0 , file.updateTime , type = 2)
                    } ?: emptyList()
                    val total = it.data?.total ?: 0
                    callback(CallbackResult(it.result, it.msg, CloudFileListResult(folders, files, total)))
                }
            }
            3 -> {
                RemoteRepositoryManager.cloudDiskRepository.getExamFolderAndFileList(scope, uid, folderId) {
                    val folders = it.data?.subFolders?.map { folder ->
                        CloudFolder(folder.subfolderId, folder.folderName, folder.hasSubfolders , upTime = folder.upTime)
                    } ?: emptyList()
                    val files = it.data?.examTopics?.map { file ->
                        CloudFile(file.topicId , file.topicName , "" , upTime = file.upTime , type = 3 , deltaTime = file.topicType)
                    } ?: emptyList()
                    val total = it.data?.totalNum ?: 0
                    callback(CallbackResult(it.result, it.msg, CloudFileListResult(folders, files, total)))
                }
            }
            4 -> {
                RemoteRepositoryManager.cloudDiskRepository
                    .getPrAllFilesList(scope, uid, folderId) {
                        val folders = it.data?.subFolders?.map { folder ->
                            CloudFolder(folder.subfolderId, folder.folderName, folder.hasSubfolders , upTime = folder.upTime)
                        } ?: emptyList()
                        // Here type is always 4, so the paper entries get the same type value as
                        // in getFileList.
                        val files = it.data?.examPapers?.map { file ->
                            CloudFile(file.prId.toLong() , file.paperName , "" , upTime = file.upTime , type = type ,
                                resourceInfoId = file.topicAmount , thumbnail = file.paperId)
                        } ?: emptyList()
                        val total = it.data?.totalNum ?: 0
                        callback(CallbackResult(it.result, it.msg, CloudFileListResult(folders, files, total)))
                    }
            }
            else -> {
                // For an unknown type the callback runs at once, on the caller's thread and before
                // this method returns. No request is sent.
                callback(CallbackResult(99019, "不支持的类型", null))
            }
        }
    }

    /**
     * 获取根目录id
     *
     * @param uid 登录id
     */
    suspend fun getRootFolderId(uid: Long, type: Int = 1): CallbackResult<RootFolderId> {
        return RemoteRepositoryManager.cloudDiskRepository.getRootFolderId(uid, type)
    }

    /**
     * 获取根目录id
     *
     * @param uid 登录id
     * @param callback 返回数据
     */
    fun getRootFolderId(
        scope: CoroutineScope,
        uid: Long,
        type: Int = 1,
        callback: (CallbackResult<RootFolderId>) -> Unit
    ) {
        RemoteRepositoryManager.cloudDiskRepository.getRootFolderId(scope, uid, type, callback)
    }

    /**
     * 获取文件夹详情
     *
     *
     * @param folderId   文件夹id
     */
    suspend fun getFolderInfo(
        uid: Long,
        folderId: Long
    ): CallbackResult<FolderBasicInfo> {
        return RemoteRepositoryManager.cloudDiskRepository.getFolderInfo(uid, folderId)
    }


    /**
     * 获取文件夹详情
     *
     * @param folderId   文件夹id
     * @param callback   回调函数，返回文件夹信息
     */
    fun getFolderInfo(
        scope: CoroutineScope,
        uid: Long,
        folderId: Long,
        callback: (CallbackResult<FolderBasicInfo>) -> Unit
    ) {
        RemoteRepositoryManager.cloudDiskRepository.getFolderInfo(scope, uid, folderId, callback)
    }

    /**
     * 获取文件夹列表
     *
     * @param uid 登录 id
     */
    suspend fun getFolderList(uid: Long, folderId: Long = 0, type: Int = 1, sub: Int = 1): CallbackResult<List<CloudFolder>> {
        // When not given, folderId is 0, type is 1 and sub is 1. These values go to the repository
        // unchanged.
        return RemoteRepositoryManager.cloudDiskRepository.getFolderList(uid, folderId, type, sub)
    }

    /**
     * 获取文件夹列表
     *
     * @param uid 登录id
     * @param callback 返回数据
     */
    fun getFolders(
        scope: CoroutineScope,
        uid: Long,
        folderId: Long = 0,
        type: Int = 1,
        sub: Int = 1,
        callback: (CallbackResult<List<CloudFolder>>) -> Unit
    ) {
        RemoteRepositoryManager.cloudDiskRepository.getFolderList(scope, uid, folderId, type, sub, callback)
    }

    /**
     * 获取云盘文件夹id(获取顶级文件夹)
     *
     * @return RootFolderId
     */
    suspend fun getPaperTopFolderId( uid: Long  ): CallbackResult<RootFolderId> {
        return RemoteRepositoryManager.cloudDiskRepository.getPaperTopFolderId(uid )
    }

    /**
     * 获取云盘文件夹id(获取顶级文件夹)
     *
     * @param callback 回调函数，类型为 `(CallbackResult<RootFolderId>) -> Unit`
     */
    fun getPaperTopFolderId(scope: CoroutineScope, uid: Long , callback: (CallbackResult<RootFolderId>) -> Unit){
        RemoteRepositoryManager.cloudDiskRepository.getPaperTopFolderId(scope, uid , callback)
    }

    /**
     * 获取试卷列表
     *
     * @param uid 登录 ID
     * @param folderId 可选的可空整型参数，表示要获取试卷的文件夹 ID
     * @return 如果操作成功，返回包含试卷列表的 CallbackResult<PrAllFilesList> 对象，否则返回 CallbackResult 对象表示错误
     */
    suspend fun getPrAllFilesList( uid: Long , folderId: Long? = null): CallbackResult<PrAllFilesList> {
        return RemoteRepositoryManager.cloudDiskRepository.getPrAllFilesList( uid, folderId)
    }

    /**
     * 获取试卷列表
     *
     * @param folderId 可选的可空整型参数，表示要获取试卷的文件夹 ID
     * @param callback 回调函数，类型为 (CallbackResult<PrAllFilesList>) -> Unit，表示操作结束后的回调
     */
    fun getPrAllFilesList(scope: CoroutineScope, uid: Long , folderId: Long? = null, callback: (CallbackResult<PrAllFilesList>) -> Unit){
        RemoteRepositoryManager.cloudDiskRepository.getPrAllFilesList(scope, uid , folderId , callback)
    }

    /**
     * 获取试卷的子文件夹列表
     *
     * @param folderId 可选的可空整型参数，表示要获取子文件夹的文件夹 ID
     * @return 如果操作成功，返回包含子文件夹列表的 CallbackResult<PrSubfoldersList> 对象，否则返回 CallbackResult 对象表示错误
     */
    suspend fun getPrSubfoldersList( uid: Long , folderId: Long? = null): CallbackResult<PrSubfoldersList> {
        return RemoteRepositoryManager.cloudDiskRepository.getPrSubfoldersList( uid, folderId)
    }

    /**
     * 获取试卷的子文件夹列表
     *
     * @param folderId 可选的可空整型参数，表示要获取子文件夹的文件夹 ID
     * @param callback 回调函数，类型为 (CallbackResult<PrSubfoldersList>) -> Unit，表示操作结束后的回调
     */
    fun getPrSubfoldersList(scope: CoroutineScope, uid: Long , folderId: Long? = null, callback: (CallbackResult<PrSubfoldersList>) -> Unit){
        RemoteRepositoryManager.cloudDiskRepository.getPrSubfoldersList(scope, uid , folderId , callback)
    }

    /** 获取当前用户某个课堂的所有笔记列表
     * @param uid 登陆ID
     * @param clientCourseId 教学辅助ID
     * @param uptime 偏移量
     * @param lastItemId 上一次请求的最后一个条目索引
     * @param size 每页笔记数量，默认20
     */
    suspend fun getUserClassNoteStats(
        uid: Long     ,clientCourseId: Long ,
        uptime: Int,   lastItemId: Long,     size: Int = 20,
        lang: String = "en"
    ): CallbackResult<UserClassNoteStats> {
        val userClassNoteRepository: NoteRepository = RemoteRepositoryManager.noteRepository
        // Paging is driven by the caller. uptime and lastItemId come from the previous page, size
        // defaults to 20 and lang defaults to "en". Named arguments keep this call fixed to the
        // parameter names if the repository reorders them.
        return userClassNoteRepository.getUserClassNoteStats(
            uid = uid, clientCourseId = clientCourseId, uptime = uptime,
            lastItemId = lastItemId, size = size, lang = lang
        )
    }

    /** 获取当前用户某个课堂的所有笔记列表
     * @param uid 登陆ID
     * @param clientCourseId 教学辅助ID
     * @param uptime 偏移量
     * @param lastItemId 上一次请求的最后一个条目索引
     * @param size 每页笔记数量，默认20
     * @param scope 协程作用域
     * @param callback 请求回调
     */
    fun getUserClassNoteStats(
        scope: CoroutineScope, uid: Long       , clientCourseId: Long     ,
        uptime: Int          , lastItemId: Long       , size: Int = 20   ,
        lang: String = "en", callback: (CallbackResult<UserClassNoteStats>) -> Unit
    ) {
        // Same defaults and paging inputs as the suspend form. The scope and callback are passed
        // straight through.
        RemoteRepositoryManager.noteRepository.getUserClassNoteStats(
            scope = scope, uid = uid, clientCourseId = clientCourseId, uptime = uptime,
            lastItemId = lastItemId, size = size, lang = lang, callback = callback
        )
    }

    override fun onInit() {
        info("CloudDisk Controller initialized with user $loginId")
        // Refreshed here so that getPublicResource queries with the login that is current when the
        // controller initialises.
        loginId = AccountUtils.getCurrentLoginId()
    }

    /**
     * 批量移动文件
     * @param uid 登陆ID
     * @param folderId     文件父文件夹id
     * @param targetFolderId 目标文件夹id
     * @param folderStr    移动文件夹列表
     * @param fileStr      移动文件列表
     * @param type         文件类型
     */
    suspend fun batchMove(
        uid: Long,folderId: Long  ,         targetFolderId: Long,
        folderStr: String,   fileStr: String ,                 type: Int = 1
    ): CallbackResult<Any> {
        return RemoteRepositoryManager.cloudDiskRepository
            .batchMove(uid, folderId, targetFolderId, folderStr, fileStr, type)
    }

    /**
     * 批量移动文件
     * @param uid 登陆ID
     * @param folderId     文件父文件夹id
     * @param targetFolderId 目标文件夹id
     * @param folderStr    移动文件夹列表
     * @param fileStr      移动文件列表
     * @param type         文件类型
     * @param scope        协程作用域
     * @param callback     请求回调
     */
    fun batchMove(
        scope: CoroutineScope    , uid: Long       ,    folderId     : Long                     ,
        targetFolderId: Long     , folderStr: String, fileStr: String,
        type: Int = 1, callback: (CallbackResult<Any>) -> Unit
    ) {
        RemoteRepositoryManager.cloudDiskRepository
            .batchMove(scope, uid, folderId, targetFolderId, folderStr, fileStr, type, callback)
    }

    /**
     * 批量复制文件
     * @param uid 登陆ID
     * @param folderId     文件父文件夹id
     * @param targetFolderId 目标文件夹id
     * @param folderStr    复制文件夹列表
     * @param fileStr      复制文件列表
     * @param type         文件类型
     * @return 复制结果
     */
    suspend fun batchCopy(
        uid: Long    ,
        folderId: Long ,
        targetFolderId: Long,
        folderStr: String ,
        fileStr: String,
        type: Int = 1
    ): CallbackResult<Any> {
        return RemoteRepositoryManager.cloudDiskRepository
            .batchCopy(uid, folderId, targetFolderId, folderStr, fileStr, type)
    }

    /**
     * 批量复制文件
     *
     * @param scope 协程作用域
     * @param uid 登陆ID
     * @param folderId     文件父文件夹id
     * @param targetFolderId 目标文件夹id
     * @param folderStr    复制文件夹列表
     * @param fileStr      复制文件列表
     * @param type         文件类型
     * @param callback 回调函数，返回复制结果
     */
    fun batchCopy(
        scope: CoroutineScope,
        uid: Long,
        folderId: Long,
        targetFolderId: Long,
        folderStr: String,
        fileStr: String,
        type: Int = 1,
        callback: (CallbackResult<Any>) -> Unit
    ) {
        RemoteRepositoryManager.cloudDiskRepository
            .batchCopy(scope, uid, folderId, targetFolderId, folderStr, fileStr, type, callback)
    }

    /**
     * 批量删除文件(包含文件夹)
     * @param uid 登陆ID
     * @param folderId     文件父文件夹id
     * @param folderStr    删除文件夹列表
     * @param fileStr      删除文件列表
     * @param type         文件类型
     * @return 删除结果
     */
    suspend fun batchDelete(
        uid: Long,
        folderId: Long,
        folderStr: String,
        fileStr: String,
        type: Int = 1
    ): CallbackResult<Any> {
        return RemoteRepositoryManager.cloudDiskRepository.batchDelete(uid, folderId, folderStr, fileStr, type)
    }

    /**
     * 批量删除文件(包含文件夹)
     *
     * @param scope 协程作用域
     * @param uid 登陆ID
     * @param folderId     文件父文件夹id
     * @param folderStr    删除文件夹列表
     * @param fileStr      删除文件列表
     * @param type         文件类型
     * @param callback 回调函数，返回删除结果
     */
    fun batchDelete(
        scope: CoroutineScope, uid: Long, folderId: Long, folderStr: String,
        fileStr: String, type: Int = 1, callback: (CallbackResult<Any>) -> Unit
    ) {
        RemoteRepositoryManager.cloudDiskRepository.batchDelete(scope, uid, folderId, folderStr, fileStr, type, callback)
    }

    /**
     * 重命名文件
     * @param uid 登陆ID
     * @param fileId     要重命名文件id
     * @param fileName   要重命名为的文件名
     * @param type         文件类型
     * @param isResources  是否是资源文件
     * @return 重命名结果
     */
    suspend fun renameFile(
        uid: Long,
        fileId: Long,
        fileName: String,
        type: Int = 1,
        isResources: Int = 0
    ): CallbackResult<Any> {
        return RemoteRepositoryManager.cloudDiskRepository.renameFile(uid, fileId, fileName, type, isResources)
    }

    /**
     * 重命名文件
     *
     * @param scope 协程作用域
     * @param uid 登陆ID
     * @param fileId     要重命名文件id
     * @param fileName   要重命名为的文件名
     * @param type         文件类型
     * @param isResources  是否是资源文件
     * @param callback 回调函数，返回重命名结果
     */
    fun renameFile(
        scope: CoroutineScope, uid: Long, fileId: Long, fileName: String,
        type: Int = 1, isResources: Int = 0, callback: (CallbackResult<Any>) -> Unit
    ) {
        RemoteRepositoryManager.cloudDiskRepository
            .renameFile(scope, uid, fileId, fileName, type, isResources, callback)
    }

    /**
     * 重命名文件夹
     * @param uid 登陆ID
     * @param folderId     文件夹id
     * @param folderName   要重命名为的文件夹名称
     * @param type         文件类型
     * @return 重命名结果
     */
    suspend fun renameFolder(
        uid: Long,
        folderId: Long,
        folderName: String,
        type: Int = 1
    ): CallbackResult<Any> {
        return RemoteRepositoryManager.cloudDiskRepository.renameFolder(uid, folderId, folderName, type)
    }

    /**
     * 重命名文件夹
     *
     * @param scope 协程作用域
     * @param uid 登陆ID
     * @param folderId     文件夹id
     * @param folderName   要重命名为的文件夹名称
     * @param type         文件类型
     * @param callback callback 回调函数，返回重命名结果
     */
    fun renameFolder(
        scope: CoroutineScope, uid: Long, folderId: Long, folderName: String,
        type: Int = 1, callback: (CallbackResult<Any>) -> Unit
    ) {
        RemoteRepositoryManager.cloudDiskRepository.renameFolder(scope, uid, folderId, folderName, type, callback)
    }

    /**
     * 重命名试卷
     *
     * @param uid 登陆ID
     * @param prId 重命名试卷文件 ID
     * @param paperName 要重命名为的试卷名称
     * @return 返回重命名试卷结果的 CallbackResult<Any>
     */
    suspend fun renamePaper(uid: Long  , prId: Long  , paperName: String): CallbackResult<Any> {
        return RemoteRepositoryManager.cloudDiskRepository.renamePaper( uid  ,   prId  , paperName )
    }

    /**
     * 重命名试卷
     *
     * @param scope 协程作用域
     * @param uid 登陆ID
     * @param prId 重命名试卷文件 ID
     * @param paperName 要重命名为的试卷名称
     * @param callback 回调函数，类型为 (CallbackResult<Any>) -> Unit，表示操作结束后的回调
     */
    fun renamePaper(scope: CoroutineScope, uid  : Long ,
                    prId: Long, paperName: String, callback: (CallbackResult<Any>) -> Unit){
        RemoteRepositoryManager.cloudDiskRepository.renamePaper(scope, uid  , prId, paperName, callback)
    }

    /**
     * 重命名试卷文件夹
     *
     * @param uid 登陆ID
     * @param folderId 重命名文件夹 ID
     * @param folderName 要重命名为的文件夹名称
     * @return 返回重命名试卷文件夹结果的 CallbackResult<Any>
     */
    suspend fun renamePrFolder(uid: Long , folderId: Long, folderName: String): CallbackResult<Any> {
        return RemoteRepositoryManager.cloudDiskRepository.renamePrFolder( uid  , folderId, folderName)
    }

    /**
     * 重命名试卷文件夹
     *
     * @param scope 协程作用域
     * @param uid 登陆ID
     * @param folderId 重命名文件夹 ID
     * @param folderName 要重命名为的文件夹名称
     * @param callback 回调函数，类型为 (CallbackResult<Any>) -> Unit，表示操作结束后的回调
     */
    fun renamePrFolder(scope: CoroutineScope, uid  : Long , folderId: Long,
                    folderName: String, callback: (CallbackResult<Any>) -> Unit){
        RemoteRepositoryManager.cloudDiskRepository.renamePrFolder(scope, uid  , folderId, folderName, callback)
    }

    /**
     * 创建文件夹
     *
     * @param uid 登陆ID
     * @param folderId 父文件夹 ID
     * @param folderName 要创建的文件夹名称
     * @param type 文件类型，默认值为 1
     * @return 返回创建文件夹结果的 CallbackResult<CreateFolderResult>
     */
    suspend fun createFolder(uid: Long , folderId: Long ,
                     folderName: String, type: Int = 1): CallbackResult<CreateFolderResult> {
        return RemoteRepositoryManager.cloudDiskRepository.createFolder(uid, folderId, folderName, type)
    }

    /**
     * 创建文件夹
     *
     * @param scope 协程作用域
     * @param uid 登陆ID
     * @param folderId 父文件夹 ID
     * @param folderName 要创建的文件夹名称
     * @param type 文件类型，默认值为 1
     * @param callback 回调函数，类型为 (CallbackResult<CreateFolderResult>) -> Unit，表示操作结束后的回调
     */
    fun createFolder(scope: CoroutineScope, uid: Long, folderId: Long,
                    folderName: String, type: Int = 1,
                    callback: (CallbackResult<CreateFolderResult>) -> Unit){
        RemoteRepositoryManager.cloudDiskRepository.createFolder(scope, uid, folderId, folderName , type , callback)
    }

    /**
     * 创建试卷文件夹
     *
     * @param uid 登陆ID
     * @param folderName 要创建的试卷文件夹名称
     * @param parentId 可选的可空长整型参数，表示父文件夹 ID，默认值为 null
     * @return 如果操作成功，返回包含创建的文件夹信息的 CallbackResult<CreateFolderResult> 对象，否则返回 CallbackResult 对象表示错误
     */
    suspend fun createPrFolder(uid: Long ,
        folderName: String, parentId: Long? = null
    ): CallbackResult<CreateFolderResult> {
        return RemoteRepositoryManager.cloudDiskRepository.createPrFolder( uid, folderName, parentId)
    }

    /**
     * 创建试卷文件夹
     *
     * @param scope 协程作用域
     * @param uid 登陆ID
     * @param folderName 要创建的试卷文件夹名称
     * @param parentId 可选的可空长整型参数，表示父文件夹 ID，默认值为 null
     * @param callback 回调函数，类型为 (CallbackResult<CreateFolderResult>) -> Unit，表示操作结束后的回调
     */
    fun createPrFolder(scope: CoroutineScope, uid: Long     ,
                    folderName: String, parentId: Long? = null,
                    callback: (CallbackResult<CreateFolderResult>) -> Unit){
        RemoteRepositoryManager.cloudDiskRepository.createPrFolder(scope, uid  , folderName, parentId, callback)
    }

    /**
     * 获取文件转成图片的状态
     *
     * @param uid 登陆ID
     * @param filesId 要获取状态的文件 ID 列表
     * @return 返回文件转换状态结果的 CallbackResult<List<FilesTransitionState>>
     */
    suspend fun getFilesTransitionState(
        uid: Long,
        filesId: List<Long>): CallbackResult<List<FilesTransitionState>> {
        // The repository takes the ids as one JSON text made by toJson, not as a list.
        return RemoteRepositoryManager.cloudDiskRepository.getFilesTransitionState(uid, filesId.toJson())
    }

    /**
     * 获取文件转成图片的状态
     *
     * @param scope 协程作用域
     * @param uid 登陆ID
     * @param filesId 要获取状态的文件 ID 列表
     * @param callback 回调函数，类型为 (CallbackResult<List<FilesTransitionState>>) -> Unit，表示操作结束后的回调
     */
    fun getFilesTransitionState(scope: CoroutineScope, uid: Long, filesId: List<Long>,
                    callback: (CallbackResult<List<FilesTransitionState>>) -> Unit){
        // Serialised the same way as in the suspend form, so both overloads send the same text for
        // the same ids.
        RemoteRepositoryManager.cloudDiskRepository.getFilesTransitionState(scope, uid, filesId.toJson(), callback)
    }


    /**
     * 获取课程资源文件夹信息
     *
     * @param courseId 课程 ID
     * @return 如果操作成功，返回包含文件夹信息的 CallbackResult<FolderBasicInfo> 对象，否则返回 CallbackResult 对象表示错误
     */
    suspend fun getCourseResource(sid: Long, courseId: Long): CallbackResult<FolderBasicInfo> {
        return RemoteRepositoryManager.cloudDiskRepository.getCourseResource(sid, courseId )
    }

    /**
     * 获取课程资源文件夹信息
     *
     * @param courseId 课程 ID
     * @param callback 回调函数，类型为 (CallbackResult<FolderBasicInfo>) -> Unit，表示操作结束后的回调
     */
    fun getCourseResource(sid: Long, courseId: Long , callback: (CallbackResult<FolderBasicInfo>) -> Unit){
        // Unlike most callback overloads in this class, this one takes no scope. It runs the
        // suspend overload through cloudDiskController and passes that result to callback
        // unchanged.
        cloudDiskController { launch { callback(getCourseResource(sid, courseId)) } }
    }

    /**
     * 保存分享的模板
     *
     * @param uid 登陆ID
     * @param shareId 分享 id
     * @param shareUid 分享用户 id
     * @param folderType 保存文件的类型，1 为个人云盘，2 为班级云盘
     * @param folderId 保存到的文件夹 id，如果不传则会保存到根目录
     */
    suspend fun saveSharedTemplate(
        uid: Long,
        shareId: Long,
        shareUid: Long,
        folderType: Int,
        folderId: Long = -1L
    ): CallbackResult<Any> {
        // When folderId is not given, -1 is sent, which the doc above describes as saving to the
        // root folder.
        return RemoteRepositoryManager.cloudDiskRepository.saveSharedTemplate(uid, shareId, shareUid, folderType, folderId)
    }

    /**
     * 保存分享的模板
     *
     * @param scope 协程作用域
     * @param uid 登陆ID
     * @param shareId 分享 id
     * @param shareUid 分享用户 id
     * @param folderType 保存文件的类型，1 为个人云盘，2 为班级云盘
     * @param folderId 保存到的文件夹 id，如果不传则会保存到根目录
     * @param callback 回调函数，类型为 (CallbackResult<Any>) -> Unit，表示操作结束后的回调
     */
    fun saveSharedTemplate(
        scope: CoroutineScope, uid: Long, shareId: Long, shareUid: Long,
        folderType: Int, folderId: Long = -1L, callback: (CallbackResult<Any>) -> Unit
    ) {
        RemoteRepositoryManager.cloudDiskRepository.saveSharedTemplate(scope, uid, shareId, shareUid, folderType, folderId, callback)
    }

    /**
     * 保存试卷
     *
     * @param uid 登录id
     * @param shareId 试卷id
     * @param folderType 保存文件的类型  1我的云盘试卷  2班级试卷
     * @param folderId 我的试卷夹id，班级试卷备用id
     */
    suspend fun saveShareExam(
        uid: Long,
        shareId: Long,
        folderType: Int,
        folderId: Long = -1L
    ): CallbackResult<Any> {
        // When folderId is not given, -1 is sent. For class exams the doc above calls it a spare
        // id.
        return RemoteRepositoryManager.cloudDiskRepository.saveShareExam(uid, shareId, folderType, folderId)
    }

    /**
     * 保存试卷
     *
     * @param scope 协程作用域,用于处理异步操作
     * @param uid 登录id
     * @param shareId 试卷id
     * @param folderType 保存文件的类型,1我的云盘试卷,2班级试卷
     * @param folderId 我的试卷夹id或班级试卷备用id,默认为-1
     * @param callback 保存文件的回调函数,用于处理异步操作的结果和错误信息
     */
    fun saveShareExam(
        scope: CoroutineScope, uid: Long, shareId: Long,
        folderType: Int, folderId: Long = -1L, callback: (CallbackResult<Any>) -> Unit
    ) {
        RemoteRepositoryManager.cloudDiskRepository.saveShareExam(scope, uid, shareId, folderType, folderId, callback)
    }

    /**
     * 保存文本资源
     *
     * @param uid 登录id
     * @param shareId 分享id
     * @param folderType 保存文件的类型,1我的云盘文本资源,2班级文本资源
     * @param folderId 保存的文件夹id
     * @return 保存文件的结果,CallbackResult<Any>表示异步操作,Any表示返回的数据类型
     */
    suspend fun saveResources(
        uid: Long,
        resourceType: Int,
        shareId: Long,
        folderType: Int,
        folderId: Long = -1L,
        shareUid: Long = 0L
    ): CallbackResult<Any> {
        // resourceType chooses the save endpoint: 1 for a shared file, 2 for a shared template, 3
        // for a shared exam. Only the template branch sends shareUid, so it can stay 0 for the
        // other two. Any other value returns -100 without a request.
        return when (resourceType) {
            1 -> {
                RemoteRepositoryManager.cloudDiskRepository.saveShareFile(uid, shareId, folderType, folderId)
            }
            2 -> {
                RemoteRepositoryManager.cloudDiskRepository.saveSharedTemplate(uid, shareId, shareUid, folderType, folderId)
            }
            3 -> {
                RemoteRepositoryManager.cloudDiskRepository.saveShareExam(uid, shareId, folderType, folderId)
            }
            else -> {
                CallbackResult(-100, "不支持的类型")
            }
        }
    }

    /**
     * 保存文本资源
     *
     * @param scope 协程作用域，用于发起请求
     * @param uid 用户 ID
     * @param shareId 分享 ID
     * @param folderType 保存文件的类型，1 代表我的云盘文本资源，2 代表班级文本资源
     * @param folderId 保存的文件夹 ID
     * @param callback 回调函数，用于返回请求结果
     */
    fun saveResources(
        scope: CoroutineScope, uid: Long, resourceType: Int, shareId: Long, folderType: Int,
        folderId: Long = -1L, shareUid: Long = 0L, callback: (CallbackResult<Any>) -> Unit
    ) {
        // Same dispatch as the suspend saveResources. For an unknown resourceType the callback
        // fires synchronously with -100.
        when (resourceType) {
            1 -> RemoteRepositoryManager.cloudDiskRepository
                .saveShareFile(scope, uid, shareId, folderType, folderId, callback)
            2 -> RemoteRepositoryManager.cloudDiskRepository
                .saveSharedTemplate(scope, uid, shareId, shareUid, folderType, folderId, callback)
            3 -> RemoteRepositoryManager.cloudDiskRepository
                .saveShareExam(scope, uid, shareId, folderType, folderId, callback)
            else -> {
                callback(CallbackResult(-100, "不支持的类型"))
            }
        }
    }

    /**
     * 保存文件
     *
     * @param uid 登录id
     * @param shareId 分享id
     * @param folderType 保存文件的类型 1我的云盘文件 2班级文件
     * @param folderId 我的试卷夹id 班级试卷备用id
     * @return 保存文件结果
     */
    suspend fun saveShareFile(
        uid: Long,
        shareId: Long,
        folderType: Int = 1,
        folderId: Long = -1L
    ): CallbackResult<Any> {
        // folderType defaults to 1 here, unlike saveSharedTemplate and saveShareExam, where it
        // must always be passed.
        return RemoteRepositoryManager.cloudDiskRepository.saveShareFile(uid, shareId, folderType, folderId)
    }

    /**
     * 保存文件
     *
     * @param scope 协程作用域
     * @param uid 登录id
     * @param shareId 分享id
     * @param folderType 保存文件的类型 1我的云盘文件 2班级文件
     * @param folderId 我的试卷夹id 班级试卷备用id
     * @param callback 回调函数
     */
    fun saveShareFile(
        scope: CoroutineScope,
        uid: Long,
        shareId: Long,
        folderType: Int = 1,
        folderId: Long = -1L,
        callback: (CallbackResult<Any>) -> Unit
    ) {
        RemoteRepositoryManager.cloudDiskRepository.saveShareFile(scope, uid, shareId, folderType, folderId, callback)
    }

    /**
     * 打开分享文件
     *
     * @param uid 登录id
     * @param shareId 分享id
     * @param shareUid 分享用户id
     */
    suspend fun openShareFile(uid: Long, shareId: Long, shareUid: Long): CallbackResult<OpenShareFileResult> {
        return RemoteRepositoryManager.cloudDiskRepository.openShareFile(uid, shareId, shareUid)
    }

    /**
     * 打开分享文件
     *
     * @param scope 协程作用域
     * @param uid 登录id
     * @param shareId 分享id
     * @param shareUid 分享用户id
     * @param callback 结果回调
     */
    fun openShareFile(scope: CoroutineScope, uid: Long, shareId: Long, shareUid: Long,
                    callback: (CallbackResult<OpenShareFileResult>) -> Unit){

        RemoteRepositoryManager.cloudDiskRepository.openShareFile(scope, uid, shareId, shareUid, callback)

    }

    /**
     * 获取文件转换后内容
     *
     * @param uid 登陆ID
     * @param fileId 云盘文件 id
     */
    suspend fun getTransFile(
        uid: Long,
        fileId: Long
    ): CallbackResult<TransFile> {
        return RemoteRepositoryManager.cloudDiskRepository.getTransFile(uid, fileId)
    }


    /**
     * 获取文件转换后内容
     *
     * @param scope 协程作用域
     * @param uid 登陆ID
     * @param fileId 云盘文件 id
     * @param callback 回调函数，返回云盘文件转换结果
     */
    fun getTransFile(
        scope: CoroutineScope, uid: Long, fileId: Long,
        callback: (CallbackResult<TransFile>) -> Unit
    ) {
        RemoteRepositoryManager.cloudDiskRepository.getTransFile(scope, uid, fileId, callback)
    }

    /**
     * 上传文件
     *
     * @param uid 登陆ID
     * @param folderId 文件夹id
     * @param mimeType 文件类型
     * @param file 文件对象
     */
    suspend fun uploadFile(
        uid: Long,
        folderId: Long,
        mimeType: String,
        file: File,
        progress: IProgress? = null
    ): CallbackResult<UploadFileResult> {
        return RemoteRepositoryManager.cloudDiskRepository.uploadFile(uid, folderId, mimeType, file, progress)
    }

    /**
     * 上传文件
     *
     * @param scope 协程作用域
     * @param uid 登陆ID
     * @param folderId 文件要上传到的文件夹id
     * @param mimeType 文件类型
     * @param file 文件对象
     * @param progress 上传进度回调
     * @param callback 请求结果
     */
    fun uploadFile(
        scope: CoroutineScope, uid: Long, folderId: Long, mimeType: String,
        file: File, progress: IProgress? = null, callback: (CallbackResult<UploadFileResult>) -> Unit
    ): Cancelable {
        // Returns a handle the caller can use to cancel the upload. The suspend form is stopped by
        // cancelling its coroutine instead.
        return RemoteRepositoryManager.cloudDiskRepository.uploadFile(scope, uid, folderId, mimeType, file, progress, callback)
    }

    /**
     * 上传文件消息
     *
     * @param uid 登陆ID
     * @param clusterId 组群id
     * @param clusterType 组群类型
     * @param msgId 消息id
     * @param shareId 分享id
     */
    suspend fun uploadFileMsg(
        uid: Long, clusterId: Long, clusterType: Short, msgId: Long, shareId: Long, option: String
    ): CallbackResult<Any> {
        return RemoteRepositoryManager.cloudDiskRepository.uploadFileMsg(uid, clusterId, clusterType, msgId, shareId, option)
    }


    /**
     * 根据组群、消息Id、以及分享Id上传文件消息
     *
     * @param uid 登陆ID
     * @param clusterId 组群id
     * @param clusterType 组群类型
     * @param msgId 消息id
     * @param shareId 分享id
     */
    fun uploadFileMsg(
        scope: CoroutineScope, uid: Long, clusterId: Long, clusterType: Short,
        msgId: Long, shareId: Long, option: String, callback: (CallbackResult<Any>) -> Unit) {
        RemoteRepositoryManager.cloudDiskRepository
            .uploadFileMsg(scope, uid, clusterId, clusterType, msgId, shareId, option, callback)
    }

    /**
     * 批量复制试卷和文件夹
     *
     * @param uid 登陆id
     * @param parentId 文件父文件夹id
     * @param targetId 目标文件夹id
     * @param folderStr 复制文件夹列表
     * @param prIds 复制试卷列表
     */
    suspend fun prBatchCopy(
        uid: Long,
        parentId: Long,
        targetId: Long,
        folderStr: String? = null,
        prIds: String? = null
    ): CallbackResult<Any> {
        // folderStr and prIds are both nullable, so a call may carry only folders, only papers, or
        // both. Both are passed on unchanged.
        return RemoteRepositoryManager.cloudDiskRepository.prBatchCopy(uid, parentId, targetId, folderStr, prIds)
    }

    /**
     * 批量复制试卷和文件夹
     *
     * @param scope 协程作用域
     * @param uid 登陆id
     * @param parentId 文件父文件夹id
     * @param targetId 目标文件夹id
     * @param folderStr 复制文件夹列表
     * @param prIds 复制试卷列表
     * @param callback 回调函数
     */
    fun prBatchCopy(
        scope: CoroutineScope, uid: Long, parentId: Long, targetId: Long, folderStr: String? = null,
        prIds: String? = null, callback: (CallbackResult<Any>) -> Unit
    ) {
        RemoteRepositoryManager.cloudDiskRepository.prBatchCopy(scope, uid, parentId, targetId, folderStr, prIds, callback)
    }

    /**
     * 批量移动试卷和文件夹
     *
     * @param uid 登陆id
     * @param parentId 文件父文件夹id
     * @param targetId 目标文件夹id
     * @param folderStr 移动文件夹列表
     * @param prIds 移动试卷列表
     */
    suspend fun prBatchMove(
        uid: Long, parentId: Long, targetId: Long, folderStr: String? = null, prIds: String? = null
    ): CallbackResult<Any> {
        // Same nullable pair as prBatchCopy, passed on unchanged.
        return RemoteRepositoryManager.cloudDiskRepository.prBatchMove(uid, parentId, targetId, folderStr, prIds)
    }

    /**
     * 批量移动试卷和文件夹
     *
     * @param scope 协程作用域
     * @param uid 登陆id
     * @param parentId 文件父文件夹id
     * @param targetId 目标文件夹id
     * @param folderStr 移动文件夹列表
     * @param prIds 移动试卷列表
     * @param callback 回调
     */
    fun prBatchMove(
        scope: CoroutineScope, uid: Long, parentId: Long, targetId: Long,
        folderStr: String? = null, prIds: String? = null, callback: (CallbackResult<Any>) -> Unit
    ) {
        RemoteRepositoryManager.cloudDiskRepository.prBatchMove(scope, uid, parentId, targetId, folderStr, prIds, callback)
    }

    /**
     * 批量删除试卷和文件夹
     *
     * @param uid 登陆id
     * @param parentId 文件父文件夹id
     * @param folderStr 删除文件夹列表
     * @param prIds 删除试卷列表
     * @return 删除文件(夹)结果
     */
    suspend fun prBatchDelete(
        uid: Long, parentId: Long, folderStr: String? = null, prIds: String? = null
    ): CallbackResult<Any> {
        // Same nullable pair as prBatchCopy, with no target folder because nothing is moved.
        return RemoteRepositoryManager.cloudDiskRepository.prBatchDelete(uid, parentId, folderStr, prIds)
    }

    /**
     * 批量删除试卷和文件夹
     *
     * @param uid 登陆id
     * @param parentId 文件父文件夹id
     * @param folderStr 删除文件夹列表
     * @param prIds 删除试卷列表
     * @param callback 删除文件(夹)结果
     */
    fun prBatchDelete(
        scope: CoroutineScope, uid: Long, parentId: Long, folderStr: String? = null,
        prIds: String? = null, callback: (CallbackResult<Any>) -> Unit
    ) {
        RemoteRepositoryManager.cloudDiskRepository.prBatchDelete(scope, uid, parentId, folderStr, prIds, callback)
    }

    /**
     * 上传文件
     *
     * @param uid 登陆ID
     * @param mimeType 文件类型
     * @param file 文件对象
     */
    suspend fun uploadImFile(
        uid: Long,
        mimeType: String,
        file: File
    ): CallbackResult<UploadImFileResult> {
        return RemoteRepositoryManager.cloudDiskRepository.uploadImFile(uid, mimeType, file)
    }

    /**
     * 上传文件
     *
     * @param scope 协程作用域
     * @param uid 登陆ID
     * @param mimeType 文件类型
     * @param file 文件对象
     * @param callback 回调
     */
    fun uploadImFile(
        scope: CoroutineScope, uid: Long, mimeType: String, file: File,
        callback: (CallbackResult<UploadImFileResult>) -> Unit
    ): Cancelable {
        // Returns a cancel handle like uploadFile, but this form has no progress callback.
        return RemoteRepositoryManager.cloudDiskRepository.uploadImFile(scope, uid, mimeType, file, callback)
    }

    /**
     * 获取云盘已用空间
     *
     * @param uid 用户 ID
     * @return 返回云盘使用情况的结果 CallbackResult<CloudDiskUsedVolume>
     */
    suspend fun getUsedVolume(
        uid: Long
    ): CallbackResult<CloudDiskUsedVolume> {
        return RemoteRepositoryManager.cloudDiskRepository.getUsedVolume(uid)
    }

    /**
     * 获取云盘已用空间
     *
     * @param uid 用户 ID
     * @param callback 异步回调函数，用于返回结果
     */
    fun getUsedVolume(
        scope: CoroutineScope, uid: Long,
        callback: (CallbackResult<CloudDiskUsedVolume>) -> Unit
    ){
        RemoteRepositoryManager.cloudDiskRepository.getUsedVolume(scope, uid, callback)
    }

    /**
     * 根据文件id获取云盘源文件信息
     *
     * @param fileId 要获取的文件id
     */
    suspend fun getSourceFile(
        uid: Long,
        fileId: Long
    ): CallbackResult<SourceFile> {
        return RemoteRepositoryManager.cloudDiskRepository.getSourceFile(uid, fileId)
    }

    /**
     * 根据文件id获取云盘源文件信息
     *
     * @param fileId 要获取的文件id
     */
    fun getSourceFile(
        scope: CoroutineScope, uid: Long, fileId: Long,
        callback: (CallbackResult<SourceFile>) -> Unit
    ) {
        RemoteRepositoryManager.cloudDiskRepository.getSourceFile(scope, uid, fileId, callback)
    }


    /**
     * 获取公共资源所属学校的 uid
     *
     * @param telephone 手机号
     */
    suspend fun getPublicResourceSchoolUid(
        uid: Long,telephone: String = ""
    ): CallbackResult<PubResSchoolUid> {
        // When telephone is not given, an empty string is sent. getPublicResource passes its own
        // telephone on in the same way.
        return RemoteRepositoryManager.cloudDiskRepository.getPublicResourceSchoolUid(uid, telephone)
    }

    /**
     * 获取公共资源所属学校的 uid
     *
     * @param telephone 手机号
     * @param callback 回调函数
     */
    fun getPublicResourceSchoolUid(
        scope: CoroutineScope, uid: Long, telephone: String = "",
        callback: (CallbackResult<PubResSchoolUid>) -> Unit
    ) {
        RemoteRepositoryManager.cloudDiskRepository.getPublicResourceSchoolUid(scope, uid, telephone, callback)
    }

    /**
     * 获取公共云盘资源
     *
     */
    fun getPublicResource(
        telephone: String = "",
        callback: (CallbackResult<CloudFileListResult>) -> Unit
    ) {
        // Runs three lookups in a fixed order, because each needs an id from the one before. The
        // school uid chooses whose root folder to read, and that root folder id chooses what to
        // list. The lookups run on IO and the callback always runs on Main, on failure too. The
        // first step that fails ends the chain, and its own result code and message are passed on
        // with no data.
        launch(Dispatchers.Main) {
            val result: CallbackResult<CloudFileListResult> = withContext(Dispatchers.IO) {
                // Takes the stored loginId, not a parameter, so the lookup uses the login read at
                // construction or at the last onInit.
                val schoolUidResult = getPublicResourceSchoolUid(loginId, telephone)
                if (!schoolUidResult.isSuccess()) {
                    return@withContext CallbackResult<CloudFileListResult>(schoolUidResult.result, schoolUidResult.msg)
                }
                // Reached only after a successful result, which is expected to carry data. The
                // school uid taken here replaces the user's own uid for both later steps.
                val schoolUid = schoolUidResult.data!!.schoolUid
                // Uses the default type 1, which matches the getFileList call below, also type 1.
                val rootFolderResult = getRootFolderId(schoolUid)
                if (!rootFolderResult.isSuccess()) {
                    return@withContext CallbackResult<CloudFileListResult>(rootFolderResult.result, rootFolderResult.msg)
                }
                // 公共资源的文件列表按学校 uid 查询
                val fileListResult = getFileList(schoolUid, rootFolderResult.data!!.getFolderId())
                if (fileListResult.isSuccess()) {
                    CallbackResult(fileListResult.result, fileListResult.msg, fileListResult.data!!)
                } else {
                    CallbackResult<CloudFileListResult>(fileListResult.result, fileListResult.msg)
                }
            }
            // Runs on Main after the IO block has returned, whichever step produced the result.
            callback(result)
        }
    }

    /**
     * 获取云盘首页系统资源
     */
    suspend fun getSchoolResource(
        uid: Long,
        telephone: String = ""
    ): CallbackResult<CloudSchoolResource> {
        return RemoteRepositoryManager.cloudDiskRepository.getSchoolResource(uid, telephone)
    }

    /**
     * 获取云盘首页系统资源
     */
    fun getSchoolResource(
        scope: CoroutineScope,
        uid: Long,
        telephone: String = "",
        callback: (CallbackResult<CloudSchoolResource>) -> Unit
    ) {
        RemoteRepositoryManager.cloudDiskRepository.getSchoolResource(scope, uid, telephone, callback)
    }

    /**
     * 获取班级空间
     */
    suspend fun getClassResource(
        uid: Long,
        cid: Long
    ): CallbackResult<CloudClassResource> {
        return RemoteRepositoryManager.cloudDiskRepository.getClassResource(uid, cid)
    }

    /**
     * 获取班级空间
     */
    fun getClassResource(
        scope: CoroutineScope,
        uid: Long,
        cid: Long,
        callback: (CallbackResult<CloudClassResource>) -> Unit
    ) {
        RemoteRepositoryManager.cloudDiskRepository.getClassResource(scope, uid, cid, callback)
    }

    /**
     * 获取云盘存储授权资源
     */
    fun getAuthorizedResourceList(uid: Long, callback: (CallbackResult<AuthorizedResource>) -> Unit) {
        // Same pattern as getCourseResource. The callback receives exactly what the suspend
        // overload returns.
        cloudDiskController { launch { callback(getAuthorizedResourceList(uid)) } }
    }

    /**
     * 获取云盘存储授权资源
     */
    suspend fun getAuthorizedResourceList(uid: Long): CallbackResult<AuthorizedResource> {
        return RemoteRepositoryManager.cloudDiskRepository.getAuthorizedResourceList(uid)
    }

    /**
     * 分享文件
     * @param type 文件类型 1答卷模板(个人) 2答卷模板(班级) 3文本资源 4eda文件
     * @param shareId 分享 ID
     */
    fun shareFile(
        scope: CoroutineScope, uid: Long, fileId: Long, type: Int = 1, shareType: Int = 0, shareId: Long? = null,
        callback: (CallbackResult<ShareFile>) -> Unit) {
        // Only types 3 and 4 use shareType and shareId, and both make the same shareResource call.
        // Types 1 and 2 send only uid and fileId. Any other type gets -100 at once on the caller's
        // thread.
        when (type) {
            1 -> {
                RemoteRepositoryManager.cloudDiskRepository.shareTemplate(scope, uid, fileId, callback)
            }

            2 -> {
                RemoteRepositoryManager.cloudDiskRepository.shareClassTemplate(scope, uid, fileId, callback)
            }

            3, 4 -> {
                RemoteRepositoryManager.cloudDiskRepository
                    .shareResource(scope, uid, shareType, fileId, shareId, callback)
            }

            else -> {
                callback(CallbackResult(-100, "不支持的类型"))
            }
        }
    }

    /**
     * 分享文件
     * @param uid 登录id
     * @param type 文件类型 1答卷模板(个人) 2答卷模板(班级) 3文本资源 4eda文件
     * @param shareId 分享 ID
     */
    suspend fun shareFile(
        uid: Long, fileId: Long, type: Int = 1, shareType: Int = 0, shareId: Long? = null
    ): CallbackResult<ShareFile> {
        // Mirrors the callback shareFile. Types 3 and 4 are separate branches here but make an
        // identical call, and shareType and shareId are ignored for types 1 and 2.
        return when (type) {
            1 -> { RemoteRepositoryManager.cloudDiskRepository.shareTemplate(uid, fileId) }
            2 -> { RemoteRepositoryManager.cloudDiskRepository.shareClassTemplate(uid, fileId) }
            3 -> { RemoteRepositoryManager.cloudDiskRepository.shareResource(uid, shareType, fileId, shareId) }
            4 -> { RemoteRepositoryManager.cloudDiskRepository.shareResource(uid, shareType, fileId, shareId) }
            else -> { CallbackResult(-100, "不支持的类型") }
        }
    }

    /**
     * 分享聊天消息中的文件
     */
    suspend fun shareImFile(
        uid: Long,
        fileId: Long
    ): CallbackResult<ShareFile> {
        return RemoteRepositoryManager.cloudDiskRepository.shareImFile(uid, fileId)
    }

    /**
     * 分享聊天消息中的文件
     */
    fun shareImFile(
        scope: CoroutineScope,
        uid: Long,
        fileId: Long,
        callback: (CallbackResult<ShareFile>) -> Unit
    ) {
        RemoteRepositoryManager.cloudDiskRepository.shareImFile(scope, uid, fileId, callback)
    }

    /**
     * 下载文件
     * @param uid 登录id
     * @param fileId 文件id
     */
    fun downloadFile(
        scope: CoroutineScope,
        uid: Long,
        fileId: Long,
        callback: (CallbackResult<String>) -> Unit
    ) {
        // Has only a callback form. The result type is String, unlike the structured results
        // elsewhere in this class.
        RemoteRepositoryManager.cloudDiskRepository.downloadFile(scope, uid, fileId, callback)
    }

    /**
     * 下载分享的文件
     * @param uid 登录id
     * @param shareId 分享id
     * @param shareUid 分享用户id
     */
    fun downloadSharedFileNew(
        scope: CoroutineScope,
        uid: Long,
        shareId: Long,
        shareUid: Long,
        callback: (CallbackResult<String>) -> Unit
    ) {
        // Has only a callback form. It takes shareId and shareUid, where downloadFile takes a file
        // id.
        RemoteRepositoryManager.cloudDiskRepository.downloadSharedFileNew(scope, uid, shareId, shareUid, callback)
    }


    /**
     * 修改云盘文本文件的内容
     * @param uid 登录id
     * @param userFileId 用户文件ID
     * @param content  文本内容
     */
    fun editCloudText(
        scope: CoroutineScope,
        uid: Long,
        userFileId: String,
        content: String,
        callback: (CallbackResult<String>) -> Unit ) {
        // userFileId is a String here, while other file ids in this class are Long.
        RemoteRepositoryManager.cloudDiskRepository
            .editCloudText(scope, uid, userFileId, content, callback)
    }

    /**
     * 修改云盘文本文件的内容
     * @param uid 登录id
     * @param userFileId 用户文件ID
     * @param content  文本内容
     */
    suspend fun editCloudText(
        uid: Long,
        userFileId: String,
        content: String
    ): CallbackResult<String> {
        return RemoteRepositoryManager.cloudDiskRepository.editCloudText(uid, userFileId, content)
    }

    /**
     * 检查文件是否可分享状态
     * @param uid 登录id
     * @param edaId 文件id
     * @param checkSum 文件校验值
     */
    fun checkEda(
        scope: CoroutineScope,
        uid: Long,
        edaId: Long,
        checkSum: String,
        callback: (CallbackResult<String>) -> Unit
    ) {
        // checkSum is sent together with edaId, so the check applies to that exact file content.
        RemoteRepositoryManager.cloudDiskRepository.checkEda(scope, uid, edaId, checkSum, callback)
    }

    /**
     * 检查文件是否可分享状态
     * @param uid 登录id
     * @param edaId 文件id
     * @param checkSum 文件校验值
     */
    suspend fun checkEda(
        uid: Long,
        edaId: Long,
        checkSum: String
    ): CallbackResult<String> {
        return RemoteRepositoryManager.cloudDiskRepository.checkEda(uid, edaId, checkSum)
    }

    /**
     * 上传试卷图片
     *
     * @param uid 接口调用所需验证字段
     * @param mimeType 文件类型
     * @param file 被上传文件
     * @param progress 上传进度回调
     */
    fun uploadExamImage(
        scope: CoroutineScope,
        uid: Long,
        mimeType: String,
        file: File,
        progress: IProgress?,
        callback: (CallbackResult<ExamUploadImageResult>) -> Unit
    ): Cancelable {
        // Has no suspend counterpart. progress has no default, so callers must pass it, even if
        // only as null.
        return RemoteRepositoryManager.cloudDiskRepository
            .uploadExamImage(scope, uid, mimeType, file, progress, callback)
    }

    /**
     * 添加试卷资源
     *
     * @param uid 登录id
     * @param paperId 试卷id
     * @param parentId 目标文件夹id
     */
    suspend fun addPaperResources(
        uid: Long,
        paperId: Long,
        parentId: Long
    ): CallbackResult<PaperId> {
        return RemoteRepositoryManager.cloudDiskRepository.addPaperResources(uid, paperId, parentId)
    }

    /**
     * 添加试卷资源
     *
     * @param scope 协程作用域
     * @param uid 登录id
     * @param paperId 试卷id
     * @param parentId 目标文件夹id
     * @param callback 请求结果
     */
    fun addPaperResources(
        scope: CoroutineScope,
        uid: Long,
        paperId: Long,
        parentId: Long,
        callback: (CallbackResult<PaperId>) -> Unit
    ) {
        // Callback form of addPaperResources. The arguments are passed on in the same order as in
        // the suspend form.
        RemoteRepositoryManager.cloudDiskRepository.addPaperResources(scope, uid, paperId, parentId, callback)
    }

}
