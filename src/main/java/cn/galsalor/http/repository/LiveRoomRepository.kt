package cn.galsalor.http.repository

import cn.galsalor.entity.CallbackResult
import cn.galsalor.entity.SkinInfo
import cn.galsalor.entity.SkinLiteInfo
import cn.galsalor.entity.StudentCommentResult
import cn.galsalor.entity.TeacherCommentInfo
import cn.galsalor.http.api.LiveRoomApi

/**
 * Classroom endpoints: skins, temporary classrooms, questions and comments.
 */
class LiveRoomRepository(private val api: LiveRoomApi) : BaseRepo() {

    /**
     * 学生对老师的课后评价
     */
    suspend fun getTeacherComment(sid: Long, classId: Long, studentUid: Long): CallbackResult<TeacherCommentInfo> =
        wait(api.getTeacherComment(sid, classId, studentUid))

    /**
     * 提交学生对老师的课后评价
     */
    suspend fun updateTeacherComment(sid: Long, classId: Long, studentUid: Long, starNum: Int, comment: String?): CallbackResult<String> =
        wait(api.updateTeacherComment(sid, classId, studentUid, starNum, comment))

    /**
     * 老师对学生的课后评价
     */
    suspend fun getStudentComment(sid: Long, classId: Long): CallbackResult<StudentCommentResult> =
        wait(api.getStudentComment(sid, classId))

    /**
     * 提交老师对学生的课后评价
     */
    suspend fun updateStudentComment(sid: Long, classId: Long, studInfo: String?): CallbackResult<String> =
        wait(api.updateStudentComment(sid, classId, studInfo))

    /**
     * 课节的默认皮肤 id
     */
    suspend fun getDefaultSkin(sid: Long, cid: Long): CallbackResult<SkinLiteInfo> = wait(api.getDefaultSkin(sid, cid))

    /**
     * 皮肤详情
     */
    suspend fun getSkinInfo(sid: Long, skinId: Int): CallbackResult<SkinInfo> = wait(api.getSkinInfo(sid, skinId))

    /**
     * 功能说明（新功能提示的 JSON）
     */
    suspend fun getFunctionDescription(functionName: String?): CallbackResult<String> = wait(api.getFunctionDescription(functionName))
}
