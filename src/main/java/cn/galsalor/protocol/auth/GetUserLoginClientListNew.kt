/*
 * Decodes a server reply listing the clients logged in for a user. The reply holds a result code,
 * a count, and then that many fixed-order client records, each built into a ClientInfoNew and
 * collected into clientList.
 */
package cn.galsalor.protocol.auth

import cn.galsalor.medusa.protocol.ReceivedBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

class GetUserLoginClientListNew : ReceivedBody() {

    var resultCode: Int = 0

    var clientList: List<ClientInfoNew> = listOf()

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.getInt()
        val clientNum = buffer.getInt()
        // The initial capacity is clamped to the bytes still unread, so a huge count cannot
        // preallocate a giant list. For example, a count of 1000000 with 200 bytes left reserves
        // 200 slots. A negative count gives an empty list, because repeat then runs zero times.
        clientList = ArrayList<ClientInfoNew>(clientNum.coerceIn(0, buffer.remaining())).apply {
            repeat(clientNum) {
                // Reads must follow the wire layout exactly. A buffer that runs short throws
                // partway through a record.
                val clientType = buffer.getInt()
                val clientVer = ProtocolUtils.readString(buffer)
                val clientFlag = ProtocolUtils.readString(buffer)
                val clientOSFlag = buffer.get()
                val clientOSVer = ProtocolUtils.readString(buffer)
                val clientIp = buffer.getInt()
                val loginTime = buffer.getInt()
                val pushable = buffer.get()
                val createTime = buffer.getLong()
                val updateTime = buffer.getLong()
                val token = buffer.getLong()
                val clientInfoNew = ClientInfoNew(
                    clientType, clientVer, clientFlag, clientOSFlag, clientOSVer, clientIp,
                    loginTime, pushable, createTime, updateTime, token
                )
                add(clientInfoNew)
            }
        }
    }
}
