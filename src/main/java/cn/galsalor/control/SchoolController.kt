package cn.galsalor.control

import cn.galsalor.entity.CallbackResult
import cn.galsalor.entity.TeacherCommentInfo
import cn.galsalor.http.liveRoomRepository
import cn.galsalor.protocol.ProtocolKeys
import cn.galsalor.protocol.liveroom.RoomVerifyReceived
import cn.galsalor.protocol.liveroom.RoomVerifySend
import cn.galsalor.protocol.school.ClassInfo
import cn.galsalor.protocol.school.ClassInfoReceivedBody
import cn.galsalor.protocol.school.ClassInfoSendBody
import cn.galsalor.storage.database.entity.school.ClassEntity
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 学校、课程与课节（班级）信息，以及进入教室前的校验
 */
class SchoolController : BaseController() {

    /**
     * Lessons already fetched, by cid.
     */
    private val classes = ConcurrentHashMap<Long, ClassEntity>()

    /**
     * 课节信息；refresh 为 false 时先用已取得的
     * @return 查询失败为 null
     */
    suspend fun classInfo(sid: Long, courseId: Long, cid: Long, refresh: Boolean): ClassEntity? {
        if (!refresh) classes[cid]?.let { return it }
        info("==> 课节信息 sid:$sid courseId:$courseId cid:$cid")
        val body = basicController.call(
            ProtocolKeys.School.GET_LESSON_INFO,
            ClassInfoSendBody(sid, courseId, cid),
            controlFactory.getAccountController().currentLoginId
        ) as? ClassInfoReceivedBody ?: return null
        info("<== 课节信息 code:${body.rspCode}")
        if (!body.isSuccess(body.rspCode)) return null
        val entity = toEntity(body.sid, body.courseId, body.classInfo)
        classes[cid] = entity
        return entity
    }

    /**
     * 课节信息，回调在主线程
     */
    fun classInfo(sid: Long, courseId: Long, cid: Long, callback: (ClassEntity?) -> Unit) {
        launch {
            val entity = classInfo(sid, courseId, cid, false)
            withContext(Dispatchers.Main) { callback(entity) }
        }
    }

    /**
     * 教室校验
     * @return 无应答为 null；resultCode 非 0 时 roomVerifyInfo 为 null
     */
    suspend fun verifyLiveRoom(courseId: Long, sid: Long, cid: Long): RoomVerifyReceived? {
        info("==> 教室校验 sid:$sid courseId:$courseId cid:$cid")
        val body = basicController.call(
            ProtocolKeys.LiveRoom.VERIFY_CLASSROOM,
            RoomVerifySend(courseId, sid, cid),
            controlFactory.getAccountController().currentLoginId
        ) as? RoomVerifyReceived
        info("<== 教室校验 code:${body?.resultCode}")
        return body
    }

    /**
     * 学生对老师的课后评价
     */
    suspend fun getTeacherComment(sid: Long, classId: Long, studentUid: Long): CallbackResult<TeacherCommentInfo> {
        info("==> 老师评价 sid:$sid classId:$classId uid:$studentUid")
        return liveRoomRepository { getTeacherComment(sid, classId, studentUid) }
    }

    /**
     * 提交学生对老师的课后评价
     */
    suspend fun updateTeacherComment(sid: Long, classId: Long, studentUid: Long, starNum: Int, comment: String): CallbackResult<String> {
        info("==> 评价老师 sid:$sid classId:$classId uid:$studentUid star:$starNum")
        return liveRoomRepository { updateTeacherComment(sid, classId, studentUid, starNum, comment) }
    }

    private fun toEntity(sid: Long, courseId: Long, info: ClassInfo) = ClassEntity(
        sid = sid,
        courseId = courseId,
        cid = info.cid,
        timeTag = info.timeTag,
        status = info.status.toInt(),
        type = info.type.toInt(),
        classIndex = info.classIndex,
        classAttr = info.classAttribute,
        startTime = info.startTime.toLong(),
        studyType = info.studyType.toInt(),
        prelectTimeLength = info.prelectTimeLength,
        prelectResult = info.prelectResult.toInt(),
        teacherUid = info.teacherUID,
        teacherName = info.teacherName,
        className = info.className,
        photoUrl = info.photoURL,
        notice = info.notice,
        brief = info.brief,
        userSettings = info.classUserSettingsList
    )

    override fun onInit() {
        classes.clear()
    }

    override fun onRelease() {
        classes.clear()
        super.onRelease()
    }
}
