/*
 * Decodes three 8-byte IDs, an unsigned one-byte count, and that many PolicyItem records, each
 * parsed from the same buffer by PolicyItem.fromBuffer.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class SetPacketForwardingTableStrategyNotify : ReceivedBody() {
    var schoolId: Long = 0

    var courseId: Long = 0

    var classId: Long = 0

    lateinit var policy: MutableList<PolicyItem>

    override fun decode(buffer: ByteBuffer) {
        // Course ID is read before school ID, which is the reverse of the field declaration order.
        courseId = buffer.long

        schoolId = buffer.long

        classId = buffer.long

        val number = buffer.get().toInt() and 0xFF

        // Policy is lateinit and set only here, so reading it before decode throws
        // UninitializedPropertyAccessException.
        policy = mutableListOf()

        for (i in 0 until number) {
            val item = PolicyItem.fromBuffer(buffer)
            policy.add(item)
        }
    }
}
