/*
 * Wraps the result of AttachmentMsgData.fromBuffer as a new MsgData, copying its target message
 * id, type and nested payload unchanged.
 */
package cn.galsalor.protocol.cluster

import java.nio.ByteBuffer

class AttachmentUpdateMsgData(val targetMsgId: Long = 0, val type: MsgType, val data: MsgData): MsgData() {
    companion object {
        fun fromBuffer(buffer: ByteBuffer, hasPush: Boolean): AttachmentUpdateMsgData {
            val data = AttachmentMsgData.fromBuffer(buffer, hasPush)
            return AttachmentUpdateMsgData(targetMsgId = data.targetMsgId, type = data.type, data = data.data)
        }
    }
}
