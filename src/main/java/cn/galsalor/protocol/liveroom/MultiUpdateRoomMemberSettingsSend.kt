/*
 * Serializes a member-settings update: four long ids, the operation byte, a one-byte-counted
 * identity list and a one-byte-counted exclude uid list.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.SendBody

import java.nio.ByteBuffer

class MultiUpdateRoomMemberSettingsSend(private val courseId: Long, private val sid: Long,
                                        private val cid: Long, private val flags: Long,
                                        private val operation: OperationType,
                                        private val identities: List<RoomIdentity>,
                                        private val excludeUids: LongArray = LongArray(0)
) : SendBody() {

    /**
     * That is 32 bytes of longs plus three single bytes (operation and both counts); two
     * identities and one exclude uid give 35 + 2 + 8 = 45.
     */
    override fun length(): Int = 8 * 4 + 3 + identities.size + 8 * excludeUids.size

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(courseId)
        buffer.putLong(sid)
        buffer.putLong(cid)
        buffer.putLong(flags)
        buffer.put(operation.operation)
        buffer.put(identities.size.toByte())
        buffer.put(identities.map { it.value }.toByteArray())
        // The exclude count is always written, so an empty list still adds one zero byte.
        buffer.put(excludeUids.size.toByte())
        excludeUids.forEach {
            buffer.putLong(it)
        }
        return buffer.array()
    }
}
