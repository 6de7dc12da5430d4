/*
 * Decodes a shielded message: the operator, time and option, then, when push data is present, the
 * original message body. The result is wrapped in an IMMessage with the given id and sender. The
 * body's type field picks the parser: text and event parsers read straight from the shared buffer,
 * while attachments are first copied into their own buffer.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.protocol.ProtocolKeys
import cn.galsalor.protocol.ProtocolUtils

import java.nio.BufferUnderflowException
import java.nio.ByteBuffer

import org.json.JSONException

/**
 *  功能:屏蔽的消息
 *
 */
class ShieldedMsgData constructor( val operatorUid : Long = 0L,
                                   val operatorTimestamp : Int = 0,
                                  val option : String = "",val msg:IMMessage) : MsgData(){
    companion object {
        @Throws(JSONException::class)
        fun fromBuffer(msgId:Long,sourceUid:Long,buffer: ByteBuffer,hasPush:Boolean = true): ShieldedMsgData {

          val operatorUid = buffer.long
          val operatorTimestamp = buffer.int
          //跳过未使用字段
          buffer.long
          val option = ProtocolUtils.readString(buffer)
                var msgType = MsgType.UNKNOWN
                var msgData:MsgData = MsgData()
          // With hasPush false no body is read, and the message stays UNKNOWN with an empty
          // MsgData.
          if (hasPush) {
              val extendType = buffer.int
              val dataLen = buffer.int
              // Any type other than the three listed leaves msgType UNKNOWN.
              when(extendType){
                  //文本消息
                  ProtocolKeys.IM.TEXT_MESSAGE->{
                      msgType = MsgType.TEXT
                      msgData =  TextMsgData.fromBuffer(buffer,hasPush)
                  }

                  //附件消息
                  ProtocolKeys.IM.ATTACHMENT_MESSAGE->{
                      // A negative or oversized length throws before allocating, so a bad dataLen
                      // cannot read past the buffer's end. The copy then limits the attachment
                      // parser to exactly dataLen bytes.
                      if (dataLen < 0 || dataLen > buffer.remaining()) {
                          throw BufferUnderflowException()
                      }
                      val attachmentData = ByteArray(dataLen)
                      buffer.get(attachmentData)
                      val attachBuf = ByteBuffer.wrap(attachmentData)
                      val msgAttachment = AttachmentMsgData.fromBuffer(attachBuf,hasPush)
                      msgType = msgAttachment.type
                      msgData = msgAttachment.data
                  }
                  //事件消息
                  ProtocolKeys.IM.EVENT_MESSAGE->{
                      msgType = MsgType.EVENT
                      msgData = EventMsgData.fromBuffer(buffer)
                  }
                  else ->{

                  }
              }
          }
            return ShieldedMsgData(operatorUid,operatorTimestamp,option,IMMessage(
                msgId,sourceUid,msgType,msgData,0))
        }
    }
}
