/*
 * Declares Retrofit calls that read a user's schools, sub-schools, and a school's settings,
 * currency and authentication details, that set a default company, and that submit or modify
 * authentication. Most post to classin.api.php; getUserSchoolList and setUserDefaultCompany go to
 * meeting.api.php. Both authentication writes are multipart and take caller-built RequestBody
 * entries.
 */
package cn.galsalor.http.api

import cn.galsalor.entity.JoinedSchoolInfo
import cn.galsalor.entity.MySchoolListResponse
import cn.galsalor.entity.SchoolAuthInfo
import cn.galsalor.entity.SchoolCurrencyInfo
import cn.galsalor.entity.SchoolSettingsInfo
import cn.galsalor.entity.SubSchoolInfo
import cn.galsalor.http.ApiResponse
import java.util.HashMap
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

/**
 * 学校相关 API（学校列表 / 认证 / 设置）
 */
interface SchoolApi {

    @FormUrlEncoded
    @POST("api/classin.api.php?action=getMySchoolList")
    fun getMySchoolList(
        @Field("UID") uid: Long,
    ): Call<ApiResponse<MySchoolListResponse>>

    /**
     * Decodes into JoinedSchoolInfo, a different type from the MySchoolListResponse of
     * getMySchoolList, even though both calls send only UID.
     */
    @FormUrlEncoded
    @POST("api/meeting.api.php?action=getUserSchoolList")
    fun getUserSchoolList(
        @Field("UID") uid: Long,
    ): Call<ApiResponse<JoinedSchoolInfo>>

    @FormUrlEncoded
    @POST("api/classin.api.php?action=getSchoolAuthWholeInfo")
    fun getSchoolAuthWholeInfo(@Field("SID") sid: Long): Call<ApiResponse<SchoolAuthInfo>>

    /**
     * Each map entry becomes a part named by its key, with its RequestBody as the content.
     * Retrofit throws while building the request if a key or value is null. UID is encoded by the
     * configured converter.
     */
    @Multipart
    @POST("api/classin.api.php?action=addSchoolAuthentication")
    fun addSchoolAuthentication(
        @Part("UID") uid: Long,
        @PartMap params: HashMap<String, RequestBody>,
    ): Call<ApiResponse<String>>

    @FormUrlEncoded
    @POST("api/meeting.api.php?action=setUserDefaultCompany")
    fun setUserDefaultCompany(
        @Field("UID") uid: Long,
        @Field("defaultSid") sid: Long,
    ): Call<ApiResponse<String>>

    @FormUrlEncoded
    @POST("api/classin.api.php?action=getSubSchoolList")
    fun getSubSchoolList(
        @Field("UID") uid: Long,
    ): Call<ApiResponse<SubSchoolInfo>>

    @FormUrlEncoded
    @POST("api/classin.api.php?action=getSchoolCurrency")
    fun getSchoolCurrency(
        @Field("SID") sid: Long,
    ): Call<ApiResponse<SchoolCurrencyInfo>>

    /**
     * Has the same shape as addSchoolAuthentication, except that the named part is SID instead of
     * UID.
     */
    @Multipart
    @POST("api/classin.api.php?action=modifySchoolAuthentication")
    fun modifySchoolAuthentication(
        @Part("SID") sid: Long,
        @PartMap params: HashMap<String, RequestBody>,
    ): Call<ApiResponse<String>>

    @FormUrlEncoded
    @POST("api/classin.api.php?action=getSchoolSetting")
    fun getSchoolSetting(
        @Field("SID") sid: Long,
    ): Call<ApiResponse<SchoolSettingsInfo>>

    @FormUrlEncoded
    @POST("api/classin.api.php?action=getSecret")
    fun getSecret(
        @Field("UID") uid: Long,
    ): Call<ApiResponse<String>>
}
