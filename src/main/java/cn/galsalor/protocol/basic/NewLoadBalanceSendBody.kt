/*
 * Encodes a load-balance request into one fixed-size buffer whose size comes from length().
 */
package cn.galsalor.protocol.basic

import cn.galsalor.medusa.protocol.SendBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

class NewLoadBalanceSendBody(
    private val clientFlag:String,
    private val failedServerNum:Short,
    private val serverIP_vec:IntArray,
    private val isManualSetting:Byte = 0,
    private val ISPIdx:Int = 0,
    private val locationCode:Long = 0L
): SendBody() {
    override fun length(): Int {
        // The 16 fixed bytes are the 1-byte string terminator, 2-byte count, 1-byte flag, 4-byte
        // ISPIdx and 8-byte locationCode. For example, 2 failed servers and a 5-byte clientFlag
        // give 16 + 8 + 5 = 29.
        return 16 + failedServerNum * 4 + ProtocolUtils.getStringByteLength(clientFlag)
    }

    override fun encode(): ByteArray {
        val byteBuffer = ByteBuffer.allocate(length())
        byteBuffer.put(ProtocolUtils.toByteArray(clientFlag))
        byteBuffer.put(0)
        byteBuffer.putShort(failedServerNum)
        // Only the first failedServerNum addresses are written, so serverIP_vec must hold at least
        // that many.
        for (i in 0 until failedServerNum){
            byteBuffer.putInt(serverIP_vec[i])
        }
        byteBuffer.put(isManualSetting)
        byteBuffer.putInt(ISPIdx)
        byteBuffer.putLong(locationCode)
        return byteBuffer.array()
    }
}
