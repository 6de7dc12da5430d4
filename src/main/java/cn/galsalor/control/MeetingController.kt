/*
 * Exposes school and user controller queries as suspend functions for meeting screens: class
 * members, online counts, effective and history classes, teach-time statistics, and the lessons
 * linked to the user's classes. Most list queries go through schoolControllerSuspend and fall back
 * to an empty list when it yields null. The lesson lookup chains several steps: it gets class ids
 * locally, serializes them to JSON, sends them to the remote meeting repository, and resolves the
 * returned ids to lesson entities. currentLoginId is read at construction, re-read in onInit, and
 * sent as the user id in the lesson query.
 */
package cn.galsalor.control

import cn.galsalor.entity.CallbackResult
import cn.galsalor.entity.OnlineCountInfo
import cn.galsalor.http.RemoteRepositoryManager
import cn.galsalor.protocol.liveroom.RoomTeachTimeStatisticsInfo
import cn.galsalor.storage.database.entity.school.ClassEntity
import cn.galsalor.storage.database.entity.school.ClassMemberEntity
import cn.galsalor.storage.database.entity.school.LessonEntity
import cn.galsalor.storage.database.entity.user.UserGeneralEntity
import cn.galsalor.utils.AccountUtils
import com.google.gson.Gson
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class MeetingController : BaseController() {

    /**
     * Lesson queries made before onInit runs use the value captured at construction.
     */
    private var currentLoginId = AccountUtils.getCurrentLoginId()

    suspend fun attendMembers(classId: Long, lessonId: Long, meetingId: Long): List<ClassMemberEntity> = schoolControllerSuspend {
        classMembers(classId, lessonId, meetingId, 0)
    } ?: emptyList()

    /**
     * 根据班级编号集合查询关联的课堂编号
     * @param userId 操作用户身份所属的编号
     * @param classIds 操作用户所在班级集合(json格式)
     * */
    suspend fun queryLessonsByClassJson(userId: Long, classIds: String): CallbackResult<List<Long>> {

        // The result is returned unchanged, so callers must handle a null data field.
        return RemoteRepositoryManager.meetingRepository.queryLessonIds(userId, classIds)

    }

    /**
     * 查询指定教室中参会成员列表
     * */
    @Deprecated("废弃", ReplaceWith("attendMembers"), DeprecationLevel.WARNING)
    suspend fun getAttendMeetingMembers(classId: Long, lessonId: Long, meetingId: Long): List<ClassMemberEntity> = schoolControllerSuspend {
        classMembers(classId, lessonId, meetingId, 0)
    } ?: emptyList()

    /**
     * 查询指定课堂的在线人数信息
     * */
    suspend fun getMeetingOnlineCountInfo(classId: Long, lessonId: Long, traceId: Long): OnlineCountInfo? {
        // Yields null without querying when ControlFactory holds no school controller.
        return ControlFactory.mSchoolController?.getClassOnlineCountInfo(classId, lessonId, traceId)
    }

    /**
     * 查询当前有效班级列表
     * */
    suspend fun effectiveMeetings(): List<ClassEntity> = schoolControllerSuspend {
        effectiveMeetings()
    } ?: emptyList()

    /**
     * 查询历史班级列表
     * */
    suspend fun historyMeetings(offset: Long, limit: Long): List<ClassEntity> = schoolControllerSuspend {
        historyMeetings(offset, limit)
    } ?: emptyList()

    /**
     * 查询参与当前班级课堂与会的成员列表
     * */
    private suspend fun attendUsers(classId: Long, lessonId: Long, meetingId: Long): List<UserGeneralEntity> =
            attendMembers(classId, lessonId, meetingId).map { member ->
                userControllerSuspend {
                    // Profiles are fetched one member at a time, in member order, and
                    // filterNotNull drops failed lookups, so the result can be shorter than the
                    // member list.
                    userInfo(member.memberUid)
                }
            }.filterNotNull()

    private suspend fun getAttendMeetingUserInfos(classId: Long, lessonId: Long, meetingId: Long): List<UserGeneralEntity?>? {
        // Unlike attendUsers, null entries are kept, so each position matches the member at that
        // index.
        return attendMembers(classId, lessonId, meetingId).map { member ->
            userControllerSuspend {
                userInfo(member.memberUid)
            }
        }
    }

    /**
     * 查询指定课堂的学习学时
     * */
    private suspend fun getMeetingStatisticsInfo(startTime: Long, endTime: Long, classId: Long): RoomTeachTimeStatisticsInfo? = suspendCoroutine { continuation ->
        schoolController {
            teachTimeStatisticsInfo(startTime, endTime, classId) {
                // The caller stays suspended until this callback fires.
                continuation.resume(it)
            }
        }
    }

    /**
     * 查询指定课堂的学习学时
     * */
    private suspend fun meetingStatisticsInfo(startTime: Long, endTime: Long, classId: Long):RoomTeachTimeStatisticsInfo? = schoolControllerSuspend {
        teachTimeStatisticsInfo(startTime, endTime, classId)
    }

    /**
     * 查询当前用户所在班级关联的课堂列表
     * */
    private suspend fun meetingMinuteLessons(): List<LessonEntity> {
        // A null result is treated the same as having no classes.
        val classIds = schoolController { classIds() } ?: longArrayOf()
        val lessons = ArrayList<LessonEntity>()
        if (classIds.isEmpty()){
            // With no classes, no remote request is made.
            return lessons
        }
        // For example, classes 3 and 7 are serialized as "[3,7]".
        val classIdJson = Gson().toJson(classIds)
        val response = queryLessonsByClassJson(currentLoginId, classIdJson)
        // When data is null, lessonsFor is still called, with an empty id list.
        val lessonIds = response.data ?: emptyList()
        schoolController { lessonsFor(lessonIds) }?.let { lessons.addAll(it) }
        return lessons

    }

    override fun onInit() {
        currentLoginId = AccountUtils.getCurrentLoginId()
        info("Contacts Controller initialized with User $currentLoginId")
    }

}
