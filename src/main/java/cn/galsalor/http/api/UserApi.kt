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
 * 用户相关接口
 */
interface UserApi {

    /**
     * 注销账号
     *
     * @param uid 当前用户UID
     */
    @FormUrlEncoded
    @POST("api/member.api.php?action=cancelMember")
    fun cancelMember(
        @Field("UID") uid: Long
    ): Call<ApiResponse<String>>

    /**验证码登录部分**/
    /**
     * 发送验证码
     *
     * @param telephone 被验证的手机号
     */
    @FormUrlEncoded
    @POST("api/member.api.php?action=sendVerificationCode")
    fun sendVerificationCode(
        @Field("telephone") telephone: String
    ): Call<ApiResponse<String>>

    /**
     * 发送语音验证码
     */
    @FormUrlEncoded
    @POST("api/member.api.php?action=sendVoiceVerificationCode")
    fun sendVoiceVerificationCode(
        @Field("telephone") telephone: String
    ): Call<ApiResponse<String>>

    /**
     * 检查验证码
     *
     * @param telephone 被验证的手机号
     * @param code 验证码
     */
    @FormUrlEncoded
    @POST("api/member.api.php?action=checkVerificationCode")
    fun checkVerificationCode(
        @Field("telephone") telephone: String,
        @Field("verificationCode") code: String
    ): Call<ApiResponse<String>>

    /**
     * 账号注册
     *
     * @param telephone 被验证的手机号
     * @param code 验证码
     * @param password 密码
     */
    @FormUrlEncoded
    @POST("uc/classin_uc.php?action=createUser")
    fun createUser(
        @Field("telephone") telephone: String,
        @Field("verificationCode") code: String,
        @Field("password") password: String
    ): Call<ApiResponse<String>>

    /**
     * 更新用户基本信息
     *
     * @param uid 当前用户UID
     * @param nickName 昵称
     * @param gender 用户性别
     * @param birthday 生日
     * @param location 所在地
     * @param sign 个性签名
     * @param flag 标记
     */
    @FormUrlEncoded
    @POST("uc/classin_uc.php?action=updateUserBasicInfo")
    fun updateUserBasicInfo(
        @Field("UID") uid: Long,
        @Field("nickName") nickName: String,
        @Field("gender") gender: Int,
        @Field("birthday") birthday: String,
        @Field("location") location: String,
        @Field("sign") sign: String,
        @Field("flag") flag: Int
    ): Call<ApiResponse<String>>

    /**
     * 更新用户头像
     */
    @Multipart
    @POST("uc/classin_uc.php?action=updateUserAvatar")
    fun updateUserAvatar(
        @Part("UID") uid: Long,
        @PartMap params: HashMap<String, RequestBody>
    ): Call<ApiResponse<UserAvatar>>

    /**
     * 校验用户手机验证码
     */
    @FormUrlEncoded
    @POST("api/classin.api.php?action=checkAuthUserVerifyCode")
    fun checkAuthUserVerifyCode(
        @Field("UID") uid: Long,
        @Field("telephone") mobile: String,
        @Field("verifyCode") verifycode: String
    ): Call<ApiResponse<String>>

    /**
     * 重置密码接口
     */
    @FormUrlEncoded
    @POST("uc/classin_uc.php?action=resetPassword")
    fun resetPassword(
        @Field("telephone") telephone: String,
        @Field("verificationCode") code: String,
        @Field("password") password: String,
        @Field("confirmPassword") confirmPassword: String
    ): Call<ApiResponse<String>>

    /**
     * 用户行为上报接口
     */
    @FormUrlEncoded
    @POST("api/classin.api.php?action=userBehaviorMonitor")
    fun userBehaviorMonitor(
        @Field("UID") UID: Long,
        @Field("ip") ip: String,
        @Field("networkType") networkType: Int,
        @Field("pageId") pageId: String,
        @Field("moduleId") moduleId: String,
        @Field("eventType") eventType: String,
        @Field("languageType") languageType: String
    ): Call<ApiResponse<Any>>

    /**
     * 根据手机号获取用户信息
     *
     * @param uid 当前用户UID
     * @param telephones 被验证的手机号列表
     */
    @FormUrlEncoded
    @POST("uc/classin_uc.php?action=getUsersInfoByMobile")
    fun getUsersInfoByMobile(
        @Field("UID") uid: Long,
        @Field("telephones[]") telephones: List<String>
    ): Call<ApiResponse<List<UserRegistered>>>

    /**
     * 扫码登录
     * 当手机端识别到二维码登录信息后，调用此接口进行登录
     */
    @FormUrlEncoded
    @POST("api/qrcodelogin.api.php?action=scanQRCodeLogin")
    fun scanQrCodeLogin(
        @Field("UID") UID: Long,
        @Field("cipherTimeStamp") timeStamp: Int,
        @Field("loginQRCodeUUID") UUID: String
    ): Call<ApiResponse<Any>>

    /**
     * 扫一扫资料卡
     */
    @FormUrlEncoded
    @POST("uc/classin_uc.php?action=getUserInfoByQrCodeIn")
    fun getUserInfoByQrCodeIn(
        @Field("UID") uid: Long,
        @Field("sq") sourceHash: String
    ): Call<ApiResponse<UserQrInfo>>

    /**
     * 根据UID获取用户自己的二维码
     */
    @FormUrlEncoded
    @POST("uc/classin_uc.php?action=getUserQrCodeIn")
    fun getUserQrCodeIn(@Field("UID") uid: Long): Call<ApiResponse<UserQrCodeIn>>

    /**
     * 重置并生成新的用户二维码
     */
    @FormUrlEncoded
    @POST("uc/classin_uc.php?action=resetUserQrCodeIn")
    fun resetUserQrCodeIn(@Field("UID") uid: Long): Call<ApiResponse<UserQrCodeIn>>

    /**
     * 取消扫码登录
     */
    @FormUrlEncoded
    @POST("api/qrcodelogin.api.php?action=cancelQRCodeLogin")
    fun cancelQRCodeLogin(
        @Field("UID") UID: Long,
        @Field("cipherTimeStamp") timeStamp: Int,
        @Field("loginQRCodeUUID") UUID: String
    ): Call<ApiResponse<Any>>

    /**
     * 确认扫码登录
     */
    @FormUrlEncoded
    @POST("api/qrcodelogin.api.php?action=confirmQRCodeLogin")
    fun confirmQRCodeLogin(
        @Field("UID") UID: Long,
        @Field("cipherTimeStamp") timeStamp: Int,
        @Field("loginQRCodeUUID") UUID: String): Call<ApiResponse<Any>>

    /**
     * 检查手机号注册状态
     */
    @FormUrlEncoded
    @POST("uc/classin_uc.php?action=checkRegister")
    fun checkRegister(
        @Field("telephone") telephone: String
    ): Call<ApiResponse<String>>

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("uc/classin_uc.php?action=modifyPassword")
    fun modifyPassword(
        @Field("UID") uid: Long,
        @Field("oldPassword") old: String,
        @Field("newPassword") new: String,
        @Field("telephone") mobile: String,
        @Field("verificationCode") verificationCode: String
    ): Call<ApiResponse<String>>

    /**
     * 检验手机号是否存在
     *
     * @param mobile 被验证的手机号
     */
    @FormUrlEncoded
    @POST("api/member.api.php?action=checkTelephone")
    fun checkTelephone(
        @Field("telephone") mobile: String
    ): Call<ApiResponse<String>>
}
