/*
 * Builds the request body for a forced device logout; length() sizes a buffer that encode() fills
 * exactly.
 */
package cn.galsalor.protocol.auth

import cn.galsalor.medusa.protocol.SendBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

//强制取消设备登录-请求
class ForceTheSpecifiedDeviceToExitSend(val clientType: Int,
                                        val clientVer: String,
                                        val clientFlag: String,
                                        val clientOSFlag: Byte,
                                        val clientIp: Int) : SendBody() {
    /**
     * Sums 4 for the type, each string's bytes plus a 1-byte terminator, 1 for the OS flag and 4
     * for the IP; two 3-byte strings give 4+3+1+3+1+1+4 = 17.
     */
    override fun length(): Int = 4 +
            ProtocolUtils.getStringByteLength(clientVer) +
            1 +
            ProtocolUtils.getStringByteLength(clientFlag) +
            1 +
            1 +
            4


    override fun encode(): ByteArray = with(ByteBuffer.allocate(length()), {
        putInt(clientType)
        put(ProtocolUtils.toByteArray(clientVer))
        put(0)
        put(ProtocolUtils.toByteArray(clientFlag))
        put(0)
        put(clientOSFlag)
        putInt(clientIp)
        array()
    })
}
