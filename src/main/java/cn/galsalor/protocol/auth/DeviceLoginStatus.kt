/*
 * Holds one device login status change as DeviceLoginStatusChangedNotify decodes it; the
 * constructor order matches the order in which the fields are read from the buffer.
 */
package cn.galsalor.protocol.auth

data class DeviceLoginStatus(val clientStatus: Byte,
                             val reason: Byte,
                             val clientType: Int,
                             val clientVer: String,
                             val clientFlag: String,
                             val clientOSFlag: Byte,
                             val clientIp: Int,
                             val serverTime: Int)
