/*
 * Parses cluster event bodies into an event type, the operator and a JSON content string.
 * fromBuffer reads a common header, then dispatches on the event code to read that event's own
 * fields and render them as JSON. Member changes also keep the raw IDs in members. Unknown codes
 * yield UNKNOWN with "{}".
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.protocol.ProtocolUtils
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer
import org.json.JSONArray
import org.json.JSONObject

class EventMsgData(
    val operatorUid: Long = 0L,
    val type: EventMsgType,
    val content: String = "",
    @Transient
    val members: LongArray? = null
) : MsgData() {

    companion object {

        /**
         * With 20 bytes remaining at most 2 IDs fit, so a count of 3 or -1 throws
         * BufferUnderflowException before any array is allocated.
         */
        private fun readMemberCount(buffer: ByteBuffer): Int {
            val size = buffer.int
            if (size < 0 || size > buffer.remaining() / Long.SIZE_BYTES) {
                throw BufferUnderflowException()
            }
            return size
        }

        fun fromBuffer(buffer: ByteBuffer): EventMsgData {

            // The header is a short event code, the operator's long ID and an int that is read and
            // ignored to advance the position.
            val eventType = buffer.short.toInt()
            val operatorUid = buffer.long
            buffer.int

            var members: LongArray? = null
            val type: EventMsgType
            val content: String
            when (eventType) {

                4 -> {
                    /**
                     * 群员增加
                     * memberIds 新增的群员，另附成员类型和邀请人
                     */

                    val memberSize = readMemberCount(buffer)
                    // readMemberCount checks only the IDs. The type byte and inviter ID after them
                    // still throw BufferUnderflowException if they are missing.
                    val memberIds = LongArray(memberSize)
                    for (index in 0 until memberSize) {
                        memberIds[index] = buffer.long
                    }
                    members = memberIds
                    val memberType = buffer.get()
                    val inviterUid = buffer.long

                    type = EventMsgType.MEMBER_INCREASE
                    content =
                        JSONObject().also {
                            // The content takes the form
                            // {"members":[ids],"type":memberType,"invite_uid":inviterUid}.
                            it.put("members", JSONArray(memberIds))
                            it.put("type", memberType)
                            it.put("invite_uid", inviterUid)
                        }.toString()

                }
                2 -> {

                    /**
                     * 群基本信息变更，以JSON格式给出
                     */

                    val name = ProtocolUtils.readString(buffer)
                    // The new name is read first, then the old name.
                    val oldName = ProtocolUtils.readString(buffer)
                    type = EventMsgType.NAME_CHANGED
                    content =
                        JSONObject().also {
                            it.put("name", name)
                            it.put("old_name", oldName)
                        }.toString()
                }

                3 -> {

                    /**
                     * 群转让
                     */

                    val currentOwnerId = buffer.long
                    // The new owner is read first, then the previous owner.
                    val oldOwnerId = buffer.long

                    type = EventMsgType.TRANSFER
                    content =
                        JSONObject().also {
                            it.put("owner_uid", currentOwnerId)
                            it.put("old_owner_uid", oldOwnerId)
                        }.toString()
                }

                1 -> {

                    // Stored as a single byte under "status".
                    val identify = buffer.get()
                    type = EventMsgType.STATE_CHANGED
                    content =
                        JSONObject().also { it.put("status", identify) }.toString()

                }

                5 -> {

                    val memberSize = readMemberCount(buffer)
                    val memberIds = LongArray(memberSize)
                    for (index in 0 until memberSize) {
                        memberIds[index] = buffer.long
                    }
                    type = EventMsgType.MEMBER_DELETE
                    content =
                        JSONObject().also {
                            it.put("members", JSONArray(memberIds))
                        }.toString()

                    // members is set only here and for code 4, so every other event has null
                    // members.
                    members = memberIds
                }

                else -> {

                    // No payload bytes are read for unknown codes.
                    type = EventMsgType.UNKNOWN
                    content = "{}"
                }
            }
            return EventMsgData(operatorUid, type, content, members)
        }
    }
}
