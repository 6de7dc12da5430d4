/*
 * Holds a server IP and its ports; host() formats the IP as text, and port() returns a randomly
 * chosen port.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.protocol.ProtocolUtils
import kotlin.random.Random

data class RoomMediaServerIpInfo(val serverIP: Int, val clientPorts: ShortArray) {

    /**
     * Seeded by port count, so lists of equal size yield the same index sequence.
     */
    private val random = Random(clientPorts.size)

    fun host (): String {
        return ProtocolUtils.int2Ip(serverIP)
    }

    fun port ():Int {
        return clientPorts.get(random.nextInt(clientPorts.size)).toInt()
    }

}
