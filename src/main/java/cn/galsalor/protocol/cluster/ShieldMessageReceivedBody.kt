/*
 * Decodes the reply to a shield or restore message request. Its field order matches the request
 * body up to the option string, then a message id and a timestamp follow.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import cn.galsalor.protocol.ProtocolUtils

import java.nio.ByteBuffer

/**
 *  功能:屏蔽/回复消息   回应体
 *
 */
class ShieldMessageReceivedBody : ReceivedBody(){
    //群id
    var clusterId:Long = 0L
    //群类型
    var clusterType:Short = 0
    //目标消息的msgid
    var targetMsgId:Long= 0L
    //操作类型
    var operation :Byte = 0
    //操作附加信息
    var option:String = ""
    //屏蔽消息返回
    var msgId:Long = 0L
    //操作时间
    var timestamp:Int = 0
    override fun decode(buffer: ByteBuffer) {
        clusterId = buffer.long
        clusterType = buffer.short
        targetMsgId = buffer.long
        operation = buffer.get()
        //跳过未使用字段
        buffer.long
        option = ProtocolUtils.readString(buffer)
        msgId = buffer.long
        timestamp = buffer.int
    }
}
