/*
 * Decodes a notice that a room's flags changed. It reads four 8-byte values and an operation byte,
 * then two counted lists. Each list is led by a one-byte count. decode has to run before groupIds
 * or affectedGroups are read, since both are lateinit.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody

import java.nio.ByteBuffer

class RoomFlagsChangeNotify : ReceivedBody() {

    var courseId: Long = 0

    var schoolId: Long = 0

    var classId: Long = 0

    var flags: Long = 0

    var operation: Byte = 0

    lateinit var groupIds: MutableList<Byte>

    lateinit var affectedGroups: MutableList<RoomFlagsChangeGroupItem>


    override fun decode(buffer: ByteBuffer) {
        this.courseId = buffer.long
        this.schoolId = buffer.long
        this.classId = buffer.long
        this.flags = buffer.long
        this.operation = buffer.get()

        // This single count byte sets how many one-byte group ids follow.
        var groupsIsLength = buffer.get()

        var ids = ArrayList<Byte>(groupsIsLength.toInt())
        repeat(groupsIsLength.toInt()) {
            ids.add(buffer.get())
        }
        groupIds = ids

        // A second count byte follows the ids and gives the number of 9-byte affected-group
        // entries.
        var affectedGroupsListLength = buffer.get()

        var list = ArrayList<RoomFlagsChangeGroupItem>(affectedGroupsListLength.toInt())
        repeat(affectedGroupsListLength.toInt()) {
            // Named arguments are evaluated in the order written, so the group byte is read before
            // its 8-byte flags.
            list.add(RoomFlagsChangeGroupItem(
                    groupId = buffer.get(),
                    flags = buffer.long
            ))

        }
        affectedGroups = list

    }


    data class RoomFlagsChangeGroupItem(val groupId: Byte = 0, val flags: Long = 0)

}
