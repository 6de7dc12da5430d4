/*
 * Holds one decoded access server: an int address, its name, its ports and its media servers.
 */
package cn.galsalor.protocol.basic

data class AccessServerInfo(
    val serverIP: Int,
    val serverName: String,
    val port: ShortArray,
    val mediaServers: List<MediaServerInfo>
)
