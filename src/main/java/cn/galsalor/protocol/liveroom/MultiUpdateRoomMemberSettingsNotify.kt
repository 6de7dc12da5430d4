/*
 * Decodes a pushed member-settings change in strict wire order: four long ids, the operation,
 * identities, a per-user settings list, groupId and an optional exclude list. Fields keep their
 * defaults until decode() overwrites them.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody

import java.nio.ByteBuffer

class MultiUpdateRoomMemberSettingsNotify : ReceivedBody() {
    var courseId: Long = 0

    var sid: Long = 0

    var cid: Long = 0

    var flags: Long = 0

    var operation: OperationType = OperationType.CANCEL

    var identities: List<RoomIdentity> = emptyList()

    var affectedUsers: List<MemberLiteSetting> = emptyList()

    var groupId: Byte = 0

    var excludeUids: LongArray = LongArray(0)

    override fun decode(buffer: ByteBuffer) {
        courseId = buffer.long
        sid = buffer.long
        cid = buffer.long
        flags = buffer.long
        operation = OperationType.valueOf(buffer.get())

        val identityCount: Int = buffer.get().toUByte().toInt()
        identities = (0 until identityCount).map { RoomIdentity.valueOf(buffer.get()) }

        // The count is a signed short, so a value above 32767 reads negative and yields an empty
        // list; each entry takes 24 bytes.
        val size = buffer.short
        affectedUsers = (0 until size).map {
            // Named arguments run in written order, so this order is the wire order: uid, flags,
            // stageTime, allowEnterTime.
            MemberLiteSetting(uid = buffer.long,
                    memberSettings = MemberSettings(
                            flags = buffer.long,
                            stageTime = buffer.int,
                            allowEnterTime = buffer.int))
        }

        groupId = buffer.get()

        // When no bytes remain, excludeUids stays empty.
        if (buffer.hasRemaining()) {
            val excludeUidCount: Int = buffer.get().toUByte().toInt()
            excludeUids = LongArray(excludeUidCount)
            for (i in 0 until excludeUidCount) {
                excludeUids[i] = buffer.long
            }
        }
    }

}
