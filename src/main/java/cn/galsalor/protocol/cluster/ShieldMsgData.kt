/*
 * Holds the target message id, operation and option of a shield message, and reads them from a
 * buffer positioned at the target id.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.protocol.ProtocolUtils

import java.nio.ByteBuffer

/**
 *  功能:屏蔽消息数据信息
 *
 */
class ShieldMsgData constructor(val targetMsgId:Long = 0,
                                val operation:Byte = 0,
                                val option : String = "") : MsgData(){
    companion object {
        fun fromBuffer(buffer: ByteBuffer): ShieldMsgData {
          val targetMsgId = buffer.long
          val operation = buffer.get()
          //跳过未使用字段
          buffer.long
          // Read after the eight skipped bytes, so the skip must stay for the string to line up.
          val option = ProtocolUtils.readString(buffer)
         return ShieldMsgData(
              targetMsgId,
              operation,
              option
          )
        }
    }
}
