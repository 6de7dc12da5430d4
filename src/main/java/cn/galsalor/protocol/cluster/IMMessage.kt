/*
 * Decodes one instant-message record from a ByteBuffer: a fixed header of message id, source uid,
 * int type code and int payload size, then a type-specific payload, then an int timestamp. The
 * type code picks which MsgData subtype parses the payload. Some branches give the sub-parser a
 * private copy of exactly the declared size, while others let it read straight from the shared
 * buffer. Because the timestamp is read after the payload, every branch must leave the buffer
 * positioned exactly at the payload's end.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.protocol.ProtocolKeys
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer
import org.json.JSONException

/**
 * 描述:im通用类型
 */
data class IMMessage(val msgId: Long = 0, val sourceUid: Long = 0, val msgType: MsgType, val msgData: MsgData, val timestamp: Int = 0) {
    companion object {

        /**
         * Copies exactly size bytes out of the buffer. A negative size, or one larger than the
         * remaining bytes, throws before anything is allocated or read, so a corrupt size field
         * cannot allocate a huge array.
         */
        private fun readBytes(buffer: ByteBuffer, size: Int): ByteArray {
            if (size < 0 || size > buffer.remaining()) {
                throw BufferUnderflowException()
            }
            val bytes = ByteArray(size)
            buffer.get(bytes)
            return bytes
        }

        @Throws(JSONException::class)
        fun fromBuffer(buffer: ByteBuffer, hasPush: Boolean = true): IMMessage {
            val msgId = buffer.long
            val sourceUid = buffer.long
            val type = buffer.int
            val msgDataSize = buffer.int
            // These defaults are kept when the type code is unmatched, or when a branch sets only
            // the type. Revoked messages are such a branch: they read no payload bytes, so the
            // timestamp is read straight after the size field.
            var msgType = MsgType.UNKNOWN
            var msgData: MsgData = MsgData()
            when (type) {
                ProtocolKeys.IM.TEXT_MESSAGE -> {
                    msgType = MsgType.TEXT
                    msgData = TextMsgData.fromBuffer(buffer, hasPush)
                }
                ProtocolKeys.IM.ATTACHMENT_MESSAGE -> {
                    // Copying the declared size into its own buffer bounds the attachment parser
                    // and advances the outer buffer by exactly that size, whatever the parser
                    // consumes.
                    val msg = readBytes(buffer, msgDataSize)
                    val attachmentBuffer = ByteBuffer.wrap(msg)
                    val attachment = AttachmentMsgData.fromBuffer(attachmentBuffer, hasPush)
                    msgType = attachment.type
                    msgData = attachment.data
                }
                ProtocolKeys.IM.SHIELDED_MESSAGE -> {
                    msgType = MsgType.SHIELDED
                    val msg = readBytes(buffer, msgDataSize)
                    val shieldedBuffer = ByteBuffer.wrap(msg)
                    msgData = ShieldedMsgData.fromBuffer(msgId, sourceUid, shieldedBuffer, hasPush)
                }
                ProtocolKeys.IM.SHIELDED_SENSITIVE_MESSAGE -> {
                    msgType = MsgType.SHIELDED_SENSITIVE
                    val msg = readBytes(buffer, msgDataSize)
                    val shieldedBuffer = ByteBuffer.wrap(msg)
                    msgData = ShieldedMsgData.fromBuffer(msgId, sourceUid, shieldedBuffer, hasPush)
                }
                ProtocolKeys.IM.SHIELD_MESSAGE -> {
                    msgType = MsgType.SHIELD
                    msgData = ShieldMsgData.fromBuffer(buffer)
                }
                ProtocolKeys.IM.SHIELD_SENSITIVE_MESSAGE -> {
                    msgType = MsgType.SHIELD_SENSITIVE
                    msgData = ShieldMsgData.fromBuffer(buffer)
                }
                ProtocolKeys.IM.UPDATE_ATTACHMENT_MESSAGE -> {
                    msgType = MsgType.CHANGE
                    msgData = AttachmentUpdateMsgData.fromBuffer(buffer, hasPush)
                }
                ProtocolKeys.IM.CANCEL_MESSAGE -> {
                    msgType = MsgType.REVOKE
                    msgData = RevokeMsgData.fromBuffer(buffer)
                }
                ProtocolKeys.IM.CANCELED_MESSAGE -> {
                    msgType = MsgType.REVOKED
                }
                ProtocolKeys.IM.EVENT_MESSAGE -> {
                    msgType = MsgType.EVENT
                    msgData = EventMsgData.fromBuffer(buffer)
                }
                else -> {
                    // Unknown types skip their payload so the timestamp still lines up.
                    readBytes(buffer, msgDataSize)
                }
            }
            val timestamp = buffer.int
            return IMMessage(msgId, sourceUid, msgType, msgData, timestamp)
        }
    }
}
