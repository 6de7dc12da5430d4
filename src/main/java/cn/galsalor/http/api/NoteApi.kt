/*
 * Declares Retrofit endpoints for class notes: listing a page, fetching, adding, updating and
 * deleting one note, plus per-user note statistics. Single-note calls identify the note by noteId
 * together with memberUid and SID, while the list is keyed by clientClassId. addNote is the only
 * multipart call, and getUserClassNoteStats posts to a separate uc script keyed by UID instead of
 * SID.
 */
package cn.galsalor.http.api

import cn.galsalor.entity.AddNoteResult
import cn.galsalor.entity.Note
import cn.galsalor.entity.NoteList
import cn.galsalor.entity.UserClassNoteStats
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

interface NoteApi {
    /**
     * page defaults to 1 and perpage to 10 for Kotlin callers, while Java callers must pass both.
     */
    @FormUrlEncoded
    @POST("api/classin.api.php?action=getClassNotes")
    fun getNotes(@Field("SID") sid: Long,
                 @Field("clientClassId") cid: Long,
                 @Field("memberUid") memberUid: Long,
                 @Field("page") page: Int = 1,
                 @Field("perpage") perpage: Int = 10): Call<ApiResponse<NoteList>>

    /**
     * Field names here are snake_case, and lang is a nullable string that is omitted when null.
     */
    @FormUrlEncoded
    @POST("uc/classin_note.php?action=getUserClassNoteStats")
    fun getUserClassNoteStats(@Field("UID") uid: Long,
                              @Field("client_course_id") client_course_id: Long,
                              @Field("uptime") uptime: Int,
                              @Field("id") id: Long,
                              @Field("size") size: Int,
                              @Field("lang") lang: String?): Call<ApiResponse<UserClassNoteStats>>

    /**
     * The fixed fields are sent as named parts, a null noteInfo is left out, and every entry of
     * params adds a part named by its key. A null params map makes Retrofit fail while building
     * the request.
     */
    @Multipart
    @POST("api/classin.api.php?action=addClassNote")
    fun addNote(@Part("SID") sid: Long,
                @Part("clientClassId") cid: Long,
                @Part("memberUid") memberUid: Long,
                @Part("identity") identity: Int,
                @Part("noteInfo") noteInfo: String?,
                @Part("addTime") addTime: Int,
                @PartMap params: Map<String, RequestBody>?): Call<ApiResponse<AddNoteResult>>

    @FormUrlEncoded
    @POST("api/classin.api.php?action=getClassNoteInfo")
    fun getNote(@Field("SID") sid: Long,
                @Field("noteId") noteId: Long,
                @Field("memberUid") memberUid: Long): Call<ApiResponse<Note>>

    @FormUrlEncoded
    @POST("api/classin.api.php?action=updateClassNote")
    fun updateNote(@Field("SID") sid: Long,
                   @Field("noteId") noteId: Long,
                   @Field("memberUid") memberUid: Long,
                   @Field("noteInfo") noteInfo: String?): Call<ApiResponse<String>>

    @FormUrlEncoded
    @POST("api/classin.api.php?action=deleteClassNote")
    fun deleteNote(@Field("SID") sid: Long,
                   @Field("noteId") noteId: Long,
                   @Field("memberUid") memberUid: Long): Call<ApiResponse<String>>
}
