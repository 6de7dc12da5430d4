/*
 * Decodes the reply to a member-settings update: a result code, and only on SUCCESS_CODE the id
 * fields, operation, identities and an optional exclude list. On any other code, every other field
 * keeps its default.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody

import java.nio.ByteBuffer

class MultiUpdateRoomMemberSettingsReceived : ReceivedBody() {
    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int

        if (resultCode == SUCCESS_CODE) {
            courseId = buffer.long
            sid = buffer.long
            cid = buffer.long
            flags = buffer.long
            operation = OperationType.valueOf(buffer.get())

            val identityCount: Int = buffer.get().toUByte().toInt()
            identities = (0 until identityCount).map { RoomIdentity.valueOf(buffer.get()) }
            // Unlike the notification body, no user list or groupId comes before the optional
            // exclude list here.
            if (buffer.hasRemaining()) {
                val excludeUidCount: Int = buffer.get().toUByte().toInt()
                excludeUids = LongArray(excludeUidCount)
                for (i in 0 until excludeUidCount) {
                    excludeUids[i] = buffer.long
                }
            }
        }
    }

    var courseId: Long = 0

    var sid: Long = 0

    var cid: Long = 0

    var flags: Long = 0

    var operation: OperationType = OperationType.CANCEL

    var identities: List<RoomIdentity> = emptyList()

    var resultCode: Int = 0

    var excludeUids: LongArray = LongArray(0)

}
