/*
 * Declares Retrofit endpoints used around a live room: class skins, temporary and meeting
 * classrooms and their members, in-class questions, function descriptions, award config, and
 * student and teacher comments. Every POST here sends a URL-encoded form to an action on the same
 * classin PHP script, mostly keyed by SID. getFunctionDescription and getClientAwards are GET
 * requests on other paths, and getClientAwards is the only reply not wrapped in ApiResponse. Each
 * method returns an unstarted Call that the caller must execute or enqueue once.
 */
package cn.galsalor.http.api

import cn.galsalor.entity.AddMemberAccountResult
import cn.galsalor.liveroom.entity.ClientAward
import cn.galsalor.entity.CreateTempClassroomResult
import cn.galsalor.entity.NewTempClassroomSettings
import cn.galsalor.entity.QuestionInfo
import cn.galsalor.entity.SkinInfo
import cn.galsalor.entity.SkinLiteInfo
import cn.galsalor.entity.StudentCommentResult
import cn.galsalor.entity.TeacherCommentInfo
import cn.galsalor.entity.TempClassroomSettings
import cn.galsalor.http.ApiResponse
import java.util.HashMap
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LiveRoomApi {
    @FormUrlEncoded
    @POST("api/classin.api.php?action=getDefaultClassSkinId")
    fun getDefaultSkin(@Field("SID") sid: Long, @Field("CID") cid: Long): Call<ApiResponse<SkinLiteInfo>>

    @FormUrlEncoded
    @POST("api/classin.api.php?action=getClassSkinInfoByIdNew")
    fun getSkinInfo(@Field("SID") sid: Long, @Field("skinId") skinId: Int): Call<ApiResponse<SkinInfo>>

    @FormUrlEncoded
    @POST("api/classin.api.php?action=getTemporaryClassroomSetting")
    fun getTempClassroomSettings(@Field("UID") uid: Long): Call<ApiResponse<TempClassroomSettings>>

    /**
     * Takes the same five fields as getTemporaryClassroomSettingNew but answers with
     * CreateTempClassroomResult. members is a caller-built string sent as is, and a null members
     * leaves the field out.
     */
    @FormUrlEncoded
    @POST("api/classin.api.php?action=checkTemporaryClassroomNextTime")
    fun checkTemporaryClassroomNextTime(@Field("SID") sid: Long,
                                        @Field("temporaryClassroomType") type: Int,
                                        @Field("clientCourseId") courseId: Long,
                                        @Field("teacherUID") teacherUid: Long,
                                        @Field("members") members: String?): Call<ApiResponse<CreateTempClassroomResult>>

    @FormUrlEncoded
    @POST("api/classin.api.php?action=getTemporaryClassroomSettingNew")
    fun getTemporaryClassroomSettingNew(
        @Field("SID") sid: Long,
        @Field("temporaryClassroomType") temporaryClassroomType: Int,
        @Field("clientCourseId") clientCourseId: Long,
        @Field("teacherUID") teacherUID: Long,
        @Field("members") members: String?
    ): Call<ApiResponse<NewTempClassroomSettings>>

    /**
     * Every Int flag is sent as its decimal text in the form body. className and members are
     * omitted when null instead of being sent empty.
     */
    @FormUrlEncoded
    @POST("api/classin.api.php?action=createTemporaryClassroom")
    fun createTempClassroom(@Field("SID") sid: Long,
                            @Field("temporaryClassroomType") type: Int,
                            @Field("classroomTimeLength") classroomTimeLength: Int,
                            @Field("clientCourseId") courseId: Long,
                            @Field("teacherUID") teacherUid: Long,
                            @Field("className") className: String?,
                            @Field("onStageCount") onStageCount: Int,
                            @Field("teachMode") teachMode: Int,
                            @Field("cameraHide") cameraHide: Int,
                            @Field("screenMode") screenMode: Int,
                            @Field("isAutoOnstage") isAutoOnstage: Int,
                            @Field("members") members: String?): Call<ApiResponse<CreateTempClassroomResult>>

    /**
     * Each entry of fields becomes one more form field named by its key, with the Long written as
     * text; for example, key k with value 42 sends k=42. Retrofit rejects a null map, or a null
     * key or value in it, with IllegalArgumentException when it builds the request.
     */
    @FormUrlEncoded
    @POST("api/classin.api.php?action=answerQuestion")
    fun answerQuestion(@Field("SID") schoolId: Long,
                       @Field("questionId") questionId: Long,
                       @Field("answerInfo") answerInfo: String?,
                       @Field("clientClassId") clientClassId: Long,
                       @FieldMap fields: HashMap<String, Long>?): Call<ApiResponse<QuestionInfo>>

    @FormUrlEncoded
    @POST("api/classin.api.php?action=getQuestionInfo")
    fun getQuestionInfo(@Field("SID") schoolId: Long,
                        @Field("questionId") questionId: Long,
                        @Field("clientClassId") clientClassId: Long,
                        @Field("uid") uid: Long): Call<ApiResponse<QuestionInfo>>

    /**
     * addMeetingClassroomMember below posts the identical four fields to a different action. The
     * reply is a list of AddMemberAccountResult.
     */
    @FormUrlEncoded
    @POST("api/classin.api.php?action=addTemporaryClassStudent")
    fun addTempClassroomMember(@Field("SID") sid: Long,
                               @Field("clientCourseId") courseId: Long,
                               @Field("clientClassId") cid: Long,
                               @Field("members") members: String?): Call<ApiResponse<List<AddMemberAccountResult>>>

    @FormUrlEncoded
    @POST("api/classin.api.php?action=addMeetingClassStudent")
    fun addMeetingClassroomMember(@Field("SID") sid: Long,
                                           @Field("clientCourseId") courseId: Long,
                                           @Field("clientClassId") cid: Long,
                                           @Field("members") members: String?): Call<ApiResponse<List<AddMemberAccountResult>>>

    /**
     * Sent as a GET with functionName in the query string; a null functionName leaves the
     * parameter out entirely.
     */
    @GET("device/client/getFunctionDescription")
    fun getFunctionDescription(@Query("functionName") functionName: String?): Call<ApiResponse<String>>

    /**
     * The default is evaluated on every Kotlin call and gives the current Unix time in whole
     * seconds; for example, 5999 ms becomes 5. Requests in different seconds therefore have
     * different URLs, while two in the same second share one.
     */
    @GET("sysshare/custom/clientAwards.json")
    fun getClientAwards(@Query("timespan") timestamp: Long = System.currentTimeMillis() / 1000): Call<ClientAward>

    @FormUrlEncoded
    @POST("api/classin.api.php?action=getStudentComment")
    fun getStudentComment(@Field("SID") sid: Long, @Field("classId") classId: Long): Call<ApiResponse<StudentCommentResult>>

    /**
     * studInfo travels as one string field that is dropped when null, and the reply carries only a
     * String payload.
     */
    @FormUrlEncoded
    @POST("api/classin.api.php?action=updateStudentComment")
    fun updateStudentComment(@Field("SID") sid: Long, @Field("classId") classId: Long, @Field("studInfo") studInfo: String?):
            Call<ApiResponse<String>>

    @FormUrlEncoded
    @POST("api/classin.api.php?action=getTeacherComment")
    fun getTeacherComment(@Field("SID") sid: Long, @Field("classId") classId: Long, @Field("studentUid") studentUid: Long):
            Call<ApiResponse<TeacherCommentInfo>>

    /**
     * starNum is sent as given, with no range check in this layer, and a null comment leaves that
     * field out of the form.
     */
    @FormUrlEncoded
    @POST("api/classin.api.php?action=updateTeacherComment")
    fun updateTeacherComment(
        @Field("SID") sid: Long,
        @Field("classId") classId: Long,
        @Field("studentUid") studentUid: Long,
        @Field("starNum") starNum: Int,
        @Field("comment") comment: String?
    ):
            Call<ApiResponse<String>>
}
