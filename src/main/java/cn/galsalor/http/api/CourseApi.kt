/*
 * Declares a Retrofit service interface for course and class operations; calling it does nothing
 * until Retrofit builds an implementation. Each method maps to one POST to a server script, which
 * picks the operation from the action query parameter. Most methods send form-encoded fields,
 * while the course and open-class create and edit methods send multipart parts, with a
 * caller-built map of RequestBody values merged in. Each method returns a Call wrapping
 * ApiResponse of the payload type, and no request is sent until the caller runs execute or
 * enqueue. SID carries the school id and UID the member id, as the note above the interface says,
 * and the uc/classin_uc.php methods identify callers by UID alone. createOpenClass and
 * quickCreateOpenClass post to the same action and differ only in the response type they declare.
 */
package cn.galsalor.http.api

import cn.galsalor.entity.AddClassResult
import cn.galsalor.entity.AddCourseResult
import cn.galsalor.entity.ClassCloudName
import cn.galsalor.entity.ClassPlaybackInfo
import cn.galsalor.entity.ClassStudentAttendInfo
import cn.galsalor.entity.CommonUserOpenClassResult
import cn.galsalor.entity.CourseStudentNum
import cn.galsalor.entity.CourseTeacher
import cn.galsalor.entity.CreateOpenClassResult
import cn.galsalor.entity.EditClassResult
import cn.galsalor.entity.EditOpenClassResult
import cn.galsalor.entity.LearnReportUrl
import cn.galsalor.entity.LessonPlaybackData
import cn.galsalor.entity.MeetingClassUrl
import cn.galsalor.entity.OpenClassUrl
import cn.galsalor.entity.OpenCourseInfo
import cn.galsalor.entity.OpenCourseUrl
import cn.galsalor.entity.RecordClassInfo
import cn.galsalor.entity.ReportClassInfo
import cn.galsalor.entity.ReportRecordClassInfo
import cn.galsalor.entity.SearchCourseKeyWordsInfo
import cn.galsalor.entity.WebcastUrl
import cn.galsalor.http.ApiResponse

import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

// 注： SID = SchoolId
//     UID = memberUid
interface CourseApi {

    /**
     * The form key comes from the Field annotation, not the Kotlin parameter name, so the value
     * passed as SchoolId goes out as SID. Renaming a parameter is harmless, but editing an
     * annotation string changes what the server receives. Longs are written as decimal text, so 42
     * is sent as SID=42. The returned Call can run only once, and a retry needs clone().
     */
    @FormUrlEncoded
    @POST("api/classin.api.php?action=getOpenCourseUrl")
    fun getOpenCourseUrl(
        @Field("SID") SchoolId: Long, // SchoolId
        @Field("clientCourseId")
        clientCourseId: Long
    ): Call<ApiResponse<OpenCourseUrl>>

    /**
     * This is the only method in the opening group keyed by member UID instead of SID. The course
     * info is looked up for a user, not a school, so a caller holding only a school id cannot use
     * it. The action string ends in getOpenCourseInfos while the Kotlin name is singular, and only
     * the string reaches the server.
     */
    @FormUrlEncoded
    @POST("api/classin.api.php?action=getOpenCourseInfos")
    fun getOpenCourseInfo(
        @Field("UID") memberUid: Long,
        @Field("clientCourseId") clientCourseId: Long
    ): Call<ApiResponse<OpenCourseInfo>>

    /**
     * endCourse sends the same two fields as getOpenCourseUrl, SID and clientCourseId. The server
     * reply is read as ApiResponse of a plain String, so any structured result is not parsed. The
     * action sits in the URL query while the fields travel in the POST body, which the
     * FormUrlEncoded annotation requires for Field parameters.
     */
    @FormUrlEncoded
    @POST("api/classin.api.php?action=endCourse")
    fun endCourse(
        @Field("SID") SchoolId: Long, // SchoolId
        @Field("clientCourseId")
        clientCourseId: Long
    ): Call<ApiResponse<String>>

