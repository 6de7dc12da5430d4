package cn.galsalor.http.api

import cn.galsalor.entity.CourseMessageCardResult
import cn.galsalor.entity.CreateFolderResult
import cn.galsalor.entity.ExamFolderAndFileList
import cn.galsalor.entity.ExamFolderList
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

/**
 * 测验相关api
 */
interface ExamApi {
    /**
     * 上传图片
     */
    @Multipart
    @POST("api/exam.api.php?action=uploadImage")
    fun uploadImage(@Part("UID") memberUid: Long, @Part file: MultipartBody.Part): Call<ApiResponse<ExamUploadImageResult>>

    /**
     * 创建文件夹
     */
    @FormUrlEncoded
    @POST("api/exam.api.php?action=createFolder")
    fun createFolder(@Field("UID") memberUid: Long,
                     @Field("parentId") parentId: Long,
                     @Field("folderName") folderName: String): Call<ApiResponse<CreateFolderResult>>

    /**
     * 获取题库根目录
     */
    @FormUrlEncoded
    @POST("api/exam.api.php?action=getPaperTopFolderId")
    fun getPaperTopFolderId(@Field("UID") memberUid: Long): Call<ApiResponse<RootFolderId>>

    /**
     * 获取题库当前文件夹的文件和文件夹列表接口
     */
    @FormUrlEncoded
    @POST("api/exam.api.php?action=getAllFilesList")
    fun getAllFilesList(@Field("UID") memberUid: Long,
                        @Field("folderId") folderId: Long): Call<ApiResponse<ExamFolderAndFileList>>

    /**
     * 获取知识点根目录
     */
    @FormUrlEncoded
    @POST("api/exam.api.php?action=getTopicTopFolderId")
    fun getTopicTopFolderId(@Field("UID") memberUid: Long): Call<ApiResponse<RootFolderId>>

    /**
     * 获取当前文件夹下面的文件夹列表
     */
    @FormUrlEncoded
    @POST("api/exam.api.php?action=getSubfoldersList")
    fun getSubfoldersList(@Field("UID") memberUid: Long,
                          @Field("folderId") folderId: Long): Call<ApiResponse<ExamFolderList>>

    /**
     * 删除文件文件夹
     */
    @FormUrlEncoded
    @POST("api/exam.api.php?action=batchDelete")
    fun batchDelete(@Field("UID") memberUid: Long,
                    @Field("parentId") parentId: Long,
                    @Field("folders") folders: String,
                    @Field("topics") topics: String): Call<ApiResponse<Any>>

    /**
     * 移动文件文件夹
     */
    @FormUrlEncoded
    @POST("api/exam.api.php?action=batchMove")
    fun batchMove(@Field("UID") memberUid: Long,
                  @Field("parentId") parentId: Long,
                  @Field("targetId") targetId: Long,
                  @Field("folders") folders: String,
                  @Field("topics") topics: String): Call<ApiResponse<Any>>

    /**
     * 复制文件文件夹
     */
    @FormUrlEncoded
    @POST("api/exam.api.php?action=batchCopy")
    fun batchCopy(@Field("UID") memberUid: Long,
                  @Field("parentId") parentId: Long,
                  @Field("targetId") targetId: Long,
                  @Field("folders") folders: String,
                  @Field("topics") topics: String): Call<ApiResponse<Any>>

    /**
     * 获取当前文件夹下面的文件夹列表
     */
    @FormUrlEncoded
    @POST("api/exam.api.php?action=getPrSubfoldersList")
    fun getPrSubfoldersList(@Field("UID") memberUid: Long,
                            @Field("folderId") folderId: Long? = null): Call<ApiResponse<PrSubfoldersList>>

    /**
     * 获取当前文件夹的文件列表
     */
    @FormUrlEncoded
    @POST("api/exam.api.php?action=getPrAllFilesList")
    fun getPrAllFilesList(@Field("UID") memberUid: Long,
                          @Field("folderId") folderId: Long? = null): Call<ApiResponse<PrAllFilesList>>

    /**
     * 创建文件夹，并返回文件夹信息
     */
    @FormUrlEncoded
    @POST("api/exam.api.php?action=createPrFolder")
    fun createPrFolder(@Field("UID") memberUid: Long,
                       @Field("parentId") parentId: Long? = null,
                       @Field("folderName") folderName: String): Call<ApiResponse<CreateFolderResult>>

