/*
 * Fixed settings for the framed wire protocol: a 40-byte header, a 1-byte trailing check, flag
 * bytes that mark the head and foot of a frame, heartbeat and connection timing, and a key held as
 * a mutable byte array.
 */
package cn.galsalor.medusa

import cn.galsalor.protocol.ProtocolKeys

object Config {
    /**
     * 协议头长度
     */
    const val PROTOCOL_HEADER_LENGTH = 40

    /**
     * 协议尾长度
     * 尾部校验
     */
    const val PROTOCOL_FOOTER_LENGTH = 1

    /**
     *  配置，协议头标识符和协议尾标识符
     */
    data class Configuration(
        var protocolFlag: ProtocolFlag
    )

    /**
     * 协议头标识符和协议尾标识符
     * @param headFlag0     编号0
     * @param headFlag1     编号1
     * @param footFlag      尾部
     */
    data class ProtocolFlag(
        val headFlag0: Byte,
        val headFlag1: Byte,
        val footFlag: Byte,
    )

    /**
     *  心跳包间隔时间
     */
    const val KEEP_ALIVE_TIME_INTERVAL = 10

    /**
     *  连接超时时间
     */
    const val CONNECT_TIMEOUT_MILLIS = 10000


    /**
     *  心跳包响应超时时间
     */
    const val KEEP_ALIVE_RESPONSE_TIMEOUT = 180


    /**
     *   心跳包命令
     */
    const val KEEP_ALIVE_COMMAND = ProtocolKeys.Basic.HEARTBEAT

    /**
     *  私钥通信
     */
    var PrivateKey: ByteArray = byteArrayOf()

    /**
     * Single shared instance whose protocolFlag is a var, so replacing it changes the flags seen
     * by every reader of this object.
     */
    val configuration: Configuration =
        Configuration(ProtocolFlag(0x1A.toByte(), 0x3.toByte(), 0xE.toByte()))

}
