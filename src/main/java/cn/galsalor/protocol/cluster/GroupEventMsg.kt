/*
 * Parses a group event from a binary buffer. It reads the event type, the group id and a skipped
 * int, then reads a type-specific tail. The tail is turned into an EventMsgType plus a JSON
 * content string. Membership events also keep the raw uid array.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.protocol.ProtocolUtils
import org.json.JSONArray
import org.json.JSONObject
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer

class GroupEventMsg constructor(
    val groupId: Long,
    val type: EventMsgType,
    val content: String,
    @Transient
    private val uids: LongArray?
) : ClusterPayload() {
    companion object {
        /**
         * Reads an int count followed by that many longs.
         */
        private fun readUids(buffer: ByteBuffer): LongArray {
            val size = buffer.int
            // A negative count or one larger than the remaining bytes allow is rejected before
            // allocation. For example, with 20 bytes left at most 2 uids fit, so a count of 3
            // throws.
            if (size < 0 || size > buffer.remaining() / Long.SIZE_BYTES) {
                throw BufferUnderflowException()
            }
            return LongArray(size) {
                buffer.long
            }
        }

        fun parse(buffer: ByteBuffer): GroupEventMsg {
            // These defaults are returned unchanged for an event type outside 1 to 5.
            var type: EventMsgType = EventMsgType.UNKNOWN
            var content: String = "{}"
            var uids: LongArray? = null

            // The type is read as a short, so only its low 16 bits select the branch.
            val eventType = buffer.short.toInt()
            val groupId = buffer.long
            // unused 4-byte field
            buffer.int
            // An unmatched type reads no tail bytes.
            when (eventType) {
                1 -> {
                    type = EventMsgType.STATE_CHANGED
                    val status = buffer.get()
                    content = JSONObject().apply {
                        put("status", status)
                    }.toString()
                }
                2 -> {
                    type = EventMsgType.NAME_CHANGED
                    val groupName: String = ProtocolUtils.readString(buffer)
                    val oldGroupName: String = ProtocolUtils.readString(buffer)
                    content = JSONObject().apply {
                        put("name", groupName)
                        put("old_name", oldGroupName)
                    }.toString()
                }
                3 -> {
                    type = EventMsgType.TRANSFER
                    val ownerUid = buffer.long
                    val oldUid = buffer.long
                    content = JSONObject().apply {
                        put("owner_uid", ownerUid)
                        put("old_owner_uid", oldUid)
                    }.toString()
                }
                // The uid list comes before the one-byte increase type and the inviter uid, so the
                // order of these reads is fixed.
                4 -> {
                    type = EventMsgType.MEMBER_INCREASE
                    uids = readUids(buffer)
                    val incType = buffer.get()
                    val inviteUid = buffer.long
                    content = JSONObject().apply {
                        // JSONArray wraps the long array so that members serializes as a JSON
                        // array of numbers.
                        put("members", JSONArray(uids))
                        put("type", incType)
                        put("invite_uid", inviteUid)
                    }.toString()
                }
                5 -> {
                    type = EventMsgType.MEMBER_DELETE
                    uids = readUids(buffer)
                    content = JSONObject().apply {
                        put("members", JSONArray(uids))
                    }.toString()
                }
            }
            return GroupEventMsg(
                groupId,
                type,
                content,
                uids
            )

        }
    }
}
