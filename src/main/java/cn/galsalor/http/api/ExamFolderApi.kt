/*
 * Declares Retrofit calls for two parallel folder trees in the exam service, alongside sharing,
 * course message cards and image upload. Each tree has its own root-id lookup, listing, folder
 * creation and renaming. Batch move, copy and delete come in two sets: one sends folders with
 * topics, the other sends folders with prIds, all as caller-joined strings. Every call sends UID,
 * and every call except uploadImage is an urlencoded POST to exam.api.php.
 */
package cn.galsalor.http.api

import cn.galsalor.entity.CourseMessageCardResult
import cn.galsalor.entity.CreateFolderResult
import cn.galsalor.entity.ExamFolderAndFileList
import cn.galsalor.entity.ExamUploadImageResult
import cn.galsalor.entity.PaperId
import cn.galsalor.entity.PrAllFilesList
import cn.galsalor.entity.PrSubfoldersList
import cn.galsalor.entity.RootFolderId
import cn.galsalor.entity.ShareFile
import cn.galsalor.http.ApiResponse
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ExamFolderApi {

    @FormUrlEncoded
    @POST("api/exam.api.php?action=createFolder")
    fun createFolder(
        @Field("UID") uid: Long,
        @Field("parentId") parentId: Long,
        @Field("folderName") folderName: String,
    ): Call<ApiResponse<CreateFolderResult>>

    /**
     * The folderId argument goes out under the key parentId. The folders and topics strings are
     * pre-joined by the caller, and this interface does not fix their format.
     */
    @FormUrlEncoded
    @POST("api/exam.api.php?action=batchMove")
    fun batchMove(
        @Field("UID") uid: Long,
        @Field("parentId") folderId: Long,
        @Field("targetId") targetId: Long,
        @Field("folders") folders: String,
        @Field("topics") topics: String,
    ): Call<ApiResponse<Any>>

    @FormUrlEncoded
    @POST("api/exam.api.php?action=batchDelete")
    fun batchDelete(
        @Field("UID") uid: Long,
        @Field("parentId") folderId: Long,
        @Field("folders") folders: String,
        @Field("topics") topics: String,
    ): Call<ApiResponse<Any>>

    /**
     * This lookup and getTopicTopFolderId both take only UID and decode into the same RootFolderId
     * type.
     */
    @FormUrlEncoded
    @POST("api/exam.api.php?action=getPaperTopFolderId")
    fun getPaperTopFolderId(
        @Field("UID") uid: Long,
    ): Call<ApiResponse<RootFolderId>>

    @FormUrlEncoded
    @POST("api/exam.api.php?action=getAllFilesList")
    fun getAllFilesList(
        @Field("UID") uid: Long,
        @Field("folderId") folderId: Long,
    ): Call<ApiResponse<ExamFolderAndFileList>>

    @FormUrlEncoded
    @POST("api/exam.api.php?action=getTopicTopFolderId")
    fun getTopicTopFolderId(
        @Field("UID") uid: Long,
    ): Call<ApiResponse<RootFolderId>>

    @FormUrlEncoded
    @POST("api/exam.api.php?action=saveShare")
    fun saveShare(
        @Field("UID") uid: Long,
        @Field("shareId") shareId: Long,
        @Field("folderType") folderType: Int,
        @Field("folderId") folderId: Long,
    ): Call<ApiResponse<Any>>

    /**
     * Renames a paper by prId, whereas folder renames go through renameFolder or renamePrFolder.
     */
    @FormUrlEncoded
    @POST("api/exam.api.php?action=renamePaper")
    fun renamePaper(
        @Field("UID") uid: Long,
        @Field("prId") prId: Long,
        @Field("paperName") paperName: String,
    ): Call<ApiResponse<Any>>

    /**
     * Here paperId is sent as parentId and papers as prIds, since only the annotation keys reach
     * the server.
     */
    @FormUrlEncoded
    @POST("api/exam.api.php?action=prBatchCopy")
    fun prBatchCopy(
        @Field("UID") uid: Long,
        @Field("parentId") paperId: Long,
        @Field("targetId") targetId: Long,
        @Field("folders") folders: String,
        @Field("prIds") papers: String,
    ): Call<ApiResponse<Any>>

    @FormUrlEncoded
    @POST("api/exam.api.php?action=prBatchDelete")
    fun prBatchDelete(
        @Field("UID") uid: Long,
        @Field("parentId") paperId: Long,
        @Field("folders") folders: String,
        @Field("prIds") papers: String,
    ): Call<ApiResponse<Any>>

    @FormUrlEncoded
    @POST("api/exam.api.php?action=batchCopy")
    fun batchCopy(
        @Field("UID") uid: Long,
        @Field("parentId") folderId: Long,
        @Field("targetId") targetId: Long,
        @Field("folders") folders: String,
        @Field("topics") topics: String,
    ): Call<ApiResponse<Any>>

    @FormUrlEncoded
    @POST("api/exam.api.php?action=getPrSubfoldersList")
    fun getPrSubfoldersList(
        @Field("UID") uid: Long,
        @Field("folderId") folderId: Long?,
    ): Call<ApiResponse<PrSubfoldersList>>

    /**
     * topicName and isResources are non-null, so every edit sends both of them; no partial update
     * is possible through this call.
     */
    @FormUrlEncoded
    @POST("api/exam.api.php?action=editTopic")
    fun editTopic(
        @Field("UID") uid: Long,
        @Field("topicId") topicId: Long,
        @Field("isResources") isResources: Int,
        @Field("topicName") topicName: String,
    ): Call<ApiResponse<Any>>

    /**
     * A null parentId is likewise left out of the request body.
     */
    @FormUrlEncoded
    @POST("api/exam.api.php?action=createPrFolder")
    fun createPrFolder(
        @Field("UID") uid: Long,
        @Field("parentId") parentId: Long?,
        @Field("folderName") folderName: String,
    ): Call<ApiResponse<CreateFolderResult>>

    /**
     * A null shareId omits that field from the body. The reply decodes as ShareFile.
     */
    @FormUrlEncoded
    @POST("api/exam.api.php?action=resourceShareForwarding")
    fun forwardResourceShare(
        @Field("UID") uid: Long,
        @Field("shareType") shareType: Int,
        @Field("resourceId") resourceId: Long,
        @Field("shareId") shareId: Long?,
    ): Call<ApiResponse<ShareFile>>

    @FormUrlEncoded
    @POST("api/exam.api.php?action=prBatchMove")
    fun prBatchMove(
        @Field("UID") uid: Long,
        @Field("parentId") paperId: Long,
        @Field("targetId") targetId: Long,
        @Field("folders") folders: String,
        @Field("prIds") prIds: String,
    ): Call<ApiResponse<Any>>

    /**
     * A null folderId is omitted, as in getPrSubfoldersList.
     */
    @FormUrlEncoded
    @POST("api/exam.api.php?action=getPrAllFilesList")
    fun getPrAllFilesList(
        @Field("UID") uid: Long,
        @Field("folderId") folderId: Long?,
    ): Call<ApiResponse<PrAllFilesList>>

    @FormUrlEncoded
    @POST("api/exam.api.php?action=renameFolder")
    fun renameFolder(
        @Field("UID") uid: Long,
        @Field("folderId") folderId: Long,
        @Field("folderName") folderName: String,
    ): Call<ApiResponse<Any>>

    @FormUrlEncoded
    @POST("api/exam.api.php?action=renamePrFolder")
    fun renamePrFolder(
        @Field("UID") uid: Long,
        @Field("folderId") folderId: Long,
        @Field("folderName") folderName: String,
    ): Call<ApiResponse<Any>>

    @FormUrlEncoded
    @POST("api/exam.api.php?action=addPaperResources")
    fun addPaperResources(
        @Field("UID") uid: Long,
        @Field("paperId") paperId: Long,
        @Field("parentId") parentId: Long,
    ): Call<ApiResponse<PaperId>>

    /**
     * Student and teacher course ids travel in two separate pre-joined strings.
     */
    @FormUrlEncoded
    @POST("api/exam.api.php?action=getCourseMessageCard")
    fun getCourseMessageCard(
        @Field("UID") uid: Long,
        @Field("stCourseIds") stCourseIds: String,
        @Field("thCourseIds") thCourseIds: String,
    ): Call<ApiResponse<CourseMessageCardResult>>

    /**
     * UID is a named part encoded by the configured converter, and the file part carries its own
     * name and filename. This posts to exam.api.php, unlike FeedbackApi.uploadImage, which uses
     * classin.api.php.
     */
    @Multipart
    @POST("api/exam.api.php?action=uploadImage")
    fun uploadImage(
        @Part("UID") uid: Long,
        @Part file: MultipartBody.Part,
    ): Call<ApiResponse<ExamUploadImageResult>>
}
