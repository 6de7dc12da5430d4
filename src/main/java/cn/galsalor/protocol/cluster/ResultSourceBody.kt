/*
 * Decodes a fixed 23-byte result: an int code, source and target uids, short flags and a kind
 * byte. Of these, only resultCode and sourceUid are readable by callers.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class ResultSourceBody : ReceivedBody() {
    // int32 [返回码]
    // int64 [源UID]
    // int64 [目标UID]
    // 16位  [标识]
    // 8位   [type]

    var resultCode: Int = 0
        private set
    var sourceUid: Long = 0
        private set
    private var targetUid: Long = 0
    private var flags: Short = 0
    private var kind: Byte = 0

    /**
     * The reads must follow wire order, since each advances the buffer position by its size.
     */
    override fun decode(buffer: ByteBuffer) {
        this.resultCode = buffer.getInt()
        this.sourceUid = buffer.getLong()
        this.targetUid = buffer.getLong()
        this.flags = buffer.getShort()
        this.kind = buffer.get()
    }
}
