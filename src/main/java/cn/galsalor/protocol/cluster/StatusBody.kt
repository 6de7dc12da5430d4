/*
 * Decodes a member status update: a code, a uid, a short status, a long timestamp and a trailing
 * reason string. Only reason is readable from outside.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

class StatusBody : ReceivedBody() {
    private var code: Int = 0
    private var uid: Long = 0
    private var status: Short = 0
    private var timestamp: Long = 0
    /**
     * Reading reason before decode has run throws UninitializedPropertyAccessException.
     */
    lateinit var reason: String

    override fun decode(buffer: ByteBuffer) {
//    [返回码]					4
//    [群成员UID]				8
//    [成员最新状态]			2
//    [状态最新更新时间戳]	8
//    [原因]
        this.code = buffer.getInt()
        this.uid = buffer.getLong()
        this.status = buffer.getShort()
        this.timestamp = buffer.getLong()
        // The reason is read last, so no fixed-size field depends on its length.
        this.reason = ProtocolUtils.readString(buffer)
    }
}