    /**
     * 批量删除文件文件夹接口
     */
    @FormUrlEncoded
    @POST("api/exam.api.php?action=prBatchDelete")
    fun prBatchDelete(@Field("UID") memberUid: Long,
                      @Field("parentId") parentId: Long,
                      @Field("folders") folders: String? = null,
                      @Field("prIds") prIds: String? = null): Call<ApiResponse<Any>>

    /**
     * 批量移动文件文件夹接口
     */
    @FormUrlEncoded
    @POST("api/exam.api.php?action=prBatchMove")
    fun prBatchMove(@Field("UID") memberUid: Long,
                    @Field("parentId") parentId: Long,
                    @Field("targetId") targetId: Long,
                    @Field("folders") folders: String? = null,
                    @Field("prIds") prIds: String? = null): Call<ApiResponse<Any>>

    /**
     * 批量复制文件文件夹接口
     */
    @FormUrlEncoded
    @POST("api/exam.api.php?action=prBatchCopy")
    fun prBatchCopy(@Field("UID") memberUid: Long,
                    @Field("parentId") parentId: Long,
                    @Field("targetId") targetId: Long,
                    @Field("folders") folders: String? = null,
                    @Field("prIds") prIds: String? = null): Call<ApiResponse<Any>>

    /**
     * 重命名知识点
     */
    @FormUrlEncoded
    @POST("api/exam.api.php?action=editTopic")
    fun renameTopic(@Field("UID") memberUid: Long,
                    @Field("topicId") topicId: Long,
                    @Field("isResources") isResources: Int,
                    @Field("topicName") topicName: String): Call<ApiResponse<Any>>

    /**
     * 重命名文件夹
     */
    @FormUrlEncoded
    @POST("api/exam.api.php?action=renamePrFolder")
    fun renamePrFolder(@Field("UID") memberUid: Long,
                       @Field("folderId") folderId: Long,
                       @Field("folderName") folderName: String): Call<ApiResponse<Any>>

    /**
     * 重命名文件夹
     */
    @FormUrlEncoded
    @POST("api/exam.api.php?action=renameFolder")
    fun renameFolder(@Field("UID") memberUid: Long,
                       @Field("folderId") folderId: Long,
                       @Field("folderName") folderName: String): Call<ApiResponse<Any>>

    /**
     * 重命名课堂中试卷的名称
     */
    @FormUrlEncoded
    @POST("api/exam.api.php?action=renamePaper")
    fun renamePaper(@Field("UID") memberUid: Long,
                    @Field("prId") paperId: Long,
                    @Field("paperName") paperName: String): Call<ApiResponse<Any>>

    /**
     * 添加课堂试卷
     */
    @FormUrlEncoded
    @POST("api/exam.api.php?action=addPaperResources")
    fun addPaperResources(@Field("UID") memberUid: Long,
                          @Field("paperId") paperId: Long,
                          @Field("parentId") parentId: Long): Call<ApiResponse<PaperId>>

    /**
     * 课程分享资源
     */
    @FormUrlEncoded
    @POST("api/exam.api.php?action=shareResources")
    fun shareResources(@Field("UID") memberUid: Long,
                       @Field("shareType") shareType: Int,
                       @Field("resourceId") resourceId: Long,
                       @Field("operation") operation: Int): Call<ApiResponse<ShareFile>>

    /**
     * 资源分享转发
     */
    @FormUrlEncoded
    @POST("api/exam.api.php?action=resourceShareForwarding")
    fun resourceShareForwarding(@Field("UID") memberUid: Long,
                                @Field("shareType") shareType: Int,
                                @Field("resourceId") resourceId: Long,
                                @Field("shareId") shareId: Long? = null): Call<ApiResponse<ShareFile>>

    /**
     * 接收分享的题目
     */
    @FormUrlEncoded
    @POST("api/exam.api.php?action=saveShare")
    fun saveShare(@Field("UID") memberUid: Long,
                  @Field("shareId") shareId: Long,
                  @Field("folderType") folderType: Int,
                  @Field("folderId") folderId: Long): Call<ApiResponse<Any>>

    /**
     * 获取课程消息卡片
     */
    @FormUrlEncoded
    @POST("api/exam.api.php?action=getCourseMessageCard")
    fun getCourseMessageCard(@Field("UID") memberUid: Long,
                             @Field("stCourseIds") stCourseIds: String,
                             @Field("thCourseIds") thCourseIds: String): Call<ApiResponse<CourseMessageCardResult>>
}
