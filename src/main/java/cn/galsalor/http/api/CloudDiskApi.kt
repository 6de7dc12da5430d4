/*
 * Declares Retrofit endpoints for cloud-disk storage. These cover browsing folders, uploading,
 * renaming, moving, copying and deleting files, sharing and saving shared files, and querying
 * class, course and school resource folders. Every call except getCourseResource posts to
 * api/cloud.api.php, selected by its action value, and carries the user id as UID.
 * getCourseResource goes to classin.api.php keyed by SID. uploadFile and uploadImFile are
 * multipart and the rest are form-encoded. Each method only builds a Call that runs when executed
 * or enqueued.
 */
package cn.galsalor.http.api

import cn.galsalor.entity.AuthorizedResource
import cn.galsalor.entity.CloudClassResource
import cn.galsalor.entity.CloudDiskUsedVolume
import cn.galsalor.entity.CloudFileListResult
import cn.galsalor.entity.CloudFolder
import cn.galsalor.entity.CloudSchoolResource
import cn.galsalor.entity.CreateFolderResult
import cn.galsalor.entity.FilesTransitionState
import cn.galsalor.entity.FolderBasicInfo
import cn.galsalor.entity.OpenShareFileResult
import cn.galsalor.entity.PubResSchoolUid
import cn.galsalor.entity.RootFolderId
import cn.galsalor.entity.ShareFile
import cn.galsalor.entity.SourceFile
import cn.galsalor.entity.TransFile
import cn.galsalor.entity.UploadFileResult
import cn.galsalor.entity.UploadImFileResult
import cn.galsalor.http.ApiResponse

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * 云盘相关
 */
interface CloudDiskApi {
    /**
     * 获取文件列表
     */
    @FormUrlEncoded
    @POST("api/cloud.api.php?action=getFolderList")
    fun getFileList(@Field("UID") uid: Long, @Field("folderId") folderId: Long): Call<ApiResponse<CloudFileListResult>>

    /**
     * 获取文件夹json集合
     */
    @FormUrlEncoded
    @POST("api/cloud.api.php?action=getSubFolderList")
    fun getFolderList(@Field("UID") uid: Long, @Field("folderId") folderId: Long,
                      @Field("type") type: Int, @Field("sub") sub: Int): Call<ApiResponse<MutableList<CloudFolder>>>

    /**
     * 获取文件夹基本信息
     */
    @FormUrlEncoded
    @POST("api/cloud.api.php?action=getFolderInfo")
    fun getFolderInfo(@Field("UID") uid: Long, @Field("folderId") folderId: Long): Call<ApiResponse<FolderBasicInfo>>

    /**
     * Unlike uploadFile, this takes no folderId. The unnamed file part carries its own form name
     * and content type, so the MultipartBody.Part must be built with them, for example through
     * createFormData.
     */
    @Multipart
    @POST("api/cloud.api.php?action=imUploadFile")
    fun uploadImFile(@Part("UID") uid: Long, @Part file: MultipartBody.Part): Call<ApiResponse<UploadImFileResult>>

    /**
     * 上传文件
     */
    @Multipart
    @POST("api/cloud.api.php?action=uploadFile")
    fun uploadFile(@Part("UID") uid: Long, @Part("folderId") folderId: Long, @Part file: MultipartBody.Part): Call<ApiResponse<UploadFileResult>>

    //创建文件夹
    @FormUrlEncoded
    @POST("api/cloud.api.php?action=createFolder")
    fun createFolder(@Field("UID") uid: Long, @Field("folderId") folderId: Long, @Field("folderName") folderName: String): Call<ApiResponse<CreateFolderResult>>

    /**
     * Sends edaId together with the checkSum string. The result is reduced to a String payload.
     */
    @FormUrlEncoded
    @POST("api/cloud.api.php?action=checkEdaLegal")
    fun checkEda(@Field("UID") uid: Long, @Field("edaId") edaId: Long, @Field("checkSum") checkSum: String): Call<ApiResponse<String>>