    /**
     * This is the first method here that needs a class id as well as a course id. The class is
     * addressed inside its course, so both ids and the school id are posted together, for example
     * SID=1, clientCourseId=20, clientClassId=300. The response is parsed into MeetingClassUrl.
     */
    @FormUrlEncoded
    @POST("api/classin.api.php?action=getMeetingClassUrl")
    fun getMeetingClassUrl(
        @Field("SID") SchoolId: Long, // SchoolId
        @Field("clientCourseId") clientCourseId: Long,
        @Field("clientClassId") clientClassId: Long
    ): Call<ApiResponse<MeetingClassUrl>>

    /**
     * The Kotlin name says open class, but the request goes to the getPublicClassUrl action.
     * Callers search for the Kotlin name while server logs show the action string. It takes the
     * same three ids as getMeetingClassUrl and differs only in action and response type.
     */
    @FormUrlEncoded
    @POST("api/classin.api.php?action=getPublicClassUrl")
    fun getOpenClassUrl(
        @Field("SID") SchoolId: Long, // SchoolId
        @Field("clientCourseId") clientCourseId: Long,
        @Field("clientClassId") clientClassId: Long
    ): Call<ApiResponse<OpenClassUrl>>

    /**
     * getWebcastUrl shares the SID, course and class fields with the two methods above and returns
     * a WebcastUrl payload. Because the three look alike, swapping a Call between them still
     * compiles as long as the expected payload type is not checked. Only the action string and the
     * generic type tell the requests apart.
     */
    @FormUrlEncoded
    @POST("api/classin.api.php?action=getWebcastUrl")
    fun getWebcastUrl(
        @Field("SID") SchoolId: Long, // SchoolId
        @Field("clientCourseId") clientCourseId: Long,
        @Field("clientClassId") clientClassId: Long
    ): Call<ApiResponse<WebcastUrl>>

    // 获取课堂详细信息
    @FormUrlEncoded
    @POST("api/classin.api.php?action=getLessonRecordInfo")
    fun getLivePlaybackInfo(
        @Field("SID") SchoolId: Long, // SchoolId
        @Field("clientCourseId") clientCourseId: Long,
        @Field("clientClassId") clientClassId: Long,
        @Field("memberUid") memberUid: Long,
        @Field("flag") flag: String
    ): Call<ApiResponse<ClassPlaybackInfo>> // 获取直播课堂信息

    // 获取课堂云空间名
    @POST("api/classin.api.php?action=getClassCloudFolderFullName")
    @FormUrlEncoded
    fun getClassCloudName(
        @Field("SID") SchoolId: Long, // SchoolId
        @Field("clientClassId") clientClassId: Long
    ): Call<ApiResponse<ClassCloudName>>

    // 获取学习报告地址
    @POST("api/classin.api.php?action=getReportUrl")
    @FormUrlEncoded
    fun getLearnReportUrl(
        @Field("SID") SchoolId: Long, // SchoolId
        @Field("clientClassId") clientClassId: Long,
        @Field("UID") memberUid: Long,
        @Field("identify") identify: Int,
        @Field("language") language: String
    ): Call<ApiResponse<LearnReportUrl>>

    // 添加课堂
    @POST("api/classin.api.php?action=addCourseClass")
    @FormUrlEncoded
    fun addClass(
        @Field("SID") SchoolId: Long, // SchoolId
        @Field("clientCourseId") courseId: Long,
        @Field("classJson") classJson: String
    ): Call<ApiResponse<List<AddClassResult>>>

    // 删除课堂
    @POST("api/classin.api.php?action=delCourseClass")
    @FormUrlEncoded
    fun delClass(
        @Field("SID") SchoolId: Long, // SchoolId
        @Field("clientCourseId") courseId: Long,
        @Field("classJson") classJson: String,
        @Field("androidDelete") androidDelete: Int = 1
    ): Call<ApiResponse<String>>

