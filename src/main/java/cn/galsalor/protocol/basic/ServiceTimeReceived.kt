/*
 * Decodes a result code and a 4-byte server time, in that order.
 */
package cn.galsalor.protocol.basic

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class ServiceTimeReceived:ReceivedBody(){
    var resultCode = 0
    var serverTime = 0

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        serverTime = buffer.int
    }
}
