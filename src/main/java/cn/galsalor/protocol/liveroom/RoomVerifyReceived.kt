/*
 * Decodes the verify reply: a 4-byte result code and, only on SUCCESS_CODE, a RoomVerifyInfo read
 * as three longs, a byte, two ints, a byte and an int; otherwise roomVerifyInfo stays null.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody

import java.nio.ByteBuffer

/**
 * 校验回调.
 */
class RoomVerifyReceived : ReceivedBody() {
    var resultCode: Int = 0
    var roomVerifyInfo: RoomVerifyInfo? = null
    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        if (resultCode == SUCCESS_CODE) {
            roomVerifyInfo = RoomVerifyInfo(
                buffer.long,//字节8
                buffer.long,//字节8
                buffer.long,//字节8
                buffer.get(),
                buffer.int,
                buffer.int,
                buffer.get(),
                buffer.int
            )
        }

    }

}
