/*
 * Reads a fixed 23-byte acknowledgement in wire order: an int result code, two long uids, short
 * flags and one kind byte. Only resultCode is exposed to callers.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class AckBody : ReceivedBody() {
    var resultCode: Int = 0
        private set
    private var sourceUid: Long = 0
    private var targetUid: Long = 0
    private var flags: Short = 0
    private var kind: Byte = 0

    override fun decode(buffer: ByteBuffer) {
        this.resultCode = buffer.getInt()
        this.sourceUid = buffer.getLong()
        this.targetUid = buffer.getLong()
        this.flags = buffer.getShort()
        this.kind = buffer.get()
    }
}
