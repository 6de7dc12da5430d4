/*
 * Decodes a media service address reply into resultCode and, only on SUCCESS_CODE, addr.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody

import java.nio.ByteBuffer

/**
 * 媒体服务地址回包
 */
class MediaNetAddressReceived : ReceivedBody() {

    var resultCode = 0
    var addr : MediaNetAddress? = null

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        if(resultCode == SUCCESS_CODE)
            // Reads a flag byte, an int IP and a short port, in that order.
            addr = MediaNetAddress(buffer.get(), buffer.int, buffer.short)
    }
}
