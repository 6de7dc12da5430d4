/*
 * Declares Retrofit endpoints that add and remove visitors and members of one class within a
 * course. Visitor calls go to the meeting PHP script and member calls to the classin one. Each
 * call carries SID, clientCourseId and clientClassId plus a single string of people, and the reply
 * is a list with one result type per action.
 */
package cn.galsalor.http.api

import cn.galsalor.entity.AddMeetingMemberResult
import cn.galsalor.entity.AddMeetingVisitorResult
import cn.galsalor.entity.DelMeetingMemberResult
import cn.galsalor.entity.DelMeetingVisitorResult
import cn.galsalor.http.ApiResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface MeetingMemberManagerApi {
    /**
     * The people are sent under the visitorJson field, and a null string omits that field from the
     * form.
     */
    @FormUrlEncoded
    @POST("api/meeting.api.php?action=addClassVisitor")
    fun addMeetingVisitor(
        @Field("SID") sid: Long,
        @Field("clientCourseId") courseId: Long,
        @Field("clientClassId") cid: Long,
        @Field("visitorJson") visitorJson: String?
    ): Call<ApiResponse<List<AddMeetingVisitorResult>>>

    @FormUrlEncoded
    @POST("api/meeting.api.php?action=delClassVisitor")
    fun delMeetingVisitor(
        @Field("SID") sid: Long,
        @Field("clientCourseId") courseId: Long,
        @Field("clientClassId") cid: Long,
        @Field("visitorJson") visitorJson: String?
    ): Call<ApiResponse<List<DelMeetingVisitorResult>>>

    /**
     * The Kotlin parameter is memberJson but the form field is studentJson; a null string omits
     * that field.
     */
    @FormUrlEncoded
    @POST("api/classin.api.php?action=addClassStudent")
    fun addMeetingMember(
        @Field("SID") sid: Long,
        @Field("clientCourseId") courseId: Long,
        @Field("clientClassId") cid: Long,
        @Field("studentJson") memberJson: String?
    ): Call<ApiResponse<List<AddMeetingMemberResult>>>

    @FormUrlEncoded
    @POST("api/classin.api.php?action=delClassStudent")
    fun delMeetingMember(
        @Field("SID") sid: Long,
        @Field("clientCourseId") courseId: Long,
        @Field("clientClassId") cid: Long,
        @Field("studentJson") memberJson: String?
    ): Call<ApiResponse<List<DelMeetingMemberResult>>>
}