    /**
     * 下载文件
     */
    @FormUrlEncoded
    @POST("api/cloud.api.php?action=downloadFile")
    fun downloadFile(@Field("UID") uid: Long, @Field("fileId") fileId: Long): Call<ApiResponse<String>>

    //重命名文件
    @FormUrlEncoded
    @POST("api/cloud.api.php?action=renameFile")
    fun renameFile(@Field("UID") uid: Long, @Field("fileId") fileId: Long, @Field("fileName") fileName: String): Call<ApiResponse<Any>>

    //重命名文件夹
    @FormUrlEncoded
    @POST("api/cloud.api.php?action=renameFolder")
    fun renameFolder(@Field("UID") uid: Long, @Field("folderId") folderId: Long, @Field("folderName") folderName: String): Call<ApiResponse<Any>>

    /**
     * folderId is the source folder, and targetFolderId goes out as destFolderId. Folders and
     * files are listed in the single strings folderStr and fileStr. batchDelete uses the same
     * fields without a destination.
     */
    @FormUrlEncoded
    @POST("api/cloud.api.php?action=batchMove")
    fun batchMove(@Field("UID") uid: Long, @Field("folderId") folderId: Long,
                  @Field("destFolderId") targetFolderId: Long, @Field("folderStr") folderStr: String,
                  @Field("fileStr") fileStr: String): Call<ApiResponse<Any>>

    /**
     * Its signature matches batchMove exactly, so only the chosen method decides between copy and
     * move. The action value is batchCopyto.
     */
    @FormUrlEncoded
    @POST("api/cloud.api.php?action=batchCopyto")
    fun batchCopy(@Field("UID") uid: Long, @Field("folderId") folderId: Long,
                  @Field("destFolderId") targetFolderId: Long, @Field("folderStr") folderStr: String,
                  @Field("fileStr") fileStr: String): Call<ApiResponse<Any>>

    //批量删除文件和文件夹
    @FormUrlEncoded
    @POST("api/cloud.api.php?action=batchDel")
    fun batchDelete(@Field("UID") uid: Long, @Field("folderId") folderId: Long,
                    @Field("folderStr") folderStr: String, @Field("fileStr") fileStr: String): Call<ApiResponse<Any>>

    /**
     * 获取云盘系统文件夹
     */
    @FormUrlEncoded
    @POST("api/classin.api.php?action=getCourseCloudFolder")
    fun getCourseResource(@Field("SID") sid: Long, @Field("clientCourseId") courseId: Long): Call<ApiResponse<FolderBasicInfo>>

    /**
     * 获取上课文件夹列表
     */
    @FormUrlEncoded
    @POST("api/cloud.api.php?action=getClassCloudResource")
    fun getClassResource(@Field("UID") uid: Long, @Field("clientClassId") cid: Long): Call<ApiResponse<CloudClassResource>>

    /**
     * isNew defaults to 1 for Kotlin callers who omit it. Java callers see no default and must
     * pass it.
     */
    @FormUrlEncoded
    @POST("api/cloud.api.php?action=getSchoolFoldersList")
    fun getSchoolResource(@Field("UID") uid: Long,
                          @Field("telephone") telephone: String,
                          @Field("isNew") isNew: Int = 1): Call<ApiResponse<CloudSchoolResource>>

    /**
     * Only UID is sent; the payload is CloudDiskUsedVolume.
     */
    @FormUrlEncoded
    @POST("api/cloud.api.php?action=getUsedVolume")
    fun getUsedVolume(@Field("UID") uid: Long): Call<ApiResponse<CloudDiskUsedVolume>>

    /**
     * Takes the same UID and fileId as getTransFile but returns a SourceFile from a different
     * action.
     */
    @FormUrlEncoded
    @POST("api/cloud.api.php?action=getSourceFilePath")
    fun getSourceFile(@Field("UID") uid: Long, @Field("fileId") fileId: Long): Call<ApiResponse<SourceFile>>

    /**
     * Same inputs as getSourceFile, with a TransFile result.
     */
    @FormUrlEncoded
    @POST("api/cloud.api.php?action=getTransFiles")
    fun getTransFile(@Field("UID") uid: Long, @Field("fileId") fileId: Long): Call<ApiResponse<TransFile>>

