package cn.galsalor.protocol.liveroom

import cn.galsalor.protocol.basic.ClientType
import cn.galsalor.protocol.basic.SocketType

/**
 * 服务器回调的媒体流连接信息
 */
data class MediaConnectInfo(
    val cid: Long,
    val courseId: Long,
    val sid: Long,
    val clientType: ClientType,
    val clientOsFlag: Byte,
    val socketType: SocketType,
    val clientFlag: String)
