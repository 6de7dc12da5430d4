/*
 * Declares Retrofit calls for class-monitor pictures. One call fetches a TokenInfo for a user. The
 * others attach a picture to a class, either by sending an existing picUrl as form fields or by
 * uploading the image file in a multipart request. Each method only builds a Call, and nothing is
 * sent until the caller executes or enqueues it.
 */
package cn.galsalor.http.api

import cn.galsalor.entity.TokenInfo
import cn.galsalor.http.ApiResponse
import kotlin.ReplaceWith
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * 课堂监控相关 API（图片上传）
 */
interface ClassMonitorApi {

    @FormUrlEncoded
    @POST("api/classin.api.php?action=getCosTempToken")
    fun getCosTempToken(
        @Field("UID") uid: Long,
        @Field("flag") flag: Int,
    ): Call<ApiResponse<TokenInfo>>

    /**
     * Sends the same form fields as addLegacyClassMonitorPic, but posts them to the device/v2 path
     * instead of the classin.api.php action.
     */
    @FormUrlEncoded
    @POST("device/v2/addClassMonitorPic")
    fun addClassMonitorPic2(
        @Field("SID") sid: Long,
        @Field("classId") cid: Long,
        @Field("picUid") uid: Long,
        @Field("picUrl") picUrl: String,
        @Field("picType") picType: Int,
        @Field("picGroup") picGroup: Int,
        @Field("isNew") isNew: Int,
    ): Call<ApiResponse<TokenInfo>>

    /**
     * Named parts whose type is not RequestBody are encoded by the request-body converter
     * configured on the Retrofit instance. The file part supplies its own part name and filename,
     * so its annotation takes no name.
     */
    @Multipart
    @POST("api/classin.api.php?action=putMonitorPic")
    fun putMonitorPic(
        @Part("SID") sid: Long,
        @Part("classId") cid: Long,
        @Part("picUid") uid: Long,
        @Part file: MultipartBody.Part,
        @Part("picType") picType: Int,
        @Part("picGroup") picGroup: Int,
        @Part("isTeacher") isTeacher: String,
        @Part("isNew") isNew: Int,
    ): Call<ApiResponse<TokenInfo>>

    /**
     * 向课堂监控图集添加图片
     * 对应API: api/classin.api.php?action=addClassMonitorPic
     */
    @Deprecated(message = "Please use addClassMonitorPic()", replaceWith = ReplaceWith("addClassMonitorPic()"))
    @FormUrlEncoded
    @POST("api/classin.api.php?action=addClassMonitorPic")
    fun addLegacyClassMonitorPic(
        @Field("SID") sid: Long,
        @Field("classId") cid: Long,
        @Field("picUid") uid: Long,
        @Field("picUrl") picUrl: String,
        @Field("picType") picType: Int,
        @Field("picGroup") picGroup: Int,
        @Field("isNew") isNew: Int,
    ): Call<ApiResponse<TokenInfo>>
}
