/*
 * Wraps each NoteApi endpoint in two forms. One takes a CoroutineScope and a callback and passes
 * the API call to the inherited request. The other is a suspend function that returns the
 * inherited wait result. Every method logs a message first and then builds the call from its
 * arguments without changing them. Only adding a note does extra work: it turns an optional local
 * picture path into a multipart part.
 */
package cn.galsalor.http.repository

import cn.galsalor.entity.AddNoteResult
import cn.galsalor.entity.CallbackResult
import cn.galsalor.entity.Note
import cn.galsalor.entity.NoteList
import cn.galsalor.entity.UserClassNoteStats
import cn.galsalor.http.api.NoteApi
import cn.galsalor.utils.PictureUtils
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * The methods keep no state of their own. They read only the injected api and the logger, which is
 * not declared here and so comes from BaseRepo.
 */
class NoteRepository(private val api: NoteApi) : BaseRepo() {

    fun addNote(
        scope: CoroutineScope,
        sid: Long,
        cid: Long,
        memberUid: Long,
        identity:Int,
        notePicUrl:String,
        noteInfo: String,
        addTime: Int,
        callback: (callbackResult: CallbackResult<AddNoteResult>) -> Unit
    ){
        logger.info("添加随堂笔记")
        // The map stays empty when nothing exists at notePicUrl, so the note is still sent with
        // its text and time but with no picture part.
        val imagesBody: MutableMap<String, RequestBody> = HashMap()
        val file = File(notePicUrl)
        if (file.exists()) {
            // If PictureUtils.getMimeType gives null, the type falls back to image/jpeg.
            // toMediaTypeOrNull can still give null for a malformed string, and asRequestBody then
            // sets no content type.
            val mediaType = (PictureUtils.getMimeType(notePicUrl) ?: "image/jpeg").toMediaTypeOrNull()
            // For a file at /sdcard/n/a.png, the map key becomes notePic"; filename="a.png, so the
            // part is named notePic with filename a.png.
            val fileBody = file.asRequestBody(mediaType)
            // The part name carries the filename into the multipart Content-Disposition header
            imagesBody["notePic\"; filename=\"" + file.name] = fileBody
        }
        request(scope, api.addNote(sid,cid,memberUid,identity,noteInfo,addTime,imagesBody), callback)
    }

    /**
     * This repeats the picture handling of the callback form line for line, so a change to the
     * part name or the MIME fallback has to be made in both.
     */
    suspend fun addNote(
        sid: Long,
        cid: Long,
        memberUid: Long,
        identity:Int,
        notePicUrl:String,
        noteInfo: String,
        addTime: Int,
    ): CallbackResult<AddNoteResult>{
        logger.info("添加随堂笔记")
        val imagesBody: MutableMap<String, RequestBody> = HashMap()
        val file = File(notePicUrl)
        if (file.exists()) {
            val mediaType = (PictureUtils.getMimeType(notePicUrl) ?: "image/jpeg").toMediaTypeOrNull()
            val fileBody = file.asRequestBody(mediaType)
            // The part name carries the filename into the multipart Content-Disposition header
            imagesBody["notePic\"; filename=\"" + file.name] = fileBody
        }
        // It returns the wait result instead of calling back, so it can only run inside a
        // coroutine the caller supplies.
        return wait(api.addNote(sid,cid,memberUid,identity,noteInfo,addTime,imagesBody))
    }

    /**
     * By default, page and perpage are 1 and 10, so a call that names only the ids sends page 1
     * with perpage 10. The suspend form below uses the same defaults.
     */
    fun getNotes(
        scope: CoroutineScope,
        sid: Long,
        cid: Long,
        memberUid: Long,
        page: Int = 1,
        perpage: Int = 10,
        callback: (callbackResult: CallbackResult<NoteList>) -> Unit
    ){
        logger.info("获取成员笔记 sid:$sid cid:$cid memberUid:$memberUid")
        request(scope, api.getNotes(sid,cid,memberUid,page,perpage), callback)
    }

