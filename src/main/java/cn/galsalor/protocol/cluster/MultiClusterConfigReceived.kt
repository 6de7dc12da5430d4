/*
 * Decodes a batch reply of per-cluster user config. After a success result code it reads the
 * fragment count and index and an unsigned one-byte cluster count. Every record then holds a
 * status, the cluster id and the cluster type, whatever the status. Config follows only when the
 * status is success.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

/**
 * 批量获取簇配置信息
 */
class MultiClusterConfigReceived : ReceivedBody() {

    var resultCode = 0;

    var fragmentNum: Short = 0

    var fragmentIndex: Short = 0

    //获取数据
    //结果数据
    var clusterFuseDataList = listOf<ClusterFuseData>()


    override fun decode(buffer: ByteBuffer) {
        // If this code is not success, the body ends here and the previous list is kept.
        resultCode = buffer.int
        //解析簇配置信息
        if (resultCode == SUCCESS_CODE) {
            //分包数量
            fragmentNum = buffer.short
            //分包索引
            fragmentIndex = buffer.short
            //有多少个簇
            val clusterNum = buffer.get().toInt().and(0xFF)
            val tempList = mutableListOf<ClusterFuseData>()
            for (j in 0 until clusterNum) {
                val result = buffer.int
                val info = ClusterMicroInfo(buffer.long, buffer.short)
                // Id and type are always read first, so the info is set even for failed records;
                // on failure the config stays null.
                if (result == SUCCESS_CODE) {
                    val config = ClusterUserConfig.fromBuffer(buffer)
                    tempList.add(ClusterFuseData(result, info, null, config))
                } else {
                    tempList.add(ClusterFuseData(result, info, null, null))
                }
            }
            // The finished records replace the whole list rather than being added to it.
            clusterFuseDataList = tempList.toList()
        }


    }
}
