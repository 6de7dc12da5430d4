/*
 * Decodes a batch reply of full cluster info. After a success result code come the fragment count
 * and index and an unsigned one-byte count. Then there is one record per cluster, each starting
 * with its own status code.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class MultiClusterInfoReceived : ReceivedBody() {

    var resultCode = 0

    var fragmentNum: Short = 0

    var fragmentIndex: Short = 0

    var clusterFuseDataList = listOf<ClusterFuseData>()

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        if (resultCode == SUCCESS_CODE) {
            fragmentNum = buffer.short
            //分包索引
            fragmentIndex = buffer.short

            //有多少个簇
            val clusterNum = buffer.get().toInt().and(0xFF)
            val tempList = mutableListOf<ClusterFuseData>()
            for (j in 0 until clusterNum) {
                val statusCode = buffer.int
                // On success the record is a full info block; on failure it is only an 8-byte id
                // and a 2-byte type. Each result puts its data in a different slot of
                // ClusterFuseData.
                if (statusCode == SUCCESS_CODE) {
                    tempList.add(ClusterFuseData(statusCode, null, ClusterInfo.fromBuffer(buffer), null))
                } else {
                    tempList.add(ClusterFuseData(statusCode, ClusterMicroInfo(buffer.long, buffer.short), null, null))
                }
            }
            clusterFuseDataList = tempList.toList()
        }
    }
}
