/*
 * Decodes an incoming ant-move expression message in place: three longs, a group byte, the cave
 * string, then an int count and that many action strings. cave and actions stay uninitialised
 * until decode runs, and isHistoryData is never read from the buffer.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer

/**
 * 接收到的蚂蚁搬家表情信息
 */
class AntMoveReceivedBody : ReceivedBody() {

    var courseId = 0L
    var sid = 0L
    var cid = 0L
    var groupId: Byte = 0
    lateinit var cave: String
    lateinit var actions: List<String>
    /**
     * 是否是历史聊天消息
     * false 正常新消息
     * true 历史消息
     * 仅供内部使用，不从协议中解析
     */
    var isHistoryData = false

    override fun decode(buffer: ByteBuffer) {
        courseId = buffer.long
        sid = buffer.long
        cid = buffer.long
        groupId = buffer.get()
        cave = ProtocolUtils.readString(buffer)
        val actionCount = buffer.int
        // 每个字符串至少占 1 字节结束符 0
        if (actionCount < 0 || actionCount > buffer.remaining()) {
            // Rejects a negative or oversized count before the list is built, e.g. a count of 50
            // with only 20 bytes left.
            throw BufferUnderflowException()
        }
        actions = List(actionCount) {
            ProtocolUtils.readString(buffer)
        }
    }

}
