/*
 * Declares one Retrofit form POST that sends a user id and a caller-serialized class list, and
 * decodes the reply as ApiResponse<List<Long>>.
 */
package cn.galsalor.http.api

import cn.galsalor.http.ApiResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface MeetingMinutesApi {

    @FormUrlEncoded
    @POST("api/meeting.api.php?action=getMinutesByClassIds")
    fun getMinutesByClassIds(
        @Field("UID") uid: Long,
        @Field("classJson") classJson: String,
    ): Call<ApiResponse<List<Long>>>
}
