/*
 * Declares Retrofit endpoints that send client diagnostics to the server: log files, device
 * checks, live details and network details. It also declares a raw streaming download and a
 * function-description lookup. Three endpoints under api/member.api.php are deprecated. Each names
 * a twin under device/v2 with the same parameters and field names.
 */
package cn.galsalor.http.api

import cn.galsalor.http.ApiResponse

import java.util.HashMap

import kotlin.ReplaceWith

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * 该接口用于将客户端部分信息上报至服务端
 */
interface ClientApi {

    /**
     * 上传日志文件
     */
    @Multipart
    @POST("api/classin.api.php?action=uploadClientlog")
    fun uploadClientLog(@Part("UID") uid: Long,
                        @Part("logType") logType: Int,
                        @Part account: MultipartBody.Part,
                        @Part remark: MultipartBody.Part,
                        @Part file: MultipartBody.Part): Call<ApiResponse<String>>

    /**
     * Each entry of params becomes its own form field beside UID. The ReplaceWith target keeps no
     * arguments, so uid and params must be passed again after replacement.
     */
    @Deprecated("Please use uploadDeviceInfo()", replaceWith = ReplaceWith("uploadDeviceInfo()"))
    @FormUrlEncoded
    @POST("api/member.api.php?action=uploadAutoCheck")
    //上报本地检测信息
    fun uploadAutoCheck(@Field("UID") uid: Long, @FieldMap params: HashMap<String, String>): Call<ApiResponse<String>>

    /**
     * 上报设备信息
     */
    @FormUrlEncoded
    @POST("device/v2/uploadAutoCheck")
    fun uploadDeviceInfo(@Field("UID") uid: Long, @FieldMap params: HashMap<String, String>): Call<ApiResponse<String>>

    @GET
    @Streaming
    fun download(@Url url: String): Call<ResponseBody>

    /**
     * 从服务器获取功能描述
     */
    @GET("device/client/getFunctionDescription")
    fun getFunctionDescription(@Query("functionName") functionName: String): Call<ApiResponse<String>>

    /**
     * Deprecated twin of uploadLiveInfoDetail with the same three fields; cid is sent as classId.
     */
    @Deprecated("Please use uploadLiveInfoDetail()", replaceWith = ReplaceWith("uploadLiveInfoDetail()"))
    @FormUrlEncoded
    @POST("api/member.api.php?action=uploadLiveinfoDetails")
    //上报实时信息
    fun uploadLiveInfo(@Field("UID") uid: Long, @Field("LiveinfoDetails") liveInfo: String, @Field("classId") cid: Long): Call<ApiResponse<String>>

    /**
     * 上报实时信息
     */
    @FormUrlEncoded
    @POST("device/v2/uploadLiveinfoDetails")
    fun uploadLiveInfoDetail(@Field("UID") uid: Long, @Field("LiveinfoDetails") liveInfo: String, @Field("classId") cid: Long): Call<ApiResponse<String>>

    /**
     * The current replacement for uploadNetworkInfo, taking the same fields including mediaServer.
     */
    @FormUrlEncoded
    @POST("device/v2/uploadNetworkDetails")
    //上报网络参数
    fun uploadNetworkDetail(@Field("UID") uid: Long, @Field("NetworkDetails") network: String, @Field("classId") cid: Long, @Field("mediaServer") mediaServer: String): Call<ApiResponse<String>>

    /**
     * Old path kept for compatibility; calls should move to uploadNetworkDetail.
     */
    @Deprecated("Please use uploadNetworkDetail()", replaceWith = ReplaceWith("uploadNetworkDetail()"))
    @FormUrlEncoded
    @POST("api/member.api.php?action=uploadNetworkDetails")
    //上报网络参数
    fun uploadNetworkInfo(@Field("UID") uid: Long, @Field("NetworkDetails") network: String, @Field("classId") cid: Long, @Field("mediaServer") mediaServer: String): Call<ApiResponse<String>>
}
