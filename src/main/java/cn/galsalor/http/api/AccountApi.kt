/*
 * Declares the Retrofit endpoints for the account lifecycle. These cover phone checks and
 * verification codes, registration, profile and avatar updates, personal QR codes, password reset
 * and change, account removal, QR-based desktop login and behavior reporting. Each method only
 * builds a Call, and nothing is sent until the caller runs execute() or enqueue() on it. Relative
 * paths resolve against the base URL of the Retrofit instance that creates the proxy. Every
 * request is form-encoded except the multipart avatar upload, and every call outside the
 * registration block and resetPassword carries the user id as UID.
 */
package cn.galsalor.http.api

import cn.galsalor.entity.UserAvatar
import cn.galsalor.entity.UserQrCodeIn
import cn.galsalor.entity.UserQrInfo
import cn.galsalor.entity.UserRegistered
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
 * Each endpoint is a fixed action in the query string of one of four PHP scripts. Because the
 * action is part of the path literal, the request body holds only the annotated fields, and
 * ApiResponse wraps a payload typed per call or left as String or Any.
 */
interface AccountApi {
    /**-------------------------注册 节-------------------------**/
    /**
     * 检查手机号是否已注册
     *
     */
    @FormUrlEncoded
    @POST("uc/classin_uc.php?action=checkRegister")
    fun checkPhoneRegistered(@Field("telephone") telephone: String): Call<ApiResponse<String>>

    /**
     * 检查手机号是否有效
     *
     */
    @FormUrlEncoded
    @POST("api/member.api.php?action=checkTelephone")
    fun checkPhoneValid(@Field("telephone") telephone: String): Call<ApiResponse<String>>

    /**
     * 发送验证码
     *
     */
    @FormUrlEncoded
    @POST("api/member.api.php?action=sendVerificationCode")
    fun sendVerifyCode(@Field("telephone") telephone: String): Call<ApiResponse<String>>

    /**
     * 发送语音验证码
     *
     */
    @FormUrlEncoded
    @POST("api/member.api.php?action=sendVoiceVerificationCode")
    fun sendVoiceVerifyCode(@Field("telephone") telephone: String): Call<ApiResponse<String>>

    /**
     * 检查验证码
     *
     */
    @FormUrlEncoded
    @POST("api/member.api.php?action=checkVerificationCode")
    fun checkVerifyCode(@Field("telephone") telephone: String, @Field("verificationCode") code: String): Call<ApiResponse<String>>

    /**
     * 注册
     *
     */
    @FormUrlEncoded
    @POST("uc/classin_uc.php?action=createUser")
    fun register(@Field("telephone") telephone: String, @Field("verificationCode") code: String, @Field("password") password: String): Call<ApiResponse<String>>

    /**-------------------------注册 节-------------------------**/

    /**
     * 批量检查手机号是否已注册
     *
     */
    @FormUrlEncoded
    @POST("uc/classin_uc.php?action=getUsersInfoByMobile")
    fun getUsersInfoByMobile(@Field("UID") uid: Long, @Field("telephones[]") telephones: List<String>): Call<ApiResponse<MutableList<UserRegistered>>>

    /**
     * 更新用户基本信息
     *
     */
    @FormUrlEncoded
    @POST("uc/classin_uc.php?action=updateUserBasicInfo")
    fun updateUserBasicInfo(@Field("UID") uid: Long,
                            @Field("nickName") nickName: String,
                            @Field("gender") gender: Int,
                            @Field("birthday") birthday: String,
                            @Field("location") location: String,
                            @Field("sign") sign: String,
                            @Field("flag") flag: Int): Call<ApiResponse<String>>

    /**
     * 上传头像
     *
     */
    @Multipart
    @POST("uc/classin_uc.php?action=updateUserAvatar")
    fun updateUserAvatar(@Part("UID") uid: Long, @PartMap params: HashMap<String, RequestBody>): Call<ApiResponse<UserAvatar>>

    /**
     * Sends only UID. It returns the same UserQrCodeIn type as resetUserQrCodeIn, which takes the
     * same single field, so both results can go through one handler.
     */
    @FormUrlEncoded
    @POST("uc/classin_uc.php?action=getUserQrCodeIn")
    fun getUserQrCodeIn(@Field("UID") uid: Long): Call<ApiResponse<UserQrCodeIn>>

