/*
 * Holds an IPv4 address as an int, its text form and a port.
 */
package cn.galsalor.protocol.basic

data class IpAddress(
    val ip: Int,
    val ipName: String,
    val port: Short
)
