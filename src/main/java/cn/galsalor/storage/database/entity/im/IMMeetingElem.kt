package cn.galsalor.storage.database.entity.im

/**
 * 会议
 */
class IMMeetingElem(
    val sid: Long,
    val courseId: Long,
    val classId: Long,
    val teacherName: String,
    val startTime: Long,
    val timeLength: Int
) : MessageElem(ImElemType.FREE_MEETING.name)
