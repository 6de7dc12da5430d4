package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody

import java.nio.ByteBuffer
import java.util.ArrayList

/**
 * 切换成员到小组的结果
 *
 * @property courseId Long 课程ID
 * @property schoolId Long 学校ID
 * @property classId Long 班级ID
 * @property operation Byte 目标操作
 * @property members List<TransferGroupMemberItem> 被操作的成员对象
 * @constructor
 */
class TransferGroupMembersReceived(
    var courseId : Long,
    var schoolId : Long,
    var classId : Long,
    var operation : Byte,
    var members : List<TransferGroupMemberItem>
) : ReceivedBody() {

    override fun decode(buffer: ByteBuffer) {
        this.courseId = buffer.long
        this.schoolId = buffer.long
        this.classId = buffer.long
        this.operation = buffer.get()
        // The count is read as a signed short. A negative value gives an empty range, so no items
        // are decoded.
        val count = buffer.short.toInt()
        val memberList = ArrayList<TransferGroupMemberItem>(count)
        (0 until count).forEach {
            // Each item advances the buffer by 11 bytes, so items are read back to back.
            memberList.add(TransferGroupMemberItem.fromBuffer(buffer))
        }
        this.members  = memberList
    }
}
