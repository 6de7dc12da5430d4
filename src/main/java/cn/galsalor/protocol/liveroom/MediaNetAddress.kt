package cn.galsalor.protocol.liveroom

/**
 * 媒体服务网络地址
 */
data class MediaNetAddress(
    val isUdp : Byte,
    val ip : Int,
    val port : Short
) {

}
