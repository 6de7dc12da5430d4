/*
 * Declares Retrofit calls for classroom features. Nearly all are urlencoded POSTs that fix the
 * action in the URL query string and send identifiers as body fields. The two GETs carry only
 * query parameters. Replies decode into ApiResponse, except getClientAwards, which parses the JSON
 * file straight into ClientAward. Its timespan query defaults to the current time in seconds,
 * computed on each call: for example, 12_345_678 ms becomes 12345. Every method returns an
 * unexecuted Call.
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

/**
 * 课堂互动相关 API：
 * - 客户端奖励资源
 * - 课堂皮肤
 * - 临时课堂
 * - 老师/学生评语
 * - 问答
 * - 临时课堂/会议课堂添加学生
 */
interface ClassroomApi {

    /**
     * members goes out as one opaque string built by the caller. The same key appears in the
     * settings, next-time check and add-student calls.
     */
    @FormUrlEncoded
    @POST("api/classin.api.php?action=createTemporaryClassroom")
    fun createTemporaryClassroom(
        @Field("SID") sid: Long,
        @Field("temporaryClassroomType") type: Int,
        @Field("classroomTimeLength") classroomTimeLength: Int,
        @Field("clientCourseId") courseId: Long,
        @Field("teacherUID") teacherUid: Long,
        @Field("className") className: String,
        @Field("onStageCount") onStageCount: Int,
        @Field("teachMode") teachMode: Int,
        @Field("cameraHide") cameraHide: Int,
        @Field("screenMode") screenMode: Int,
        @Field("isAutoOnstage") isAutoOnstage: Int,
        @Field("members") members: String,
    ): Call<ApiResponse<CreateTempClassroomResult>>

    /**
     * Unlike getTemporaryClassroomSetting, which sends only UID, this variant is keyed by school,
     * type, course, teacher and members, and it decodes into NewTempClassroomSettings.
     */
    @FormUrlEncoded
    @POST("api/classin.api.php?action=getTemporaryClassroomSettingNew")
    fun getTemporaryClassroomSettingNew(
        @Field("SID") sid: Long,
        @Field("temporaryClassroomType") temporaryClassroomType: Int,
        @Field("clientCourseId") clientCourseId: Long,
        @Field("teacherUID") teacherUID: Long,
        @Field("members") members: String,
    ): Call<ApiResponse<NewTempClassroomSettings>>

    @FormUrlEncoded
    @POST("api/classin.api.php?action=getTemporaryClassroomSetting")
    fun getTemporaryClassroomSetting(@Field("UID") uid: Long): Call<ApiResponse<TempClassroomSettings>>

    @FormUrlEncoded
    @POST("api/classin.api.php?action=getStudentComment")
    fun getStudentComment(
        @Field("SID") sid: Long,
        @Field("classId") classId: Long,
    ): Call<ApiResponse<StudentCommentResult>>

    @FormUrlEncoded
    @POST("api/classin.api.php?action=updateStudentComment")
    fun updateStudentComment(
        @Field("SID") sid: Long,
        @Field("classId") classId: Long,
        @Field("studInfo") studInfo: String,
    ): Call<ApiResponse<String>>

    /**
     * Takes the identifiers of createTemporaryClassroom without the room settings and decodes into
     * the same CreateTempClassroomResult type.
     */
    @FormUrlEncoded
    @POST("api/classin.api.php?action=checkTemporaryClassroomNextTime")
    fun checkTemporaryClassroomNextTime(
        @Field("SID") sid: Long,
        @Field("temporaryClassroomType") type: Int,
        @Field("clientCourseId") courseId: Long,
        @Field("teacherUID") teacherUid: Long,
        @Field("members") members: String,
    ): Call<ApiResponse<CreateTempClassroomResult>>

    @FormUrlEncoded
    @POST("api/classin.api.php?action=addTemporaryClassStudent")
    fun addTemporaryClassStudent(
        @Field("SID") sid: Long,
        @Field("clientCourseId") courseId: Long,
        @Field("clientClassId") cid: Long,
        @Field("members") members: String,
    ): Call<ApiResponse<List<AddMemberAccountResult>>>

