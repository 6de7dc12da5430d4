/*
 * Decodes a token-binding reply in this order: result code, uid, token info read by
 * DeviceTokenInfo.fromBuffer, then one push-option byte and one push-token-count byte.
 */
package cn.galsalor.protocol.basic

import cn.galsalor.medusa.protocol.ReceivedBody

import java.nio.ByteBuffer

class BindDeviceTokenReceived : ReceivedBody() {
    var resultCode = 0
    var uid = 0L
    /**
     * Reading this before decode has run throws UninitializedPropertyAccessException.
     */
    lateinit var tokenInfo: DeviceTokenInfo
    var pushOption = 0
        .toByte()
    var pushTokenNum = 0
        .toByte()

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        uid = buffer.long
        tokenInfo = DeviceTokenInfo.fromBuffer(buffer)
        pushOption = buffer.get()
        pushTokenNum = buffer.get()
    }
}
