/*
 * Parses the attachment part of a message and maps its short type code to a MsgType and a
 * type-specific MsgData. fromBuffer reads the target message id, the type and an option string.
 * When hasPush is set, it also reads an optional int-prefixed attachment and an optional trailing
 * push string. It hands option, attachment and push content to the parser for that type and wraps
 * the result, which is itself a MsgData.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

class AttachmentMsgData(val targetMsgId: Long = 0, val type: MsgType, val data: MsgData) : MsgData() {
    companion object {
        fun fromBuffer(buffer: ByteBuffer, hasPush: Boolean): AttachmentMsgData {
            var targetMsgId = buffer.getLong()
            var type = buffer.getShort()
            val option = ProtocolUtils.readString(buffer)

            var attachment = ByteArray(0)
            var pushContent = ""

            // With hasPush false only id, type and option are consumed, and the attachment and
            // push content stay empty.
            if(hasPush) {
                // The size int is read only when at least 4 bytes remain, so a body that ends
                // after the option yields no attachment.
                if(buffer.remaining() >= Int.SIZE_BYTES) {
                    val attachmentSize = buffer.getInt()
                    // A size larger than what remains leaves the attachment empty while the size
                    // int stays consumed, so the push string is read from the bytes after it; e.g.
                    // size 50 with 20 bytes left skips the attachment.
                    if(attachmentSize <= buffer.remaining()){
                        attachment = ByteArray(attachmentSize)
                        buffer.get(attachment)
                    }
                }

                // Push content is read only if bytes remain after the attachment.
                if(buffer.hasRemaining()) {
                    pushContent = ProtocolUtils.readString(buffer)
                }
            }
            var msgType:MsgType
            // The type is compared as an Int with the AttachmentType codes; the image, voice and
            // meeting parsers also get the attachment bytes, and the others get only the option
            // and push content.
            var msgData: MsgData = when(type.toInt()) {
                AttachmentType.CARD -> {
                    msgType = MsgType.CARD
                    CardMsgData.parser(option, pushContent)
                }
                AttachmentType.EMOTION -> {
                    msgType = MsgType.EMOTION
                    EmotionMsgData.parser(option, pushContent)
                }
                AttachmentType.FILE -> {
                    msgType = MsgType.FILE
                    FileMsgData.parser(option, pushContent)
                }
                AttachmentType.IMAGE -> {
                    msgType = MsgType.IMAGE
                    ImageMsgData.fromBuffer(option, attachment, pushContent)
                }
                AttachmentType.TEMP_ROOM -> {
                    msgType = MsgType.TEMP_ROOM
                    TempRoomMsgData.parser(option, pushContent)
                }
                AttachmentType.VIDEO -> {
                    msgType = MsgType.VIDEO
                    VideoMsgData.parser(option, pushContent)
                }
                AttachmentType.VOICE -> {
                    msgType = MsgType.VOICE
                    VoiceMsgData.fromBuffer(option, attachment, pushContent)
                }
                AttachmentType.TASK -> {
                    msgType = MsgType.TASK
                    TaskMsgData.parser(option, pushContent)
                }
                AttachmentType.FREE_MEETING -> {
                    msgType = MsgType.FREE_MEETING
                    FreeMeetingMsgData.parser(option, pushContent)
                }
                AttachmentType.BANNED -> {
                    msgType = MsgType.BANNED
                    BannedMsgData.parser(option, pushContent)
                }
                AttachmentType.MEETING -> {
                    msgType = MsgType.MEETING
                    MeetingMsgData.parser(option, attachment, pushContent)
                }
                AttachmentType.TEST_QUESTIONS -> {
                    msgType = MsgType.TEST_QUESTIONS
                    TestQuestionsMsgData.parser(option, pushContent)
                }
                AttachmentType.TEST_PAGER -> {
                    msgType = MsgType.TEST_PAGER
                    TestPagerMsgData.parser(option, pushContent)
                }
                AttachmentType.CLASS_CARD -> {
                    msgType = MsgType.CLASS_CARD
                    ClassCardMsgData.parser(option, pushContent)
                }
                else -> {
                    msgType = MsgType.UNKNOWN
                    MsgData()
                }
            }

            return AttachmentMsgData(targetMsgId, msgType, msgData)
        }
    }
}