    /**
     * Has the same parameters and keys as addTemporaryClassStudent; only the action in the URL
     * differs.
     */
    @FormUrlEncoded
    @POST("api/classin.api.php?action=addMeetingClassStudent")
    fun addMeetingClassStudent(
        @Field("SID") sid: Long,
        @Field("clientCourseId") courseId: Long,
        @Field("clientClassId") cid: Long,
        @Field("members") members: String,
    ): Call<ApiResponse<List<AddMemberAccountResult>>>

    @FormUrlEncoded
    @POST("api/classin.api.php?action=getTeacherComment")
    fun getTeacherComment(
        @Field("SID") sid: Long,
        @Field("classId") classId: Long,
        @Field("studentUid") studentUid: Long,
    ): Call<ApiResponse<TeacherCommentInfo>>

    /**
     * starNum and comment are sent exactly as given, because this interface applies no range or
     * length check.
     */
    @FormUrlEncoded
    @POST("api/classin.api.php?action=updateTeacherComment")
    fun updateTeacherComment(
        @Field("SID") sid: Long,
        @Field("classId") classId: Long,
        @Field("studentUid") studentUid: Long,
        @Field("starNum") starNum: Int,
        @Field("comment") comment: String,
    ): Call<ApiResponse<String>>

    /**
     * Form keys come literally from the annotations. The Kotlin parameter schoolId is therefore
     * sent as SID, and the user id goes out as lowercase uid rather than UID.
     */
    @FormUrlEncoded
    @POST("api/classin.api.php?action=getQuestionInfo")
    fun getQuestionInfo(
        @Field("SID") schoolId: Long,
        @Field("questionId") questionId: Long,
        @Field("clientClassId") clientClassId: Long,
        @Field("uid") uid: Long,
    ): Call<ApiResponse<QuestionInfo>>

    /**
     * Every entry of fields is appended to the body next to the named fields, with each Long
     * turned into its string form. A null key or value makes Retrofit throw while building the
     * request. A key that repeats a named field is sent twice rather than replaced.
     */
    @FormUrlEncoded
    @POST("api/classin.api.php?action=answerQuestion")
    fun answerQuestion(
        @Field("SID") schoolId: Long,
        @Field("questionId") questionId: Long,
        @Field("answerInfo") answerInfo: String,
        @Field("clientClassId") clientClassId: Long,
        @FieldMap fields: HashMap<String, Long>,
    ): Call<ApiResponse<QuestionInfo>>

    /**
     * Posts to the getClassSkinInfoByIdNew action, even though the Kotlin method name has no New
     * suffix.
     */
    @FormUrlEncoded
    @POST("api/classin.api.php?action=getClassSkinInfoByIdNew")
    fun getClassSkinInfo(
        @Field("SID") sid: Long,
        @Field("skinId") skinId: Int,
    ): Call<ApiResponse<SkinInfo>>

    /**
     * Sends the class under the uppercase key CID, whereas other calls here use classId or
     * clientClassId.
     */
    @FormUrlEncoded
    @POST("api/classin.api.php?action=getDefaultClassSkinId")
    fun getDefaultClassSkinId(
        @Field("SID") sid: Long,
        @Field("CID") cid: Long,
    ): Call<ApiResponse<SkinLiteInfo>>

    /**
     * This is a GET with functionName as its only query parameter, so no form body is sent.
     */
    @GET("device/client/getFunctionDescription")
    fun getFunctionDescription(
        @Query("functionName") functionName: String,
    ): Call<ApiResponse<String>>

    /**
     * 获取客户端的奖励
     */
    @GET("sysshare/custom/clientAwards.json")
    fun getClientAwards(
        @Query("timespan") timestamp: Long = System.currentTimeMillis() / 1000
    ): Call<ClientAward>
}
