/*
 * Decodes a push config reply. uid and pushEnable are read only when resultCode is 0 and bytes
 * remain; otherwise they keep their defaults.
 */
package cn.galsalor.protocol.basic

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class UpdatePushConfigReceived : ReceivedBody() {

    /** 结果代码 （0代表成功，其余失败） */
    var resultCode = 0
    var uid = 0L
    var pushEnable = false

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        if( resultCode == 0 ) {
            if (buffer.hasRemaining()){
                uid = buffer.long
            }
            if (buffer.hasRemaining()){
                // Only a byte equal to 1 means enabled.
                pushEnable = buffer.get().toInt() == 1
            }
        }
    }

}