    /**
     * Identical in inputs and result type to getUserQrCodeIn; only the action differs.
     */
    @FormUrlEncoded
    @POST("uc/classin_uc.php?action=resetUserQrCodeIn")
    fun resetUserQrCodeIn(@Field("UID") uid: Long): Call<ApiResponse<UserQrCodeIn>>

    /**
     * The sourceHash argument goes out under the form field name sq, next to the caller's UID.
     */
    @FormUrlEncoded
    @POST("uc/classin_uc.php?action=getUserInfoByQrCodeIn")
    fun getUserInfoByQrCodeIn(@Field("UID") uid: Long, @Field("sq") sourceHash: String): Call<ApiResponse<UserQrInfo>>

    /**
     * Identifies the account by telephone plus verificationCode rather than UID. Both password and
     * confirmPassword are sent as given, and no comparison between them happens in this
     * declaration.
     */
    @FormUrlEncoded
    @POST("uc/classin_uc.php?action=resetPassword")
    fun resetPassword(@Field("telephone") telephone: String, @Field("verificationCode") code: String, @Field("password") password: String, @Field("confirmPassword") confirmPassword: String): Call<ApiResponse<String>>

    /**
     * Uses the field name verifyCode, unlike the verificationCode field of checkVerifyCode and
     * register. It also posts to classin.api.php rather than the uc script.
     */
    @FormUrlEncoded
    @POST("api/classin.api.php?action=checkAuthUserVerifyCode")
    fun checkAuthVerifyCode(@Field("UID") uid: Long, @Field("telephone") telephone: String, @Field("verifyCode") verifyCode: String): Call<ApiResponse<String>>

    /**
     * Sends the old password together with telephone and verificationCode in one form body. All
     * five parameters are non-null, so each needs a value even if the server uses only some of
     * them.
     */
    @FormUrlEncoded
    @POST("uc/classin_uc.php?action=modifyPassword")
    fun modifyPassword(@Field("UID") uid: Long, @Field("oldPassword") oldPassword: String, @Field("newPassword") newPassword: String, @Field("telephone") telephone: String, @Field("verificationCode") verificationCode: String): Call<ApiResponse<String>>

    /**
     * The Kotlin name deleteAccount maps to the cancelMember action. Only UID is sent.
     */
    @FormUrlEncoded
    @POST("api/member.api.php?action=cancelMember")
    fun deleteAccount(@Field("UID") uid: Long): Call<ApiResponse<String>>

    /**
     * 扫码登陆pc
     *
     */
    @FormUrlEncoded
    @POST("api/qrcodelogin.api.php?action=scanQRCodeLogin")
    fun scanQRCodeLogin(@Field("UID") uid: Long, @Field("cipherTimeStamp") cipherTimeStamp: Int, @Field("loginQRCodeUUID") loginQRCodeUUID: String): Call<ApiResponse<Any>>

    /**
     * 取消扫码登陆pc
     *
     */
    @FormUrlEncoded
    @POST("api/qrcodelogin.api.php?action=cancelQRCodeLogin")
    fun cancelQRCodeLogin(@Field("UID") uid: Long, @Field("cipherTimeStamp")cipherTimeStamp: Int, @Field("loginQRCodeUUID") loginQRCodeUUID: String): Call<ApiResponse<Any>>

    /**
     * 上报用户行为
     *
     */
    @FormUrlEncoded
    @POST("api/classin.api.php?action=userBehaviorMonitor")
    fun userBehaviorMonitor(@Field("UID") uid: Long,
                            @Field("ip") ip: String,
                            @Field("networkType") networkType: Int,
                            @Field("pageId") pageId: String,
                            @Field("moduleId") moduleId: String,
                            @Field("eventType") eventType: String,
                            @Field("languageType") languageType: String
    ): Call<ApiResponse<Any>>

    /**
     * App上报扫码登陆pc成功
     *
     */
    @FormUrlEncoded
    @POST("api/qrcodelogin.api.php?action=confirmQRCodeLogin")
    fun confirmQRCodeLogin(@Field("UID") uid: Long, @Field("cipherTimeStamp") cipherTimeStamp: Int, @Field("loginQRCodeUUID") loginQRCodeUUID: String
    ): Call<ApiResponse<Any>>
}
