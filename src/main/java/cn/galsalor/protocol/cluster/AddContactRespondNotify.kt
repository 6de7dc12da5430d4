/*
 * Decodes the notice of a reply to a contact request: result code, target uid, a message string,
 * cluster id and type, and a one-byte p2p flag, all read whatever the result code is.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

// 添加基友回复通知
class AddContactRespondNotify : ReceivedBody() {
    var resultCode: Int = 0
    var targetUid: Long = 0L
    /**
     * Reading this before decode has run throws UninitializedPropertyAccessException.
     */
    lateinit var responseMsg: String
    var clusterId: Long = 0L
    var clusterType: Short = 0
    var p2pFlag: Byte = 0
    override fun decode(buffer: ByteBuffer) {
        resultCode =  buffer.getInt()
        targetUid =  buffer.getLong()
        responseMsg =  ProtocolUtils.readString(buffer)
        clusterId =  buffer.getLong()
        clusterType =  buffer.getShort()
        p2pFlag =  buffer.get()
    }
}
