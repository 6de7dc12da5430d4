/*
 * Decodes a long source uid, a string read through ProtocolUtils.readString and an int count, in
 * that order. All three are exposed as read-only properties.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

class SourceTextBody : ReceivedBody() {
    //      [消息原始UID]
//        [消息背文长度][消息正文]
//        [搬运的信息条数]
    var sourceUid: Long = 0
        private set
    var text: String = ""
        private set
    var itemCount: Int = 0
        private set

    override fun decode(buffer: ByteBuffer) {
        sourceUid = buffer.getLong()
        // The count's offset depends on how many bytes readString consumes for the text.
        text = ProtocolUtils.readString(buffer)
        itemCount = buffer.getInt()
    }
}
