/*
 * Encodes an outgoing ant-move expression whose layout matches the leading fields of
 * AntMoveReceivedBody, but it carries a single action instead of a counted list. length sizes the
 * buffer and encode fills it in exactly that order, so the two must change together.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.SendBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

/**
 * 蚂蚁搬家发送表情
 */
class AntMoveSendBody(
    private val courseId : Long,
    private val sid : Long,
    private val cid : Long,
    private val groupId : Byte,
    private val cave : String,
    private val action : String
) : SendBody(){
    override fun length(): Int {
        // 3 个 long（24 字节）+ 1 个 byte + cave、action 各自的 1 字节结束符 0
        return 27 + ProtocolUtils.getStringByteLength(cave) + ProtocolUtils.getStringByteLength(action)
    }

    override fun encode(): ByteArray {
        // If length undercounts, a later put throws BufferOverflowException.
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(courseId)
        buffer.putLong(sid)
        buffer.putLong(cid)
        buffer.put(groupId)
        buffer.put(ProtocolUtils.toByteArray(cave))
        buffer.put(0.toByte())
        buffer.put(ProtocolUtils.toByteArray(action))
        buffer.put(0.toByte())
        return buffer.array()
    }

}
