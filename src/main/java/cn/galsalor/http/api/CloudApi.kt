/*
 * Declares Retrofit POST endpoints for cloud storage: folder listing and creation, file upload and
 * download, sharing, batch copy, move and delete, renaming, online text editing, and resource
 * lookups. Every method except fetchCourseCloudFolder posts to api/cloud.api.php keyed by UID;
 * that one method posts to api/classin.api.php keyed by SID. The server action is picked by the
 * action query parameter in each path. Every method returns an unexecuted Call, so the request is
 * only sent when the caller executes or enqueues it, and the reply is parsed as ApiResponse with
 * the declared payload type.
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

interface CloudApi {


    /**
     * Sends only UID and returns a RootFolderId, with no folder id as input.
     */
    @FormUrlEncoded
    @POST("api/cloud.api.php?action=getTopFolderId")
    fun fetchTopFolderId(@Field("UID") uid: Long): Call<ApiResponse<RootFolderId>>


    /**
     * The payload is declared as a String rather than a byte stream, so this call does not carry
     * the file contents in its response body.
     */
    @FormUrlEncoded
    @POST("api/cloud.api.php?action=downloadFile")
    fun downloadFile(@Field("UID") uid: Long,
                     @Field("fileId") fileId: Long): Call<ApiResponse<String>>


    /**
     * type and sub are Int values passed through unchanged, and their meaning is set by the
     * getSubFolderList action. The reply is a List of CloudFolder.
     */
    @FormUrlEncoded
    @POST("api/cloud.api.php?action=getSubFolderList")
    fun fetchSubFolderList(@Field("UID") uid: Long,
                           @Field("folderId") folderId: Long,
                           @Field("type") type: Int,
                           @Field("sub") sub: Int): Call<ApiResponse<List<CloudFolder>>>

    //保存共享文件
    @FormUrlEncoded
    @POST("api/cloud.api.php?action=saveSharedFile")
    fun saveSharedFile(@Field("UID") uid: Long,
                       @Field("shareId") shareId: Long,
                       @Field("folderType") folderType: Int,
                       @Field("folderId") folderId: Long): Call<ApiResponse<Any>>

    //打开共享文件
    @FormUrlEncoded
    @POST("api/cloud.api.php?action=openSharedFile")
    fun openSharedFile(@Field("UID") uid: Long,
                       @Field("shareId") shareId: Long,
                       @Field("shareUid") shareUid: Long): Call<ApiResponse<OpenShareFileResult>>

    //批量拷贝文件
    @FormUrlEncoded
    @POST("api/cloud.api.php?action=batchCopyto")
    fun batchCopy(@Field("UID") uid: Long,
                  @Field("folderId") folderId: Long,
                  @Field("destFolderId") targetFolderId: Long,
                  @Field("folderStr") folderStr: String,
                  @Field("fileStr") fileStr: String): Call<ApiResponse<Any>>

    //重命名文件夹
    @FormUrlEncoded
    @POST("api/cloud.api.php?action=renameFolder")
    fun renameFolder(@Field("UID") uid: Long,
                     @Field("folderId") folderId: Long,
                     @Field("folderName") folderName: String): Call<ApiResponse<Any>>


    //批量删除
    @FormUrlEncoded
    @POST("api/cloud.api.php?action=batchDel")
    fun batchDelete(@Field("UID") uid: Long,
                    @Field("folderId") folderId: Long,
                    @Field("folderStr") folderStr: String,
                    @Field("fileStr") fileStr: String): Call<ApiResponse<Any>>

    //上传文件
    @Multipart
    @POST("api/cloud.api.php?action=uploadFile")
    fun uploadFile(@Part("UID") uid: Long,
                   @Part("folderId") folderId: Long,
                   @Part file: MultipartBody.Part): Call<ApiResponse<UploadFileResult>>

    //上传云文件消息
    @FormUrlEncoded
    @POST("api/cloud.api.php?action=uploadFileMsg")
    fun uploadFileMessage(@Field("UID") uid: Long,
                          @Field("clusterID") clusterId: Long,
                          @Field("clusterType") clusterType: Short,
                          @Field("msgID") msgID: Long,
                          @Field("shareId") shareId: Long,
                          @Field("option") option: String): Call<ApiResponse<Any>>

    //集团官方资源
    @FormUrlEncoded
    @POST("api/cloud.api.php?action=getPublicResourceSchoolUid")
    fun fetchPublicResourceSchoolUid(@Field("UID") uid: Long,
                                     @Field("telephone") telephone: String): Call<ApiResponse<PubResSchoolUid>>

    /**
     * isNew defaults to 1, so Kotlin callers that omit it send isNew=1. The telephone number is
     * sent as a plain form field alongside UID.
     */
    @FormUrlEncoded
    @POST("api/cloud.api.php?action=getSchoolFoldersList")
    fun fetchSchoolFolderList(@Field("UID") uid: Long,
                              @Field("telephone") telephone: String,
                              @Field("isNew") isNew: Int = 1): Call<ApiResponse<CloudSchoolResource>>

    //在线编辑文本文件
    @FormUrlEncoded
    @POST("api/cloud.api.php?action=editTextOnline")
    fun editTextOnline(@Field("UID") uid: Long,
                       @Field("userFileId") userFileId: String,
                       @Field("content") content: String): Call<ApiResponse<String>>

    //存储IM文件至教学资源
    @Multipart
    @POST("api/cloud.api.php?action=imUploadFile")
    fun uploadImFile(@Part("UID") uid: Long,
                     @Part file: MultipartBody.Part): Call<ApiResponse<UploadImFileResult>>

    /**
     * Posts UID only and returns a CloudDiskUsedVolume.
     */
    @FormUrlEncoded
    @POST("api/cloud.api.php?action=getUsedVolume")
    fun fetchUsedVolume(@Field("UID") uid: Long): Call<ApiResponse<CloudDiskUsedVolume>>

    /**
     * Takes a single fileId and returns one TransFile, unlike fetchFilesTransitionState, which
     * takes a string of ids and returns a list.
     */
    @FormUrlEncoded
    @POST("api/cloud.api.php?action=getTransFiles")
    fun fetchTransFiles(@Field("UID") uid: Long,
                        @Field("fileId") fileId: Long): Call<ApiResponse<TransFile>>

    /**
     * Uses the downloadSharedFileNew action and needs the same shareId and shareUid pair as
     * openSharedFile. Its payload is a String, like downloadFile.
     */
    @FormUrlEncoded
    @POST("api/cloud.api.php?action=downloadSharedFileNew")
    fun downloadSharedFile(@Field("UID") uid: Long,
                           @Field("shareId") shareId: Long,
                           @Field("shareUid") shareUid: Long): Call<ApiResponse<String>>

    /**
     * Sends exactly the same fields as batchCopy and differs only in the action, so swapping the
     * two method names still compiles but turns a copy into a move.
     */
    @FormUrlEncoded
    @POST("api/cloud.api.php?action=batchMove")
    fun batchMove(@Field("UID") uid: Long,
                  @Field("folderId") folderId: Long,
                  @Field("destFolderId") targetFolderId: Long,
                  @Field("folderStr") folderStr: String,
                  @Field("fileStr") fileStr: String): Call<ApiResponse<Any>>


    /**
     * Posts the same three fields as renameFolder, but it creates a folder and returns a
     * CreateFolderResult instead of Any.
     */
    @FormUrlEncoded
    @POST("api/cloud.api.php?action=createFolder")
    fun createFolder(@Field("UID") uid: Long,
                     @Field("folderId") folderId: Long,
                     @Field("folderName") folderName: String): Call<ApiResponse<CreateFolderResult>>

    /**
     * filesIdStr packs many file ids into one string built by the caller. The reply is a List of
     * FilesTransitionState.
     */
    @FormUrlEncoded
    @POST("api/cloud.api.php?action=getFilesTransitionState")
    fun fetchFilesTransitionState(@Field("UID") uid: Long,
                                  @Field("filesIdStr") filesIdStr: String): Call<ApiResponse<List<FilesTransitionState>>>


    //获取我的授权资源列表
    @FormUrlEncoded
    @POST("api/cloud.api.php?action=getAuthorizedResourceList")
    fun fetchAuthorizedResourceList(@Field("UID") uid: Long): Call<ApiResponse<AuthorizedResource>>

    /**
     * Takes only UID and folderId and returns a CloudFileListResult, while fetchSubFolderList adds
     * type and sub and returns a List of CloudFolder.
     */
    @FormUrlEncoded
    @POST("api/cloud.api.php?action=getFolderList")
    fun fetchFolderList(@Field("UID") uid: Long,
                        @Field("folderId") folderId: Long): Call<ApiResponse<CloudFileListResult>>


    /**
     * Mirrors renameFolder but sends fileId and fileName as the field names, so a file id passed
     * to renameFolder would be sent as folderId.
     */
    @FormUrlEncoded
    @POST("api/cloud.api.php?action=renameFile")
    fun renameFile(@Field("UID") uid: Long,
                   @Field("fileId") fileId: Long,
                   @Field("fileName") fileName: String): Call<ApiResponse<Any>>



    /**
     * Returns a ShareFile, the same payload type as shareImFile.
     */
    @FormUrlEncoded
    @POST("api/cloud.api.php?action=shareFile")
    fun shareFile(@Field("UID") uid: Long, @Field("fileId") fileId: Long): Call<ApiResponse<ShareFile>>


    /**
     * edaId and checkSum are sent unchanged, and the result comes back as a String payload.
     */
    @FormUrlEncoded
    @POST("api/cloud.api.php?action=checkEdaLegal")
    fun checkEdaLegal(@Field("UID") uid: Long,
                      @Field("edaId") edaId: Long,
                      @Field("checkSum") checkSum: String): Call<ApiResponse<String>>



    //获取文件夹信息
    @FormUrlEncoded
    @POST("api/cloud.api.php?action=getFolderInfo")
    fun fetchFolderInfo(@Field("UID") uid: Long, @Field("folderId") folderId: Long): Call<ApiResponse<FolderBasicInfo>>

    //获取班级资源文件夹
    @FormUrlEncoded
    @POST("api/cloud.api.php?action=getClassCloudResource")
    fun fetchClassCloudResource(@Field("UID") uid: Long,
                                @Field("clientClassId") cid: Long): Call<ApiResponse<CloudClassResource>>



    //获取资源文件路径
    @FormUrlEncoded
    @POST("api/cloud.api.php?action=getSourceFilePath")
    fun fetchSourceFilePath(@Field("UID") uid: Long,
                            @Field("fileId") fileId: Long): Call<ApiResponse<SourceFile>>

    /**
     * This is the only method in the interface that posts to classin.api.php and is keyed by SID
     * instead of UID. It returns FolderBasicInfo, the same type as fetchFolderInfo.
     */
    @FormUrlEncoded
    @POST("api/classin.api.php?action=getCourseCloudFolder")
    fun fetchCourseCloudFolder(@Field("SID") sid: Long,
                               @Field("clientCourseId") courseId: Long
    ): Call<ApiResponse<FolderBasicInfo>>


    /**
     * The Kotlin parameter is named fileId, but it is sent as imFileId. The reply is a ShareFile,
     * the same as shareFile.
     */
    @FormUrlEncoded
    @POST("api/cloud.api.php?action=imShareFile")
    fun shareImFile(@Field("UID") uid: Long,
                    @Field("imFileId") fileId: Long): Call<ApiResponse<ShareFile>>

}
