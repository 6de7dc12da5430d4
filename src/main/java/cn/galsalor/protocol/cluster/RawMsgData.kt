package cn.galsalor.protocol.cluster

/**
 * Keeps the payload bytes as they arrived, without parsing them.
 */
class RawMsgData(
    val data: ByteArray
) : MsgData()