    /**
     * Takes the same UID and telephone pair as getSchoolResource, but returns PubResSchoolUid.
     */
    @FormUrlEncoded
    @POST("api/cloud.api.php?action=getPublicResourceSchoolUid")
    fun getPublicResourceSchoolUid(@Field("UID") uid: Long,
                                   @Field("telephone") telephone: String): Call<ApiResponse<PubResSchoolUid>>

    /**
     * All file ids travel in one string field, filesIdStr, and the result is a list of
     * FilesTransitionState.
     */
    @FormUrlEncoded
    @POST("api/cloud.api.php?action=getFilesTransitionState")
    fun getFilesTransitionState(@Field("UID") uid: Long,
                                @Field("filesIdStr") filesIdStr: String): Call<ApiResponse<MutableList<FilesTransitionState>>>

    /**
     * Sends fileId. shareImFile sends its id under imFileId instead, and both return ShareFile.
     */
    @FormUrlEncoded
    @POST("api/cloud.api.php?action=shareFile")
    fun shareFile(@Field("UID") uid: Long, @Field("fileId") fileId: Long): Call<ApiResponse<ShareFile>>

    //聊天区分享文件
    @FormUrlEncoded
    @POST("api/cloud.api.php?action=imShareFile")
    fun shareImFile(@Field("UID") uid: Long, @Field("imFileId") fileId: Long): Call<ApiResponse<ShareFile>>

    /**
     * userFileId is a String here, while other file ids are Long. The content is URL-encoded into
     * the form body.
     */
    @FormUrlEncoded
    @POST("api/cloud.api.php?action=editTextOnline")
    fun editCloudText(@Field("UID") uid: Long, @Field("userFileId") userFileId: String,
                      @Field("content") content: String): Call<ApiResponse<String>>

    /**
     * Takes the same shareId and shareUid pair as downloadSharedFileNew but returns an
     * OpenShareFileResult.
     */
    @FormUrlEncoded
    @POST("api/cloud.api.php?action=openSharedFile")
    fun openSharedFile(@Field("UID") uid: Long, @Field("shareId") shareId: Long,
                       @Field("shareUid") shareUid: Long): Call<ApiResponse<OpenShareFileResult>>

    /**
     * Same inputs as openSharedFile. The payload is a String rather than a streamed body.
     */
    @FormUrlEncoded
    @POST("api/cloud.api.php?action=downloadSharedFileNew")
    fun downloadSharedFileNew(@Field("UID") uid: Long, @Field("shareId") shareId: Long,
                              @Field("shareUid") shareUid: Long): Call<ApiResponse<String>>

    //获取云盘聊天文件列表
    @FormUrlEncoded
    @POST("api/cloud.api.php?action=getAuthorizedResourceList")
    fun getAuthorizedResourceList(@Field("UID") uid: Long): Call<ApiResponse<AuthorizedResource>>

    //保存共享文件
    @FormUrlEncoded
    @POST("api/cloud.api.php?action=saveSharedFile")
    fun saveShareFile(@Field("UID") uid: Long, @Field("shareId") shareId: Long,
                      @Field("folderType") folderType: Int, @Field("folderId") folderId: Long): Call<ApiResponse<Any>>

    //群聊区文件共享，把没有共享的文件同步到自己的共享文件夹，包括图片、视频、语音
    @FormUrlEncoded
    @POST("api/cloud.api.php?action=uploadFileMsg")
    fun uploadFileMsg(@Field("UID") uid: Long, @Field("clusterID") clusterId: Long, @Field("clusterType") clusterType: Short, @Field("msgID") msgID: Long, @Field("shareId") shareId: Long, @Field("option") option: String):
            Call<ApiResponse<Any>>

    /**
     * The Kotlin name getRootFolderId maps to the getTopFolderId action. Only UID is sent.
     */
    @FormUrlEncoded
    @POST("api/cloud.api.php?action=getTopFolderId")
    fun getRootFolderId(@Field("UID") uid: Long): Call<ApiResponse<RootFolderId>>
}
