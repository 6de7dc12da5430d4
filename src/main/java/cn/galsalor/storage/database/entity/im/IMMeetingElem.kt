package cn.galsalor.storage.database.entity.im

/**
 * 会议
 */
class IMMeetingElem(
    val meetingId: Long,
    val courseId: Long,
    val classId: Long,
    val meetingName: String,
    val startTime: Long,
    val status: Int
) : MessageElem(ImElemType.FREE_MEETING.name)
