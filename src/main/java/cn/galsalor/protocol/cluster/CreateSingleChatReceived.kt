/*
 * Decodes a one-to-one chat creation reply as a fixed 23-byte body: 4+8+8+2+1.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class CreateSingleChatReceived: ReceivedBody() {
    var resultCode: Int = 0
    var targetUid: Long = 0
    var clusterId: Long = 0
    var clusterType: Short = 0
    var flag: Byte = 0
    override fun decode(buffer: ByteBuffer) {
        this.resultCode = buffer.getInt()
        // Unlike the other replies here, these fields are read whatever value resultCode has.
        this.targetUid = buffer.getLong()
        this.clusterId = buffer.getLong()
        this.clusterType = buffer.getShort()
        this.flag = buffer.get()
    }
}
