/*
 * Declares Retrofit POST endpoints for courses, classes, open classes, playback, attendance and
 * reports. The server action is chosen by the action query parameter on either api/classin.api.php
 * or uc/classin_uc.php, and both paths are resolved against the Retrofit base URL. Form-encoded
 * methods send each @Field argument as a form field. Multipart methods send SID, and for
 * editCourse also clientCourseId, as parts along with a caller-built map of RequestBody parts.
 * Every method only returns a Call, so nothing is sent until the caller executes or enqueues it,
 * and the reply is parsed as ApiResponse with the declared payload type.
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

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

/**
 * Kotlin parameter names differ from the wire names: cid is sent as clientClassId, courseId as
 * clientCourseId, and sid or schoolId as SID, so a rename must keep the annotation string intact.
 * The uc/classin_uc.php calls are keyed by UID, while most classin.api.php calls are keyed by SID.
 * Class lists for add, edit and delete travel as one caller-serialized classJson string.
 * deleteCourseClass sends androidDelete=1 unless the caller passes another value. In
 * modifyClassSeatNum, the FieldMap entries are appended after the fixed fields, and Retrofit
 * throws on a null key or value. In the multipart methods, the Long parts need a converter factory
 * that can produce a RequestBody.
 */
interface ClassApi {

    //获取普通用户教室配置
    @FormUrlEncoded
    @POST("api/classin.api.php?action=getOrdinaryUserClassroomSetting")
    fun fetchOrdinaryUserClassroomSetting(@Field("UID") uid: Long): Call<ApiResponse<CommonUserOpenClassResult>>

    //获取班级所在云文件夹全名称
    @FormUrlEncoded
    @POST("api/classin.api.php?action=getClassCloudFolderFullName")
    fun fetchClassCloudFolderFullName(@Field("SID") sID: Long,
                                      @Field("clientClassId") cid: Long): Call<ApiResponse<ClassCloudName>>

    //获取公开课地址
    @FormUrlEncoded
    @POST("api/classin.api.php?action=getPublicClassUrl")
    fun fetchPublicClassUrl(@Field("SID") sid: Long,
                            @Field("clientCourseId") courseId: Long,
                            @Field("clientClassId") cid: Long): Call<ApiResponse<OpenClassUrl>>


    //保存每次的回放数据
    @FormUrlEncoded
    @POST("api/classin.api.php?action=recordPlaybackData")
    fun recordPlaybackData(@Field("SID") sid: Long,
                           @Field("clientClassId") clientClassId: Long,
                           @Field("memberUid") memberUid: Long,
                           @Field("topProcess") topProcess: Int,
                           @Field("playTime") playTime: Int,
                           @Field("playNewTime") playNewTime: String,
                           @Field("videoSumTime") videoSumTime: Long): Call<ApiResponse<Any>>

    //获取学情分析地址
    @FormUrlEncoded
    @POST("api/classin.api.php?action=getReportUrl")
    fun fetchReportUrl(@Field("SID") sid: Long,
                       @Field("clientClassId") cid: Long,
                       @Field("UID") uid: Long,
                       @Field("identify") identity: Int,
                       @Field("language") language: String): Call<ApiResponse<LearnReportUrl>>


    /**
     * Posts SID, clientCourseId, clientClassId, memberUid and flag as five form fields and expects
     * a single ClassPlaybackInfo. By contrast, fetchPlaybackData and fetchPlaybackDataByUid take
     * JSON strings of ids and return lists of LessonPlaybackData. flag is a plain String passed
     * through unchanged, so the compiler does not restrict it to any set of values; the accepted
     * values are whatever the getLessonRecordInfo action reads.
     */
    @FormUrlEncoded
    @POST("api/classin.api.php?action=getLessonRecordInfo")
    fun fetchLessonRecordInfo(@Field("SID") sid: Long,
                              @Field("clientCourseId") courseId: Long,
                              @Field("clientClassId") cid: Long,
                              @Field("memberUid") memberUid: Long,
                              @Field("flag") flag: String
    ): Call<ApiResponse<ClassPlaybackInfo>>

    //修改班级座位数
    @FormUrlEncoded
    @POST("api/classin.api.php?action=modifyClassSeatNum")
    fun modifyClassSeatNum(@Field("SID") sid: Long, @Field("clientCourseId") courseId: Long,
                           @Field("clientClassId") cid: Long, @FieldMap params: HashMap<String, String>): Call<ApiResponse<String>>