    // 添加修改课堂
    @POST("api/classin.api.php?action=editCourseClass")
    @FormUrlEncoded
    fun editClass(
        @Field("SID") SchoolId: Long, // SchoolId
        @Field("clientCourseId") courseId: Long,
        @Field("classJson") classJson: String
    ): Call<ApiResponse<List<EditClassResult>>>

    // 创建课程
    @Multipart
    @POST("api/classin.api.php?action=addCourse")
    fun addCourse(@Part("SID") SchoolId: Long,
            @PartMap param: HashMap<String, RequestBody>): Call<ApiResponse<AddCourseResult>>

    // 编辑课程
    @Multipart
    @POST("api/classin.api.php?action=editCourse")
    fun editCourse(@Part("SID") SchoolId: Long,
                  @Part("clientCourseId") courseId: Long,
                  @PartMap param: HashMap<String, RequestBody>): Call<ApiResponse<String>>

    // 学生变教师
    @POST("api/classin.api.php?action=studentBecomeTeacher")
    @FormUrlEncoded
    fun studentBecomeTeacher(
        @Field("SID") SchoolId: Long,
        @Field("clientCourseId") content: Long,
        @Field("studentUid") studentUid: Long
    ): Call<ApiResponse<String>>

    // 教师变学生
    @POST("api/classin.api.php?action=teacherBecomeStudent")
    @FormUrlEncoded
    fun teacherBecomeStudent(
        @Field("SID") SchoolId: Long,
        @Field("clientCourseId") content: Long,
        @Field("teacherUid") teacherUid: Long
    ): Call<ApiResponse<String>>

    // 删除教师
    @POST("api/classin.api.php?action=deleteCourseTeacher")
    @FormUrlEncoded
    fun deleteCourseTeacher(
        @Field("SID") SchoolId: Long,
        @Field("clientCourseId") content: Long,
        @Field("teacherUid") teacherUid: Long
    ): Call<ApiResponse<Any>>

    // 取得老师信息
    @POST("api/classin.api.php?action=getCourseTeacherList")
    @FormUrlEncoded
    fun getCourseTeachers(
        @Field("SID") SchoolId: Long,
        @Field("clientCourseId") courseId: Long): Call<ApiResponse<List<CourseTeacher>>>

    // 获取课堂回放key
    @POST("api/classin.api.php?action=getLessonKey")
    @FormUrlEncoded
    fun getClassPlaybackKey(
        @Field("SID") SchoolId: Long,
        @Field("clientClassId") classId: Long
    ): Call<ApiResponse<String>>

    // 记录听课学生听课记录
    @POST("api/classin.api.php?action=recordPlaybackData")
    @FormUrlEncoded
    fun recordPlaybackData(
        @Field("SID") schoolId: Long,
        @Field("clientClassId") clientClassId: Long,
        @Field("memberUid") memberUid: Long,
        @Field("topProcess") topProcess: Int, // 学习进度
        @Field("playTime") playTime: Int, // 听课时长
        @Field("playNewTime") playNewTime: String,
        @Field("videoSumTime") videoSumTime: Long
    ): Call<ApiResponse<Any>>

    // 获取课堂回放信息
    @POST("api/classin.api.php?action=getPlaybackData")
    @FormUrlEncoded
    fun getPlaybackData(
        @Field("SID") schoolId: Long,
        @Field("clientCourseJson") clientCourseJson: String,
        @Field("clientClassJson") clientClassJson: String,
        @Field("memberUid") memberUid: Long
    ): Call<ApiResponse<List<LessonPlaybackData>>>

    // 根据用户id获取回放列表
    @POST("api/classin.api.php?action=getPlaybackDataByUid")
    @FormUrlEncoded
    fun getPlaybackDataByUid(
            @Field("UID") memberUid: Long,
            @Field("clientClassJson") clientClassJson: String
    ): Call<ApiResponse<List<LessonPlaybackData>>>

    // 创建公开课
    @Multipart
    @POST("api/classin.api.php?action=quickCreateOpenClass")
    fun createOpenClass(@Part("SID") SchoolId: Long,
                     @PartMap param: HashMap<String, RequestBody>): Call<ApiResponse<CreateOpenClassResult>>

