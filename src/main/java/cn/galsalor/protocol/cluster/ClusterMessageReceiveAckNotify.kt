/*
 * Decodes an acknowledgement for a cluster message: 38 bytes of fixed fields (ids, timestamp, chat
 * command, response code, sequence), then an int length and that many appendix bytes.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer

class ClusterMessageReceiveAckNotify :ReceivedBody(){
    var clusterId:Long = 0
    var clusterType:Short = 0
    var msgId:Long = 0
    var timestamp:Int = 0
    var chatCommand:Int = 0
    var chatRspCode:Int = 0
    var chatSequence:Long = 0
    var appendix:ByteArray = ByteArray(0)

    override fun decode(buffer: ByteBuffer) {
        clusterId = buffer.long
        clusterType = buffer.short
        msgId = buffer.long
        timestamp = buffer.int
        chatCommand = buffer.int
        chatRspCode = buffer.int
        chatSequence = buffer.long
        val len = buffer.int
        // A negative or too-large length is rejected before allocating; for example, len 5 with 3
        // bytes left throws.
        if (len < 0 || len > buffer.remaining()) {
            throw BufferUnderflowException()
        }
        appendix = ByteArray(len)
        if (len > 0){
            buffer.get(appendix)
        }
    }
}
