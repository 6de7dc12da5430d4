/*
 * Decodes a contact reply as a fixed 23-byte record: int result code, long source uid, long
 * cluster id, short cluster type and a p2p flag byte, read whatever the result code is.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

// 添加基友回复
class AddContactRespondReceivedBody : ReceivedBody() {
    var resultCode: Int = 0
    var sourceUid: Long = 0
    var clusterId: Long = 0L
    var clusterType: Short = 0
    var p2pFlag: Byte = 0
    override fun decode(buffer:ByteBuffer) {
        resultCode = buffer.getInt()
        sourceUid = buffer.getLong()
        clusterId = buffer.getLong()
        clusterType = buffer.getShort()
        p2pFlag = buffer.get()
    }
}
