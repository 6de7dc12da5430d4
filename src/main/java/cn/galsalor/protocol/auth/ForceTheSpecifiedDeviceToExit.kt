/*
 * Decodes the reply to a forced device logout: a result code, then the device type, two strings,
 * the OS flag and the IP.
 */
package cn.galsalor.protocol.auth

import cn.galsalor.medusa.protocol.ReceivedBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

//强制取消设备登录-返回
class ForceTheSpecifiedDeviceToExit : ReceivedBody() {

    var resultCode: Int = 0

    var clientType: Int = 0

    var clientVer: String = ""
    var clientFlag: String = ""
    var clientOSFlag: Byte = 0
    var clientIp: Int = 0
    override fun decode(buffer: ByteBuffer) {

        // These reads must stay in this order, because each relative get advances the buffer
        // position.
        resultCode = buffer.int
        clientType = buffer.int
        clientVer = ProtocolUtils.readString(buffer)
        clientFlag = ProtocolUtils.readString(buffer)
        clientOSFlag = buffer.get()
        clientIp = buffer.int
    }

}
