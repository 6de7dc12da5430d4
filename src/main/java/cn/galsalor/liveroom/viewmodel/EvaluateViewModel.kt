/*
 * Builds the after-class evaluation list for a lesson by merging the local room members, the
 * comments fetched through schoolController and the per-member study time statistics.
 * loadStudentList first takes a snapshot of the members. It then fetches comments in a coroutine
 * and creates a default entry for each identity-1 member that has none. It overwrites uid, award
 * count and nickname from the member, sets each entry's online flag from the time statistics, and
 * posts studentComments. Observers receive the same mutable list instance that the view model
 * keeps editing.
 */
package cn.galsalor.liveroom.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.galsalor.component.basic.BaseViewModel
import cn.galsalor.control.schoolController
import cn.galsalor.entity.StudentCommentInfo
import cn.galsalor.liveroom.entity.RoomBasicCompat
import cn.galsalor.protocol.liveroom.MemberStudyTimeInfo
import cn.galsalor.storage.database.entity.room.RoomMemberEntity

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 *  课后评价 - VM
 */
class EvaluateViewModel(application: Application) : BaseViewModel(application) {

    val studentCommentsLiveData = MutableLiveData<MutableList<StudentCommentInfo>>()
    val studentComments = mutableListOf<StudentCommentInfo>()
    /**
     * Holds the running load, so a new call cancels the previous one and only the latest load
     * clears and fills studentComments.
     */
    private var loadJob: Job? = null

    fun loadStudentList(classId: Long, roomId: Long, lessonId: Long) {
        // Keyed by memberUid, so a repeated uid keeps only its last member.
        val teacherCompatList = mutableMapOf<Long, RoomMemberEntity>()
        RoomBasicCompat.getLocalDefaultSkin {
            //获取全部房间成员
            it.getRoomMembers().forEach { member ->
                teacherCompatList[member.memberUid] = member
            }
        }

        schoolController {
            loadJob?.cancel()
            loadJob = viewModelScope.launch {
                val result = it.getStudentComment(classId, lessonId)
                // Cleared before the success check: after a failed fetch the list stays empty and
                // nothing is posted.
                studentComments.clear()
                if (result.isSuccess()) {
                    val resultBean = result.data
                    resultBean?.apply {
                        val studentComments2 = resultBean.result

                        //仅过滤出学生角色的用户
                        val sensitiveCompatList = mutableMapOf<Long, RoomMemberEntity>()
                        teacherCompatList.forEach { entry ->
                            if (entry.value.identity == 1) {
                                sensitiveCompatList[entry.key] = entry.value
                            }
                        }

                        sensitiveCompatList.forEach { entry ->
                            val studentUid = entry.key
                            //尝试获取用户评论，学生评价，该评价可能不存在
                            var studentComment = studentComments2[studentUid.toString()]

                            if (studentComment == null) {
                                studentComment = StudentCommentInfo(
                                    entry.value.memberUid,
                                    entry.value.awardNum,
                                    0,
                                    "",
                                    entry.value.titleName,
                                    entry.value.online.toByte(),
                                    false
                                )
                            }

                            // Room data overrides the fetched comment for uid, award count and
                            // nickname, while the rest of a fetched comment is kept.
                            studentComment.studentUid = entry.value.memberUid
                            studentComment.awardNum = entry.value.awardNum

                            studentComment.userNick = entry.value.titleName

                            studentComments.add(studentComment)
                        }

                        it.teachTimeStatisticsInfo(roomId, classId, lessonId) { roomInfo ->
                            roomInfo?.run {
                                this.memberTimeInfos.forEach { teachTimeStatisticsMemberInfo: MemberStudyTimeInfo ->
                                    studentComments.find { it.studentUid == teachTimeStatisticsMemberInfo.uid }?.apply {
                                        // Any positive onlineTime gives 1, and zero or less gives
                                        // 0; entries with no matching statistics keep their
                                        // earlier value.
                                        this.online =
                                            (if (teachTimeStatisticsMemberInfo.onlineTime > 0) 1 else 0).toByte()
                                    }
                                }
                                // Posted only when the statistics result is non-null, so a null
                                // result leaves observers without the list.
                                studentCommentsLiveData.postValue(studentComments)
                            }

                        }
                    }

                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }

}
