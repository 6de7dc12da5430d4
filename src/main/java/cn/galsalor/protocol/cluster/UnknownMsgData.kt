/*
 * Accepts raw bytes as a MsgData without keeping them as a property.
 */
package cn.galsalor.protocol.cluster

class UnknownMsgData(
    data: ByteArray
) : MsgData()