    suspend fun getNotes(
        sid: Long,
        cid: Long,
        memberUid: Long,
        page: Int = 1,
        perpage: Int = 10,
    ): CallbackResult<NoteList>{
        logger.info("获取成员笔记 sid:$sid cid:$cid memberUid:$memberUid")
        return wait(api.getNotes(sid,cid,memberUid,page,perpage))
    }

    fun updateNote(
        scope: CoroutineScope,
        sid: Long,
        noteId:Long,
        memberUid: Long,
        noteInfo: String,
        callback: (callbackResult: CallbackResult<String>) -> Unit
    ){
        // The log line carries the full note text as well as the ids.
        logger.info("修改笔记 sid:$sid noteId:$noteId memberUid:$memberUid noteInfo:$noteInfo")
        request(scope, api.updateNote(sid, noteId, memberUid, noteInfo),callback)
    }

    suspend fun updateNote(
        sid: Long,
        noteId:Long,
        memberUid: Long,
        noteInfo: String,
    ): CallbackResult<String>{
        logger.info("修改笔记 sid:$sid noteId:$noteId memberUid:$memberUid noteInfo:$noteInfo")
        return wait(api.updateNote(sid, noteId, memberUid, noteInfo))
    }

    fun deleteNote(
        scope: CoroutineScope,
        sid: Long,
        noteId:Long,
        memberUid: Long,
        callback: (callbackResult: CallbackResult<String>) -> Unit
    ){
        logger.info("删除笔记 sid:$sid noteId:$noteId memberUid:$memberUid")
        request(scope, api.deleteNote(sid, noteId, memberUid),callback)
    }

    suspend fun deleteNote(
        sid: Long,
        noteId:Long,
        memberUid: Long,
    ): CallbackResult<String>{
        logger.info("删除笔记 sid:$sid noteId:$noteId memberUid:$memberUid")
        return wait(api.deleteNote(sid, noteId, memberUid))
    }

    fun getNote(
        scope: CoroutineScope,
        sid: Long,
        noteId:Long,
        memberUid: Long,
        callback: (callbackResult: CallbackResult<Note>) -> Unit
    ){
        logger.info("获取笔记 sid:$sid noteId:$noteId memberUid:$memberUid")
        request(scope, api.getNote(sid, noteId, memberUid),callback)
    }

    suspend fun getNote(
        sid: Long,
        noteId:Long,
        memberUid: Long,
    ): CallbackResult<Note>{
        logger.info("获取笔记 sid:$sid noteId:$noteId memberUid:$memberUid")
        return wait(api.getNote(sid, noteId, memberUid))
    }

    /**
     * Unlike the other calls, this one is keyed on uid and clientCourseId rather than sid and cid.
     * It takes lastItemId and size instead of page and perpage. lang is passed to the API but left
     * out of the log line.
     */
    fun getUserClassNoteStats(
        scope: CoroutineScope,
        uid: Long,
        clientCourseId: Long,
        uptime: Int,
        lastItemId: Long,
        size: Int,
        lang: String,
        callback: (callbackResult: CallbackResult<UserClassNoteStats>) -> Unit,
    ){
        logger.info("获取用户笔记统计列表 uid: $uid clientCourseId:$clientCourseId upTime:$uptime lastItemId:$lastItemId size:$size")
        request(scope, api.getUserClassNoteStats(uid, clientCourseId, uptime, lastItemId, size, lang),callback)
    }

    suspend fun getUserClassNoteStats(
        uid: Long,
        clientCourseId: Long,
        uptime: Int,
        lastItemId: Long,
        size: Int,
        lang: String,
    ): CallbackResult<UserClassNoteStats>{
        logger.info("获取用户笔记统计列表 uid: $uid clientCourseId:$clientCourseId upTime:$uptime lastItemId:$lastItemId size:$size")
        return wait(api.getUserClassNoteStats(uid, clientCourseId, uptime, lastItemId, size, lang))
    }
}
