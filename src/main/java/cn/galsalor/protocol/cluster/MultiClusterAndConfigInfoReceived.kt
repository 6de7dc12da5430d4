/*
 * Decodes a batch reply that gives full info and user config for each cluster. decode reads a
 * result code and, only on success, the fragment count and index, an unsigned one-byte cluster
 * count, then one record per cluster. The layout of each record depends on its own status code.
 * The decoded records replace clusterFuseDataList. If the result code is not success, nothing else
 * is read and all earlier values stay.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class MultiClusterAndConfigInfoReceived : ReceivedBody() {

    var resultCode = 0;

    var fragmentNum: Short = 0

    var fragmentIndex: Short = 0

    //获取数据
    //结果数据
    var clusterFuseDataList = listOf<ClusterFuseData>()

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        if (resultCode == SUCCESS_CODE) {
            //分包数量
            fragmentNum = buffer.short
            //分包索引
            fragmentIndex = buffer.short
            //有多少个簇
            val clusterNum = buffer.get().toInt().and(0xFF)
            val tempList = mutableListOf<ClusterFuseData>()
            for (j in 0 until clusterNum) {
                val status = buffer.int
                // A successful record holds full info and then config, and they must be read in
                // that order. A failed record holds only an 8-byte id and a 2-byte type, read left
                // to right as the arguments.
                if (status == SUCCESS_CODE) {
                    //查询簇信息成功
                    val info = ClusterInfo.fromBuffer(buffer)
                    //解析配置信息
                    val config = ClusterUserConfig.fromBuffer(buffer)
                    tempList.add(ClusterFuseData(status, null, info, config))
                } else {
                    //查询簇信息失败，解析概要信息
                    tempList.add(ClusterFuseData(status, ClusterMicroInfo(buffer.long, buffer.short), null, null))
                }
            }
            // The list is copied, so the mutable list is not shared.
            clusterFuseDataList = tempList.toList()
        }
    }
}
