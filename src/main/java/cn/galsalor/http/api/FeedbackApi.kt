/*
 * Declares Retrofit calls for feedback. One is a multipart image upload. The other is a form POST
 * carrying the account, the text, a pre-serialized picture list, and the device model and version
 * strings.
 */
package cn.galsalor.http.api

import cn.galsalor.entity.UploadImageResult
import cn.galsalor.http.ApiResponse
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * 意见反馈相关 API
 */
interface FeedbackApi {

    /**
     * Uses the same action name as ExamFolderApi.uploadImage, but under classin.api.php, and
     * decodes into UploadImageResult.
     */
    @Multipart
    @POST("api/classin.api.php?action=uploadImage")
    fun uploadImage(
        @Part("UID") uid: Long,
        @Part file: MultipartBody.Part,
    ): Call<ApiResponse<UploadImageResult>>

    @FormUrlEncoded
    @POST("api/classin.api.php?action=addSuggest")
    fun addSuggest(
        @Field("UID") uid: Long,
        @Field("account") account: String,
        @Field("content") content: String,
        @Field("picListJson") picListJson: String,
        @Field("systemModel") systemModel: String,
        @Field("systemVersion") systemVersion: String,
    ): Call<ApiResponse<String>>

}