    //添加课程班级
    @FormUrlEncoded
    @POST("api/classin.api.php?action=addCourseClass")
    fun addCourseClass(@Field("SID") sid: Long,
                       @Field("clientCourseId") courseId: Long,
                       @Field("classJson") classJson: String): Call<ApiResponse<List<AddClassResult>>>


    //删除课程班级
    @FormUrlEncoded
    @POST("api/classin.api.php?action=delCourseClass")
    fun deleteCourseClass(@Field("SID") sid: Long, @Field("clientCourseId") courseId: Long,
                          @Field("classJson") classJson: String,
                          @Field("androidDelete") androidDelete: Int = 1): Call<ApiResponse<String>>

    //模拟表单提交的修改课程
    @Multipart
    @POST("api/classin.api.php?action=editCourse")
    fun editCourse(@Part("SID") schoolId: Long,
                   @Part("clientCourseId") courseId: Long,
                   @PartMap params: HashMap<String, RequestBody>): Call<ApiResponse<String>>

    //获取用户关键字课程
    @FormUrlEncoded
    @POST("uc/classin_uc.php?action=getUserKeywordCourses")
    fun fetchUserKeywordCourses(@Field("UID") uid: Long,
                                @Field("keyword") keyword: String): Call<ApiResponse<List<SearchCourseKeyWordsInfo>>>

    //获取课程回放
    @FormUrlEncoded
    @POST("api/classin.api.php?action=getPlaybackData")
    fun fetchPlaybackData(@Field("SID") schoolId: Long,
                          @Field("clientCourseJson") clientCourseJson: String,
                          @Field("clientClassJson") clientClassJson: String,
                          @Field("memberUid") memberUid: Long): Call<ApiResponse<List<LessonPlaybackData>>>


    //快速创建公开课
    @Multipart
    @POST("api/classin.api.php?action=quickCreateOpenClass")
    fun quickCreateOpenClass(@Part("SID") sid: Long,
                             @PartMap params: HashMap<String, RequestBody>): Call<ApiResponse<CreateOpenClassResult>>

    //获取用户首页课程/班级信息
    @FormUrlEncoded
    @POST("uc/classin_uc.php?action=getUserIndexClasses")
    fun fetchUserIndexClasses(@Field("UID") uid: Long): Call<ApiResponse<ReportRecordClassInfo>>


    /**
     * Although its first parameter is named schoolId, the wire field is still SID, the same key
     * that the sid parameters elsewhere send. Only SID and clientCourseId are posted, with no UID
     * or class id, so the request identifies a course, not a class. The payload is declared as a
     * List of CourseTeacher, so callers receive a list and must handle it being empty.
     */
    @FormUrlEncoded
    @POST("api/classin.api.php?action=getCourseTeacherList")
    fun fetchCourseTeacherList(@Field("SID") schoolId: Long,
                                   @Field("clientCourseId") courseId: Long): Call<ApiResponse<List<CourseTeacher>>>


    //获取在线直播地址
    @FormUrlEncoded
    @POST("api/classin.api.php?action=getWebcastUrl")
    fun fetchWebcastUrl(@Field("SID") sid: Long, @Field("clientCourseId") courseId: Long,
                        @Field("clientClassId") cid: Long): Call<ApiResponse<WebcastUrl>>


    //编辑课程班级
    @FormUrlEncoded
    @POST("api/classin.api.php?action=editCourseClass")
    fun editCourseClass(@Field("SID") sid: Long,
                        @Field("clientCourseId") courseId: Long,
                        @Field("classJson") classJson: String): Call<ApiResponse<List<EditClassResult>>>


    //通过UID获取课程回放
    @FormUrlEncoded
    @POST("api/classin.api.php?action=getPlaybackDataByUid")
    fun fetchPlaybackDataByUid(@Field("UID") uid: Long,
                               @Field("clientClassJson") clientClassJson: String): Call<ApiResponse<List<LessonPlaybackData>>>



    //快速编辑公开课
    @Multipart
    @POST("api/classin.api.php?action=quickEditOpenClass")
    fun quickEditOpenClass(@Part("SID") sid: Long,
                           @PartMap params: HashMap<String, RequestBody>): Call<ApiResponse<List<EditOpenClassResult>>>

