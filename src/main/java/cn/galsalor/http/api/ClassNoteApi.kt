/*
 * Declares one Retrofit form POST that passes a user, a course, uptime, id, size and lang as plain
 * body fields and decodes the reply as ApiResponse<UserClassNoteStats>.
 */
package cn.galsalor.http.api

import cn.galsalor.entity.UserClassNoteStats
import cn.galsalor.http.ApiResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ClassNoteApi {
    @FormUrlEncoded
    @POST("uc/classin_note.php?action=getUserClassNoteStats")
    fun getUserClassNoteStats(
        @Field("UID") uid: Long,
        @Field("client_course_id") client_course_id: Long,
        @Field("uptime") uptime: Int,
        @Field("id") id: Long,
        @Field("size") size: Int,
        @Field("lang") lang: String,
    ): Call<ApiResponse<UserClassNoteStats>>
}
