/*
 * Declares Retrofit form POSTs that add or remove students on a course or a class, plus
 * delCourseAudit. Every call sends SID, clientCourseId and a caller-built studentJson string. The
 * class-level calls also send clientClassId. Each call decodes a list of its own result type.
 */
package cn.galsalor.http.api

import cn.galsalor.entity.AddClassStudentResult
import cn.galsalor.entity.AddCourseStudentResult
import cn.galsalor.entity.DelClassStudentResult
import cn.galsalor.entity.DelCourseAuditResult
import cn.galsalor.entity.DelCourseStudentResult
import cn.galsalor.http.ApiResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 学生相关 API（课程 / 班级 学生增删）
 */
interface StudentApi {

    @FormUrlEncoded
    @POST("api/classin.api.php?action=addCourseStudent")
    fun addCourseStudent(
        @Field("SID") sid: Long,
        @Field("clientCourseId") courseId: Long,
        @Field("studentJson") studentJson: String,
    ): Call<ApiResponse<List<AddCourseStudentResult>>>

    /**
     * Sends the same three fields as addCourseStudent; only the action and the result element type
     * differ.
     */
    @FormUrlEncoded
    @POST("api/classin.api.php?action=delCourseStudent")
    fun delCourseStudent(
        @Field("SID") sid: Long,
        @Field("clientCourseId") courseId: Long,
        @Field("studentJson") studentJson: String,
    ): Call<ApiResponse<List<DelCourseStudentResult>>>

    @FormUrlEncoded
    @POST("api/classin.api.php?action=addClassStudent")
    fun addClassStudent(
        @Field("SID") sid: Long,
        @Field("clientCourseId") courseId: Long,
        @Field("clientClassId") cid: Long,
        @Field("studentJson") studentJson: String,
    ): Call<ApiResponse<List<AddClassStudentResult>>>

    /**
     * Uses the same fields as delCourseStudent and differs only in its action and result type.
     */
    @FormUrlEncoded
    @POST("api/classin.api.php?action=delCourseAudit")
    fun delCourseAudit(
        @Field("SID") sid: Long,
        @Field("clientCourseId") courseId: Long,
        @Field("studentJson") studentJson: String,
    ): Call<ApiResponse<List<DelCourseAuditResult>>>

    /**
     * Mirrors addClassStudent field for field.
     */
    @FormUrlEncoded
    @POST("api/classin.api.php?action=delClassStudent")
    fun delClassStudent(
        @Field("SID") sid: Long,
        @Field("clientCourseId") courseId: Long,
        @Field("clientClassId") cid: Long,
        @Field("studentJson") studentJson: String,
    ): Call<ApiResponse<List<DelClassStudentResult>>>
}
