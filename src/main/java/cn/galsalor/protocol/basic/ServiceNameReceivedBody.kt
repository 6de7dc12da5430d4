/*
 * Decodes a result code followed by a server name string.
 */
package cn.galsalor.protocol.basic

import cn.galsalor.medusa.protocol.ReceivedBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

class ServiceNameReceivedBody : ReceivedBody() {
    var resultCode:Int = 0
    /**
     * Reading serverName before decode has run throws, because it is lateinit.
     */
    lateinit var serverName :String
    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        serverName = ProtocolUtils.readString(buffer)
    }
}
