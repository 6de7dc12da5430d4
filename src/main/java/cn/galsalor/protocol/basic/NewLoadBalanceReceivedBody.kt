/*
 * Decodes a load-balance reply field by field, in order: result code, server address, a
 * short-prefixed list of client ports, then an optional server name.
 */
package cn.galsalor.protocol.basic

import cn.galsalor.medusa.protocol.ReceivedBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

class NewLoadBalanceReceivedBody: ReceivedBody() {
    var resultCode:Int = 0
    var serverIP:Int = 0
    var clientPorts:List<Short> = emptyList()
    var serverName:String = ""
    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        serverIP = buffer.int
        val clientPortVec_size = buffer.short
        val arrayList = ArrayList<Short>(clientPortVec_size.toInt())
        for (i in 0 until clientPortVec_size){
            arrayList.add(buffer.short)
        }
        clientPorts = arrayList
        // A reply that ends after the port list leaves serverName at its default.
        if(buffer.hasRemaining()){
            serverName = ProtocolUtils.readString(buffer)
        }
    }
    /**
     * Turns the decoded Int address into its host form through ProtocolUtils.
     */
    fun host() = ProtocolUtils.int2Ip(serverIP)
}
