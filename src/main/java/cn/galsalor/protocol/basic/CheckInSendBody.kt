/*
 * Encodes the check-in request as an int client type, null-terminated version and flag strings,
 * two single bytes, and the client description as null-terminated JSON. length() sizes the buffer
 * that encode() fills, so the two must change together.
 */
package cn.galsalor.protocol.basic

import cn.galsalor.medusa.protocol.SendBody
import cn.galsalor.protocol.ProtocolUtils
import com.google.gson.Gson
import java.nio.ByteBuffer

class CheckInSendBody(
    private val clientType: Int,
    private val clientVersion: String,
    private val clientFlag: String,
    private val clientOSFlag: Byte,
    private val LBStrategy: Byte,
    clientDesc: CheckInClientDesc
) : SendBody() {

    /**
     * The JSON is built once at construction, so later changes to clientDesc are not sent.
     */
    private val clientDescValue = Gson().toJson(clientDesc)

    override fun length(): Int {
        // Each +1 after a string length is that string's terminating zero byte. The leading 4 is
        // the client type int, and the two other 1s are the OS flag and LBStrategy bytes.
        return 4 + ProtocolUtils.getStringByteLength(clientVersion) + 1 + ProtocolUtils.getStringByteLength(clientFlag) + 1 + 1 + 1 + ProtocolUtils.getStringByteLength(clientDescValue) + 1
    }

    override fun encode(): ByteArray {
        // If length() undercounts, a later put throws BufferOverflowException.
        val buffer = ByteBuffer.allocate(length())
        with(buffer) {
            putInt(clientType)
            put(ProtocolUtils.toByteArray(clientVersion))
            put(0x0.toByte())
            put(ProtocolUtils.toByteArray(clientFlag))
            put(0x0.toByte())
            put(clientOSFlag)
            put(LBStrategy)
            put(ProtocolUtils.toByteArray(clientDescValue))
            put(0x0.toByte())
        }
        return buffer.array()
    }
}
