/*
 * Declares Retrofit endpoints for a class's monitor pictures: a temporary token request,
 * registering a picture by URL on two paths, and a multipart upload. Each method returns an
 * unstarted Call that runs once via execute() or enqueue(). Every one of them parses its reply as
 * ApiResponse wrapping TokenInfo.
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

interface InspectApi {
    @FormUrlEncoded
    @POST("api/classin.api.php?action=getCosTempToken")
    fun getCosTempToken(@Field("UID") uid: Long, @Field("flag") flag: Int): Call<ApiResponse<TokenInfo>>

    /**
     * Kotlin fills in picType 1, picGroup 0 and isNew 1 before Retrofit sees the call, so only
     * Java callers must pass all seven arguments. A null picUrl drops that field from the form
     * instead of sending it empty.
     */
    @FormUrlEncoded
    @POST("device/v2/addClassMonitorPic")
    fun addClassMonitorPic(@Field("SID") sid: Long,
                           @Field("classId") cid: Long,
                           @Field("picUid") uid: Long,
                           @Field("picUrl") picUrl: String?,
                           @Field("picType") picType: Int = 1,
                           @Field("picGroup") picGroup: Int = 0,
                           @Field("isNew") isNew: Int = 1): Call<ApiResponse<TokenInfo>>

    @Deprecated("Please use addClassMonitorPic()", ReplaceWith("addClassMonitorPic()"))
    @FormUrlEncoded
    @POST("api/classin.api.php?action=addClassMonitorPic")
    fun addMonitorPic(@Field("SID") sid: Long,
                           @Field("classId") cid: Long,
                           @Field("picUid") uid: Long,
                           @Field("picUrl") picUrl: String?,
                           @Field("picType") picType: Int = 1,
                           @Field("picGroup") picGroup: Int = 0,
                           @Field("isNew") isNew: Int = 1): Call<ApiResponse<TokenInfo>>

    /**
     * The file part takes its own name and content from MultipartBody.Part, and a null file or
     * isTeacher leaves that part out. The numeric parts go through the configured converter.
     */
    @Multipart
    @POST("api/classin.api.php?action=putMonitorPic")
    fun uploadMonitorPic(@Part("SID") sid: Long,
                         @Part("classId") cid: Long,
                         @Part("picUid") uid: Long,
                         @Part file: MultipartBody.Part?,
                         @Part("picType") picType: Int,
                         @Part("picGroup") picGroup: Int,
                         @Part("isTeacher") isTeacher: String?,
                         @Part("isNew") isNew: Int = 1): Call<ApiResponse<TokenInfo>>
}
