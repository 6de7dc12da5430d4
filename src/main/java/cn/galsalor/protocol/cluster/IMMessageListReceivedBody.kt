/*
 * Decodes the reply to a cluster message-list request: a result code and, only on success, a
 * header echoing the request fields, fragment numbering and a count-prefixed run of IMMessage
 * records; on any other code the fields keep their defaults.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer
import org.json.JSONException

class IMMessageListReceivedBody : ReceivedBody() {
    var resultCode: Int = 0
    var clusterId: Long = 0
    var clusterType: Short = 0
    var locateMsgId: Long = 0
    var msgNum: Byte = 0
    var includeFlag: Byte = 0
    var fragmentNum: Short = 0
    var fragmentIndex: Short = 0
    var messages: List<IMMessage> = listOf()

    @Throws(JSONException::class)
    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        if (resultCode == SUCCESS_CODE) {
            clusterId = buffer.long
            clusterType = buffer.short
            locateMsgId = buffer.long
            msgNum = buffer.get()
            includeFlag = buffer.get()
            fragmentNum = buffer.short
            fragmentIndex = buffer.short
            // The count byte is read as unsigned, so 0xFF gives 255 messages rather than -1; it is
            // separate from msgNum.
            messages = (0 until buffer.get().toInt().and(0xFF)).map {
                IMMessage.fromBuffer(buffer)
            }
        }
    }
}
