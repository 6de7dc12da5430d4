/*
 * Decodes one reply to a member-list request: result code, cluster id and type, a client time tag,
 * fragment count and index, then an int-counted member list.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class ClusterMembersReceived :ReceivedBody(){
    var resultCode:Int = 0
    var clusterId:Long = 0
    var clusterType:Short = 0
    var clientTimeTag = 0L
    var fragmentNum:Short = 0
    var fragmentIndex:Short = 0
    /**
     * Defaults to empty, so it can be read before decode runs.
     */
    var members:List<ClusterMemberInfo> = emptyList()
    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        clusterId = buffer.long
        clusterType = buffer.short
        clientTimeTag = buffer.long
        fragmentNum = buffer.short
        fragmentIndex = buffer.short
        val memberInfoNum :Int= buffer.int
        val list = ArrayList<ClusterMemberInfo>(memberInfoNum.coerceIn(0, buffer.remaining()))
        for (i in 0 until memberInfoNum){
            list.add(ClusterMemberInfo.fromBuffer(buffer))
        }
        members = list
    }

}
