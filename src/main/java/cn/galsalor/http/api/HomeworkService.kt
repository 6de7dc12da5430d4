/*
 * Declares the Retrofit endpoints for homework templates, template folders, cloud files, sharing
 * and homework notices. Retrofit builds the implementation, and each method returns an unstarted
 * Call whose response is parsed into ApiResponse wrapping the named entity type. Every method is a
 * form-encoded POST except uploadFile, which is multipart. Each method sends UID as its first body
 * field, and SignInterceptor reads that first field to add a signKey computed from its value.
 * Paths are relative to the Retrofit base URL, under either homework/api/ or
 * api/homework.cloud.api.php, with the server action chosen by the query string.
 */
package cn.galsalor.http.api

import cn.galsalor.entity.CreateFolderResult
import cn.galsalor.entity.HomeWorkArrayInfo
import cn.galsalor.entity.HomeWorkFile
import cn.galsalor.entity.HomeWorkFolderListResponse
import cn.galsalor.entity.InstitutionAuthorize
import cn.galsalor.entity.NoticeHomeworkList
import cn.galsalor.entity.NoticeThNum
import cn.galsalor.entity.RootFolderId
import cn.galsalor.entity.SaveCloudFile
import cn.galsalor.entity.ShareCloudFile
import cn.galsalor.entity.ShareFile
import cn.galsalor.entity.SourceFileId
import cn.galsalor.entity.UploadFileResult
import cn.galsalor.http.ApiResponse
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

/**
 * Field keys are not uniform across endpoints: saveCloudFile and saveSharedTemplate send folderId,
 * while renameFolder, createFolder and the batch calls send folder_id, so a new method must copy
 * the exact key its endpoint reads. The batch delete, copy and move calls take folder ids and
 * template ids as two separate strings, so the caller must build both strings before calling.
 */
interface HomeworkService {
    /**
     * 获取根节点文件夹
     */
    @FormUrlEncoded
    @POST("homework/api/template.api.php?action=GetTopFolderId")
    fun getTopFolderId(@Field("UID") uid: Long): Call<ApiResponse<RootFolderId>>

    /**
     * 获取作业列表
     */
    @FormUrlEncoded
    @POST("homework/api/homework.api.php?action=GetCenterHomeworkList")
    fun getCenterHomeworkList(
        @Field("UID") uid: Long,
        @Field("page") page: Int,
        @Field("perpage") perpage: Int
    ): Call<ApiResponse<HomeWorkArrayInfo>>

    /**
     * 获取班级作业数量
     */
    @FormUrlEncoded
    @POST("homework/api/homework.api.php?action=GetNoticeThNum")
    fun getNoticeThNum(
        @Field("UID") uid: Long,
        @Field("course_id") course_id: Long
    ): Call<ApiResponse<NoticeThNum>>

    /**
     * 保存云盘文件作业模板
     */
    @FormUrlEncoded
    @POST("api/homework.cloud.api.php?action=saveCloudFile")
    fun saveCloudFile(
        @Field("UID") uid: Long,
        @Field("folderId") folder_id: Long,
        @Field("fileId") file_id: Long
    ): Call<ApiResponse<SaveCloudFile>>

    /**
     * 保存共享模板
     */
    @FormUrlEncoded
    @POST("homework/api/template.api.php?action=SaveSharedTemplate")
    fun saveSharedTemplate(
        @Field("UID") uid: Long,
        @Field("share_id") share_id: Long,
        @Field("share_uid") share_uid: Long,
        @Field("folder_type") folder_type: Int,
        @Field("folderId") folderId: Long
    ): Call<ApiResponse<Any>>


    /**
     * 编辑文件夹
     */
    @FormUrlEncoded
    @POST("homework/api/template.api.php?action=RenameFolder")
    fun renameFolder(
        @Field("UID") uid: Long,
        @Field("folder_id") folder_id: Long,
        @Field("folder_name") folder_name: String
    ): Call<ApiResponse<Any>>

    /**
     * 批量删除
     */
    @FormUrlEncoded
    @POST("homework/api/template.api.php?action=BatchDel")
    fun batchDelete(
        @Field("UID") uid: Long,
        @Field("folder_id") folder_id: Long,
        @Field("str_folder_ids") str_folder_ids: String,
        @Field("str_user_template_ids") str_user_template_ids: String
    ): Call<ApiResponse<Any>>

    /**
     * 批量复制
     */
    @FormUrlEncoded
    @POST("homework/api/template.api.php?action=BatchCopy")
    fun batchCopy(
        @Field("UID") uid: Long,
        @Field("folder_id") folder_id: Long,
        @Field("str_folder_ids") str_folder_ids: String,
        @Field("str_user_template_ids") str_user_template_ids: String,
        @Field("dest_folder_id") dest_folder_id: Long
    ): Call<ApiResponse<Any>>


