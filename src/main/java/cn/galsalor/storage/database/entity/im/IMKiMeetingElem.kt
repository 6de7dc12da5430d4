package cn.galsalor.storage.database.entity.im

/**
 * 会议动作
 */
class IMKiMeetingElem(
    val sid: Long,
    val courseId: Long,
    val classId: Long,
    val startTime: Long,
    val title: String,
    val hostName: String,
    val memberUids: List<Long>,
    val duration: Int
) : MessageElem(ImElemType.MEETING.name)
