/*
 * Decodes a group-clearing notice: three longs, an operation byte, then a one-byte count and that
 * many group id bytes. Values passed to the constructor are replaced by decode.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class ClearGroupMembersReceived(
    var courseId: Long,
    var schoolId: Long,
    var classId: Long,
    var operation: Byte,
    var groupIds : List<Byte>
) : ReceivedBody() {


    override fun decode(buffer: ByteBuffer) {
        this.courseId = buffer.long
        this.schoolId = buffer.long
        this.classId = buffer.long
        this.operation = buffer.get()
        // toUByte reads a count byte of 0xFF as 255 rather than -1, so up to 255 ids can follow.
        val groupCount = buffer.get().toUByte().toInt()
        val list = ArrayList<Byte>(groupCount)
        repeat(groupCount) {
            list.add(buffer.get())
        }
        groupIds = list
    }
}