    /**
     * 获取文件ID
     */
    @FormUrlEncoded
    @POST("homework/api/cloud.api.php?action=GetFileids")
    fun getFileIds(
        @Field("UID") uid: Long,
        @Field("user_file_ids") user_file_ids: String
    ): Call<ApiResponse<List<SourceFileId>>>

    /**
     * 移动文件夹
     */
    @FormUrlEncoded
    @POST("homework/api/template.api.php?action=BatchMove")
    fun batchMove(
        @Field("UID") uid: Long,
        @Field("folder_id") folder_id: Long,
        @Field("str_folder_ids") str_folder_ids: String,
        @Field("str_user_template_ids") str_user_template_ids: String,
        @Field("dest_folder_id") dest_folder_id: Long
    ): Call<ApiResponse<Any>>

    /**
     * 获取文件列表
     */
    @FormUrlEncoded
    @POST("homework/api/cloud.api.php?action=GetFiles")
    fun getFiles(
        @Field("UID") uid: Long,
        @Field("file_ids") file_ids: String
    ): Call<ApiResponse<List<HomeWorkFile>>>

    /**
     * 修改作业标题
     */
    @FormUrlEncoded
    @POST("homework/api/template.api.php?action=UpdateHomeworkTemplateTitle")
    fun updateHomeworkTemplateTitle(
        @Field("UID") uid: Long,
        @Field("homework_title") homework_title: String,
        @Field("user_template_id") user_template_id: Long
    ): Call<ApiResponse<Any>>

    /**
     * 创建文件夹
     */
    @FormUrlEncoded
    @POST("homework/api/template.api.php?action=CreateFolder")
    fun createFolder(
        @Field("UID") uid: Long,
        @Field("folder_id") folder_id: Long,
        @Field("folder_name") folder_name: String
    ): Call<ApiResponse<CreateFolderResult>>

    /**
     * 获取作业通知列表
     */
    @FormUrlEncoded
    @POST("homework/api/homework.api.php?action=GetNoticeHomeworkList")
    fun getNoticeHomeworkList(
        @Field("UID") uid: Long,
        @Field("st_course_ids") st_course_ids: String,
        @Field("th_course_ids") th_course_ids: String
    ): Call<ApiResponse<NoticeHomeworkList>>

    /**
     * 上传云文件
     */
    @Multipart
    @POST("api/homework.cloud.api.php?action=uploadFile")
    fun uploadFile(
        @Part("UID") uid: Long,
        @Part file: MultipartBody.Part
    ): Call<ApiResponse<UploadFileResult>>

    /**
     * Fetches the folder list for the folder given by folder_id and parses the answer into
     * HomeWorkFolderListResponse. It sends the id under the same folder_id key as renameFolder and
     * createFolder.
     */
    @FormUrlEncoded
    @POST("homework/api/template.api.php?action=GetFolderList")
    fun getFolderList(
        @Field("UID") uid: Long,
        @Field("folder_id") folder_id: Long
    ): Call<ApiResponse<HomeWorkFolderListResponse>>

    @FormUrlEncoded
    @POST
    fun getNoticeThNumByStudent(
        @Url url: String,
        @Field("UID") uid: Long,
        @Field("course_id") course_id: Long,
        @Field("student_uid") student_uid: Long
    ): Call<ApiResponse<NoticeThNum>>

    /**
     * 生成分享
     */
    @FormUrlEncoded
    @POST("homework/api/template.api.php?action=ShareTemplate")
    fun shareTemplate(
        @Field("UID") uid: Long,
        @Field("user_template_id") user_template_id: Long
    ): Call<ApiResponse<ShareFile>>

    /**
     * Shares one cloud file by fileId through the same homework.cloud.api.php path as
     * saveCloudFile and uploadFile, with the camelCase key those calls use. The answer parses into
     * ShareCloudFile, a separate type from the ShareFile returned by shareTemplate.
     */
    @FormUrlEncoded
    @POST("api/homework.cloud.api.php?action=shareCloudFile")
    fun shareCloudFile(
        @Field("UID") uid: Long,
        @Field("fileId") fileId: Long
    ): Call<ApiResponse<ShareCloudFile>>

    /**
     * 获取机构模板文件夹列表
     */
    @FormUrlEncoded
    @POST("homework/api/template.api.php?action=GetSchoolTpFoldersList")
    fun getSchoolTpFoldersList(
            @Field("UID") uid: Long,
            @Field("schoolUid") schoolUid: Long
    ): Call<ApiResponse<InstitutionAuthorize>>
}
