/*
 * Decodes the result of an operation on a target. It reads the result code and target uid, a
 * variable-length reason string, and then the operator uid, flags and a type byte.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

class OperationResultBody : ReceivedBody() {
    var resultCode: Int = 0
        private set
    var targetUid: Long = 0
        private set
    /**
     * Accessing reason before decode throws UninitializedPropertyAccessException.
     */
    lateinit var reason: String
    private var operatorUid: Long = 0
    private var flags: Short = 0
    private var type: Byte = 0

    override fun decode(buffer: ByteBuffer) {
//      [返回码]		4
//      [guid/cuid]  8
//      [原因]
//      [操作者]		8
//      [flag]		2
//      [type]		1
        this.resultCode = buffer.getInt()
        this.targetUid = buffer.getLong()
        // The reason has variable length, so the positions of the operator uid, flags and type
        // depend on how many bytes readString consumes.
        this.reason = ProtocolUtils.readString(buffer)
        this.operatorUid = buffer.getLong()
        this.flags = buffer.getShort()
        this.type = buffer.get()
    }
}
