package cn.galsalor.http.api

import cn.galsalor.http.ApiResponse

import java.util.HashMap

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * 设备相关接口
 */
interface DeviceApi {

    /**
     * action=uploadNetworkDetails
     * 上传网络报文接口(已弃用)
     *
     * @param uid 当前用户UID
     * @param networkDetails 当前网络的报文状态
     * @param classId 用户进入的课堂ID
     * @param mediaServerVIP mediaServer信息
     */
    @Deprecated("Please use uploadNetworkDetail()", ReplaceWith("uploadNetworkDetail()"))
    @FormUrlEncoded
    @POST("api/member.api.php?action=uploadNetworkDetails")
    fun uploadMemberNetworkDetails(
        @Field("UID") uid: Long,
        @Field("NetworkDetails") networkDetails: String,
        @Field("classId") classId: Long,
        @Field("mediaServer") mediaServerVIP: String
    ): Call<ApiResponse<String>>

    /**
     * 上传网络报文接口
     *
     * @param uid 当前用户UID
     * @param networkDetails 当前网络的报文状态
     * @param classId 用户进入的课堂ID
     * @param mediaServerVIP mediaServer信息
     */
    @FormUrlEncoded
    @POST("device/v2/uploadNetworkDetails")
    fun uploadNetworkDetails(
        @Field("UID") uid: Long,
        @Field("NetworkDetails") networkDetails: String,
        @Field("classId") classId: Long,
        @Field("mediaServer") mediaServerVIP: String
    ): Call<ApiResponse<String>>

    /**
     * 上报自检报文
     *
     * @param uid 当前用户UID
     * @param params 全部的参数信息
     */
    @FormUrlEncoded
    @POST("device/v2/uploadAutoCheck")
    fun uploadAutoCheck(
        @Field("UID") uid: Long,
        @FieldMap params: HashMap<String, String>
    ): Call<ApiResponse<String>>

    /**
     * 获取功能描述
     *
     * @param functionName 功能名称
     */
    @GET("device/client/getFunctionDescription")
    fun getFunctionDescription(@Query("functionName") functionName:String): Call<ApiResponse<String>>

    /**
     * action=uploadClientlog
     * 上传日志接口
     *
     * @param uid 当前用户UID
     * @param logType 日志类型
     * @param account 用户账号信息
     * @param remark 标记信息
     * @param file 日志文件
     */
    @Multipart
    @POST("api/classin.api.php?action=uploadClientlog")
    fun uploadClientlog(
        @Part("UID") uid: Long,
        @Part("logType") logType: Int,
        @Part account: MultipartBody.Part,
        @Part remark: MultipartBody.Part,
        @Part file: MultipartBody.Part
    ): Call<ApiResponse<String>>
}
