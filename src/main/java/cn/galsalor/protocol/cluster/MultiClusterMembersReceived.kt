/*
 * Decodes a batch reply of cluster member lists. After a success result code come the fragment
 * count and index and an unsigned one-byte cluster count. Each record then holds an int, the id,
 * type and client time tag, an unsigned two-byte member count, and that many member entries.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class MultiClusterMembersReceived : ReceivedBody() {

    var resultCode = 0;

    var fragmentNum: Short = 0

    var fragmentIndex: Short = 0

    var clusters = listOf<ClusterMembersInfo>()

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        if (resultCode == SUCCESS_CODE) {
            //分包数量
            fragmentNum = buffer.short
            //分包索引
            fragmentIndex = buffer.short
            val clusterNum = buffer.get().toInt().and(0xFF)
            val tempList = mutableListOf<ClusterMembersInfo>()
            for (i in 0 until clusterNum) {
                //先获取簇微信息
                buffer.int
                val clusterId = buffer.long
                val clusterType = buffer.short
                val clientTimeTag = buffer.long
                // The mask reads the count as 0 to 65535, so a high bit is not taken as negative.
                val memberNum = buffer.short.toInt().and(0xFFFF)
                val members = mutableListOf<ClusterMemberInfo>()
                for (j in 0 until memberNum) {
                    members.add(ClusterMemberInfo.fromBuffer(buffer))
                }
                tempList.add(ClusterMembersInfo(clusterId, clusterType, clientTimeTag, members))
            }
            // Records with an id of zero or less are read in full to keep the position, but left
            // out of clusters.
            clusters = tempList.filter { it.clusterId > 0 }

        }
    }
}
