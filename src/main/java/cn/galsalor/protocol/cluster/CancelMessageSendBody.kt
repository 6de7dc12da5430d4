/*
 * Encodes a cancel request as big-endian bytes: a fixed 30-byte header, then the appendix prefixed
 * by its length.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

class CancelMessageSendBody(private val clusterId: Long, private val clusterType: Short, private val targetMsgId: Long, private val chatSequence: Long, private val appendix: ByteArray): SendBody() {
    /**
     * The fixed part is 8+2+8+8+4 = 30 bytes, so a 10-byte appendix gives 40.
     */
    override fun length(): Int = 8 + 2 + 8 + 8 + 4 + appendix.size 
    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(clusterId)                
        buffer.putShort(clusterType)
        buffer.putLong(targetMsgId)
        buffer.putLong(chatSequence)
        buffer.putInt(appendix.size)             // 长度
        buffer.put(appendix)                     // content  
        // Every allocated byte is written, so the backing array is exactly the message.
        return buffer.array()
    }
}