    // 编辑公开课
    @Multipart
    @POST("api/classin.api.php?action=quickEditOpenClass")
    fun editOpenClass(@Part("SID") SchoolId: Long,
                    @PartMap param: HashMap<String, RequestBody>): Call<ApiResponse<List<EditOpenClassResult>>>

    // 快速创建课堂接口
    @Multipart
    @POST("api/classin.api.php?action=quickCreateOpenClass")
    fun quickCreateOpenClass(@Part("SID") SchoolId: Long, @PartMap param: HashMap<String, RequestBody>): Call<ApiResponse<String>>

    // 快速编辑课堂接口
    @Multipart
    @POST("api/classin.api.php?action=quickEditOpenClass")
    fun quickEditOpenClass(
            @Part("SID") SchoolId: Long,
            @Part("clientCourseId") clientCourseId: Long,
            @Part("clientClassId") clientClassId: Long,
            @PartMap param: HashMap<String, RequestBody>
    ): Call<ApiResponse<String>>

    // 修改课堂座位配额
    @POST("api/classin.api.php?action=modifyClassSeatNum")
    @FormUrlEncoded
    fun modifyClassSeatNum(
            @Field("SID") schoolId: Long,
            @Field("clientCourseId") clientCourseId: Long,
            @Field("clientClassId") clientClassId: Long,
            @FieldMap map: HashMap<String, String>
    ): Call<ApiResponse<String>>

    // 获取普通用户开启公开课配置
    @POST("api/classin.api.php?action=getOrdinaryUserClassroomSetting")
    @FormUrlEncoded
    fun getCommonUserOpenClassSetting(
            @Field("UID") memberUid: Long
    ): Call<ApiResponse<CommonUserOpenClassResult>>

    // 获取课程人数
    @POST("api/classin.api.php?action=getCourseStudentNum")
    @FormUrlEncoded
    fun getCourseStudentNum(
            @Field("SID") schoolId: Long,
            @Field("clientCourseId") clientCourseId: Long
    ): Call<ApiResponse<CourseStudentNum>>

    // 根据用户id及搜索内容获取课程列表
    @POST("uc/classin_uc.php?action=getUserKeywordCourses")
    @FormUrlEncoded
    fun getUserKeywordCourses(
            @Field("UID") memberUid: Long,
            @Field("keyword") keyword: String
    ): Call<ApiResponse<List<SearchCourseKeyWordsInfo>>>

    // 获取用户报告及回放课程列表
    @POST("uc/classin_uc.php?action=getUserIndexClasses")
    @FormUrlEncoded
    fun getReportAndRecordClassList(
                @Field("UID") memberUid: Long
    ): Call<ApiResponse<ReportRecordClassInfo>>

    // 获取用户报告课堂列表
    @POST("uc/classin_uc.php?action=getUserReportClasses")
    @FormUrlEncoded
    fun getReportClassList(
            @Field("UID") memberUid: Long,
            @Field("clientCourseId") clientCourseId: Long,
            @Field("clientClassId") clientClassId: Long
    ): Call<ApiResponse<ReportClassInfo>>

    // 获取用户录制课堂列表
    @POST("uc/classin_uc.php?action=getUserRecordClasses")
    @FormUrlEncoded
    fun getRecordClassList(
            @Field("UID") memberUid: Long,
            @Field("clientCourseId") clientCourseId: Long,
            @Field("clientClassId") clientClassId: Long
    ): Call<ApiResponse<RecordClassInfo>>

    // 获取课堂考勤信息
    @POST("api/classin.api.php?action=getCourseClassStudentAttendInfo")
    @FormUrlEncoded
    fun getClassStudentAttendInfo(
            @Field("SID") schoolId: Long,
            @Field("clientCourseId") clientCourseId: Long,
            @Field("clientClassId") clientClassId: Long
    ): Call<ApiResponse<List<ClassStudentAttendInfo>>>
}
