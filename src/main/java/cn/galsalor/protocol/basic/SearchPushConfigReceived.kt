/*
 * Decodes the push-config reply: result code, uid and an enable flag.
 */
package cn.galsalor.protocol.basic

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class SearchPushConfigReceived : ReceivedBody(){
    var resultCode = 0

    var uid = 0L

    var pushEnable = false

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        uid = buffer.long
        // Only a byte of exactly 1 means enabled, and any other value reads as false.
        pushEnable = buffer.get().toInt() == 1
    }
}
