/*
 * Declares the Retrofit endpoints the app uses for homework templates, template folders, cloud
 * files, sharing and homework notices. Each method returns an unexecuted Call wrapping
 * ApiResponse<T>, so the caller decides whether to execute or enqueue it, and T names the entity
 * the response body is converted to. Every form method sends UID as its first field, and
 * uploadFile sends it as its first part. When SafetyCertificateInterceptor is installed on the
 * client, it picks its signing key from that first field, so these requests take its signKey
 * branch. Most paths are relative and are resolved against the client's base URL, with the server
 * action chosen by the action query parameter.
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

interface TaskApi {
    /**
     * 批量复制
     */
    @FormUrlEncoded
    @POST("homework/api/template.api.php?action=BatchCopy")
    fun batchCopy(@Field("UID") UID: Long,
                  @Field("folder_id") folderID: Long,
                  @Field("str_folder_ids") strFolderIDs: String,
                  @Field("str_user_template_ids") strTemplateIDs: String,
                  @Field("dest_folder_id") destFolderIDs: Long): Call<ApiResponse<Any>>

    /**
     * 批量删除
     */
    @FormUrlEncoded
    @POST("homework/api/template.api.php?action=BatchDel")
    fun batchDel(@Field("UID") UID: Long,
                 @Field("folder_id") folderID: Long,
                 @Field("str_folder_ids") strFolderIDs: String,
                 @Field("str_user_template_ids") strTemplateIDs: String
    ): Call<ApiResponse<Any>>

    /**
     * 批量移动
     */
    @FormUrlEncoded
    @POST("homework/api/template.api.php?action=BatchMove")
    fun batchMove(@Field("UID") UID: Long,
                  @Field("folder_id") folderID: Long,
                  @Field("str_folder_ids") strFolderIDs: String,
                  @Field("str_user_template_ids") strTemplateIDs: String,
                  @Field("dest_folder_id") destFolderIDs: Long): Call<ApiResponse<Any>>

    /**
     * 清零学生未读作业数
     */
    @FormUrlEncoded
    @POST
    fun clearStudentsUnReadTaskNum(@Url url: String,
                                   @Field("UID") UID: Long,
                                   @Field("course_id") courseID: Long,
                                   @Field("student_uid") studentUID: Long): Call<ApiResponse<NoticeThNum>>

    /**
     * 创建文件夹
     */
    @FormUrlEncoded
    @POST("homework/api/template.api.php?action=CreateFolder")
    fun createFolder(@Field("UID") UID: Long, @Field("folder_id") parentFolderID: Long, @Field("folder_name") folderName: String): Call<ApiResponse<CreateFolderResult>>

    /**
     * 获取文件id
     */
    @FormUrlEncoded
    @POST("homework/api/cloud.api.php?action=GetFileids")
    fun getFileids(@Field("UID") UID: Long, @Field("user_file_ids") userFileIDs: String): Call<ApiResponse<List<SourceFileId>>>

    /**
     * 获取文件属性
     */
    @FormUrlEncoded
    @POST("homework/api/cloud.api.php?action=GetFiles")
    fun getFiles(@Field("UID") UID: Long, @Field("file_ids") fileIDs: String): Call<ApiResponse<List<HomeWorkFile>>>

    /**
     * 获取文件夹列表
     */
    @FormUrlEncoded
    @POST("homework/api/template.api.php?action=GetFolderList")
    fun getHomeWorkFolderList(@Field("UID") UID: Long, @Field("folder_id") folderID: Long): Call<ApiResponse<HomeWorkFolderListResponse>>

    /**
     * 获取作业列表
     */
    @FormUrlEncoded
    @POST("homework/api/homework.api.php?action=GetCenterHomeworkList")
    fun getHomeWorkList(@Field("UID") UID: Long, @Field("page") pageNum: Int, @Field("perpage") rowIndex: Int): Call<ApiResponse<HomeWorkArrayInfo>>

    /**
     * 获取作业动态列表
     */
    @FormUrlEncoded
    @POST("homework/api/homework.api.php?action=GetNoticeHomeworkList")
    fun getNoticeHomeworkList(@Field("UID") UID: Long,
                              @Field("st_course_ids") StudentCid: String,
                              @Field("th_course_ids") TeacherCid: String
    ): Call<ApiResponse<NoticeHomeworkList>>

    /**
     * 显示作业批改数
     */
    @FormUrlEncoded
    @POST("homework/api/homework.api.php?action=GetNoticeThNum")
    fun getNoticeThNum(@Field("UID") UID: Long, @Field("course_id") courseID: Long): Call<ApiResponse<NoticeThNum>>

    /**
     * 获取根目录id
     */
    @FormUrlEncoded
    @POST("homework/api/template.api.php?action=GetTopFolderId")
    fun getRootFolderId(@Field("UID") UID: Long): Call<ApiResponse<RootFolderId>>

    /**
     * 统一获取机构资源
     */
    @FormUrlEncoded
    @POST("homework/api/template.api.php?action=GetSchoolTpFoldersList")
    fun getSchoolTpFoldersList(
            @Field("UID") UID: Long,
            @Field("schoolUid") schoolUid: Long): Call<ApiResponse<InstitutionAuthorize>>

    /**
     * 重命名文件夹
     */
    @FormUrlEncoded
    @POST("homework/api/template.api.php?action=RenameFolder")
    fun renameFolder(@Field("UID") UID: Long,
                     @Field("folder_id") folderID: Long,
                     @Field("folder_name") folderName: String): Call<ApiResponse<Any>>


    /**
     * 保存文件到云盘
     */
    @FormUrlEncoded
    @POST("api/homework.cloud.api.php?action=saveCloudFile")
    fun saveCloudFile(@Field("UID") uid: Long,
                      @Field("folderId") folderId: Long,
                      @Field("fileId") fileId: Long): Call<ApiResponse<SaveCloudFile>>

    /**
     * 保存分享
     */
    @FormUrlEncoded
    @POST("homework/api/template.api.php?action=SaveSharedTemplate")
    fun saveSharedTemplate(@Field("UID") UID: Long,
                           @Field("share_id") shareID: Long,
                           @Field("share_uid") shareUID: Long,
                           @Field("folder_type") folderType: Int,
                           @Field("folderId") folderId: Long): Call<ApiResponse<Any>>

    /**
     * 分享文件
     */
    @FormUrlEncoded
    @POST("api/homework.cloud.api.php?action=shareCloudFile")
    fun shareCloudFile(@Field("UID") UID: Long, @Field("fileId") FileId: Long): Call<ApiResponse<ShareCloudFile>>

    /**
     * 生成分享
     */
    @FormUrlEncoded
    @POST("homework/api/template.api.php?action=ShareTemplate")
    fun shareTemplate(@Field("UID") UID: Long, @Field("user_template_id") UserTemplateId: Long): Call<ApiResponse<ShareFile>>

    /**
     * 修改作业名称
     */
    @FormUrlEncoded
    @POST("homework/api/template.api.php?action=UpdateHomeworkTemplateTitle")
    fun updateHomeworkTemplateTitle(@Field("UID") UID: Long,
                                    @Field("homework_title") homeworkTitle: String,
                                    @Field("user_template_id") userTemplateId: Long): Call<ApiResponse<Any>>


    /**
     * 上传文件
     */
    @Multipart
    @POST("api/homework.cloud.api.php?action=uploadFile")
    fun uploadFile(@Part("UID") uid: Long, @Part file: MultipartBody.Part): Call<ApiResponse<UploadFileResult>>
}
