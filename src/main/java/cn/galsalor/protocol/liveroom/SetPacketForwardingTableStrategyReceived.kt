/*
 * Decodes the same layout as SetPacketForwardingTableStrategyNotify: course, school and class IDs,
 * a count byte and PolicyItem records. It overwrites every value passed to the constructor.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class SetPacketForwardingTableStrategyReceived constructor(
        var courseId: Long,
        var schoolId: Long,
        var classId: Long,
        var policy: MutableList<PolicyItem>
) : ReceivedBody() {
    override fun decode(buffer: ByteBuffer) {
        courseId = buffer.long

        schoolId = buffer.long

        classId = buffer.long

        val number = buffer.get().toInt() and 0xFF

        // A new list replaces the constructor's list, so anyone holding the old list does not see
        // the decoded items.
        policy = mutableListOf()

        for (i in 0 until number) {
            val item = PolicyItem.fromBuffer(buffer)
            policy.add(item)
        }

    }
}
