/*
 * Declares Retrofit endpoints to create, edit, query and delete meetings, all posted to the
 * classin PHP script. Create and edit send multipart bodies whose variable settings come in a
 * caller-built part map. The other calls send URL-encoded forms keyed by SID, clientCourseId and,
 * where needed, clientClassId.
 */
package cn.galsalor.http.api

import cn.galsalor.entity.CreateMeetingResult
import cn.galsalor.entity.EditMeetingResult
import cn.galsalor.entity.MeetingEnterMethod
import cn.galsalor.entity.MeetingMemberMaxNumber
import cn.galsalor.entity.MeetingPlaybackInfo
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

interface MeetingManagerApi {
    /**
     * SID is its own part, and every map entry becomes a further part named by its key. Passing
     * null for params makes Retrofit fail while building the request instead of sending SID alone,
     * and editMeeting behaves the same way.
     */
    @Multipart
    @POST("api/classin.api.php?action=quickCreateOpenClass")
    fun createMeeting(@Part("SID") sid: Long, @PartMap params: HashMap<String, RequestBody>?):
            Call<ApiResponse<CreateMeetingResult>>

    @FormUrlEncoded
    @POST("api/classin.api.php?action=getPublicClassUrl")
    fun getMeetingEnterMethod(
        @Field("SID") sid: Long,
        @Field("clientCourseId") courseId: Long,
        @Field("clientClassId") cid: Long
    ): Call<ApiResponse<MeetingEnterMethod>>

    @FormUrlEncoded
    @POST("api/classin.api.php?action=getLessonRecordInfo")
    fun getLivePlaybackInfo(
        @Field("SID") sid: Long,
        @Field("clientCourseId") courseId: Long,
        @Field("clientClassId") cid: Long,
        @Field("memberUid") memberUid: Long
    ): Call<ApiResponse<MeetingPlaybackInfo>>

    @FormUrlEncoded
    @POST("api/classin.api.php?action=getCourseStudentNum")
    fun getMeetingMaxMemberNumber(
        @Field("SID") sid: Long,
        @Field("clientCourseId") courseId: Long
    ): Call<ApiResponse<MeetingMemberMaxNumber>>

    @Multipart
    @POST("api/classin.api.php?action=quickEditOpenClass")
    fun editMeeting(@Part("SID") sid: Long, @PartMap params: HashMap<String, RequestBody>?):
            Call<ApiResponse<List<EditMeetingResult>>>

    /**
     * classJson is sent as one caller-built string. androidDelete defaults to 1 for Kotlin
     * callers, while Java callers must pass it explicitly.
     */
    @FormUrlEncoded
    @POST("api/classin.api.php?action=delCourseClass")
    fun delMeeting(
        @Field("SID") sid: Long,
        @Field("clientCourseId") courseId: Long,
        @Field("classJson") classJson: String?,
        @Field("androidDelete") delete: Int = 1
    ):
            Call<ApiResponse<String>>
}
