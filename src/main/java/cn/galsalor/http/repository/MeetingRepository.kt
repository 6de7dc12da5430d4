/*
 * Looks up the lesson ids linked to a set of class ids through MeetingMinutesApi, logging the
 * query and returning BaseRepo's wait on the call.
 */
package cn.galsalor.http.repository

import cn.galsalor.entity.CallbackResult
import cn.galsalor.http.api.MeetingMinutesApi

/**
 * Meeting endpoints.
 */
class MeetingRepository(private val minutesApi: MeetingMinutesApi) : BaseRepo() {

    /**
     * 根据班级编号集合查询关联的课堂编号
     * @param uid 用户id
     * @param classIds 班级编号集合（JSON 数组）
     */
    suspend fun queryLessonIds(uid: Long, classIds: String): CallbackResult<List<Long>> {
        logDebug { "根据班级查询课堂 -> uid:$uid classIds:$classIds" }
        // classIds is passed through unchanged, so callers must already give a JSON array string.
        return wait(minutesApi.getMinutesByClassIds(uid, classIds))
    }
}
