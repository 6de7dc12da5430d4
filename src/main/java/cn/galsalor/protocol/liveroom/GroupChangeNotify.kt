/*
 * Decodes a group change notice into four lists read in sequence: new groups, deleted group ids,
 * modified groups and members. Each list is preceded by its own count. The operation byte read
 * first is passed to every member decode. So the fields must be read in exactly this order, or
 * every later value shifts.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class GroupChangeNotify : ReceivedBody() {

    var courseId: Long = 0

    var schoolId: Long = 0

    var classId: Long = 0

    var operation: Int = 0

    //需要修改的新group信息（包含面板信息）
    lateinit var newGroups: List<SimpleGroupItem>

    lateinit var delGroups: List<Byte>

    //需要调整的组信息（包含面板信息）
    lateinit var modGroups: List<SimpleGroupItem>

    //修改的成员信息
    lateinit var members: List<SimpleGroupMemberItem>

    override fun decode(buffer: ByteBuffer) {
        courseId = buffer.long
        schoolId = buffer.long
        classId = buffer.long
        // The byte is read as unsigned, so stored values above 127 come out as 128 to 255 instead
        // of negatives.
        operation = buffer.get().toUByte().toInt()

        //新增的组信息列表
        val groupNum = buffer.get().toUByte().toInt()
        newGroups = mutableListOf<SimpleGroupItem>().apply {
            (0 until groupNum).forEach { _ ->
                add(SimpleGroupItem.fromBuffer(buffer))
            }
        }

        //删除的组信息
        val delGroupNum = buffer.get().toUByte().toInt()
        delGroups = mutableListOf<Byte>().apply {
            (0 until delGroupNum).forEach { _ ->
                add(buffer.get())
            }
        }

        //修改的组信息
        val modGroupNum = buffer.get().toUByte().toInt()
        modGroups = mutableListOf<SimpleGroupItem>().apply {
            (0 until modGroupNum).forEach { _ ->
                add(SimpleGroupItem.fromBuffer(buffer))
            }
        }

        //成员信息列表
        val groupMemberNum = buffer.short.toUShort().toInt()
        members = mutableListOf<SimpleGroupMemberItem>().apply {
            (0 until groupMemberNum).forEach { _ ->
                add(SimpleGroupMemberItem.fromBuffer(buffer,operation))
            }
        }

    }

}
