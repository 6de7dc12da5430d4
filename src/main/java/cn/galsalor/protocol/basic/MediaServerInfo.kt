/*
 * Holds a media server's Int address, its name and an array of ports.
 */
package cn.galsalor.protocol.basic

data class MediaServerInfo(
    val serverIP: Int,
    val serverName: String,
    val port: ShortArray
)