    //获取教室key
    @FormUrlEncoded
    @POST("api/classin.api.php?action=getLessonKey")
    fun fetchLessonKey(@Field("SID") sid: Long,
                       @Field("clientClassId") cid: Long): Call<ApiResponse<String>>



    //获取用户课程/班级信息
    @FormUrlEncoded
    @POST("uc/classin_uc.php?action=getUserReportClasses")
    fun fetchUserReportClasses(@Field("UID") uid: Long,
                               @Field("clientCourseId") courseId: Long,
                               @Field("clientClassId") cid: Long): Call<ApiResponse<ReportClassInfo>>

    //添加课程
    @Multipart
    @POST("api/classin.api.php?action=addCourse")
    fun addCourse(@Part("SID") sid: Long, @PartMap params: HashMap<String, RequestBody>): Call<ApiResponse<AddCourseResult>>

    //获取课程学生数
    @FormUrlEncoded
    @POST("api/classin.api.php?action=getCourseStudentNum")
    fun fetchCourseStudentNum(@Field("SID") sid: Long, @Field("clientCourseId") courseId: Long): Call<ApiResponse<CourseStudentNum>>


    //删除课程老师
    @FormUrlEncoded
    @POST("api/classin.api.php?action=deleteCourseTeacher")
    fun deleteCourseTeacher(@Field("SID") sid: Long,
                            @Field("clientCourseId") courseId: Long,
                            @Field("teacherUid") teacherUid: Long
    ): Call<ApiResponse<Any>>

    //获取公开课详情
    @FormUrlEncoded
    @POST("api/classin.api.php?action=getOpenCourseInfos")
    fun fetchOpenCourseInfos(@Field("UID") uid: Long, @Field("clientCourseId") courseId: Long): Call<ApiResponse<OpenCourseInfo>>

    //获取会议教室地址
    @FormUrlEncoded
    @POST("api/classin.api.php?action=getMeetingClassUrl")
    fun fetchMeetingClassUrl(@Field("SID") sid: Long, @Field("clientCourseId") courseId: Long,
                             @Field("clientClassId") cid: Long): Call<ApiResponse<MeetingClassUrl>>


    //获取公开课地址
    @FormUrlEncoded
    @POST("api/classin.api.php?action=getOpenCourseUrl")
    fun fetchOpenCourseUrl(@Field("SID") sid: Long, @Field("clientCourseId") courseId: Long): Call<ApiResponse<OpenCourseUrl>>



    //指定学生为助教
    @FormUrlEncoded
    @POST("api/classin.api.php?action=studentBecomeTeacher")
    fun studentBecomeTeacher(@Field("SID") sid: Long, @Field("clientCourseId") courseId: Long,
                             @Field("studentUid") studentUid: Long): Call<ApiResponse<String>>

    //结束课程
    @FormUrlEncoded
    @POST("api/classin.api.php?action=endCourse")
    fun endCourse(@Field("SID") sid: Long, @Field("clientCourseId") courseId: Long): Call<ApiResponse<String>>



    //获取上课签到详情
    @FormUrlEncoded
    @POST("api/classin.api.php?action=getCourseClassStudentAttendInfo")
    fun fetchCourseClassStudentAttendInfo(@Field("SID") sid: Long,
                                          @Field("clientCourseId") courseId: Long,
                                          @Field("clientClassId") cid: Long): Call<ApiResponse<List<ClassStudentAttendInfo>>>


    //设置老师为学生
    @FormUrlEncoded
    @POST("api/classin.api.php?action=teacherBecomeStudent")
    fun teacherBecomeStudent(@Field("SID") sid: Long,
                             @Field("clientCourseId") courseId: Long,
                             @Field("teacherUid") teacherUid: Long): Call<ApiResponse<String>>

    //获取用户课程/班级信息
    @FormUrlEncoded
    @POST("uc/classin_uc.php?action=getUserRecordClasses")
    fun fetchUserRecordClasses(@Field("UID") uid: Long,
                               @Field("clientCourseId") courseId: Long,
                               @Field("clientClassId") cid: Long): Call<ApiResponse<RecordClassInfo>>


}
