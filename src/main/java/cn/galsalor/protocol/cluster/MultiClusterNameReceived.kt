/*
 * Decodes a batch reply of cluster names. After a success result code come the fragment count and
 * index and an unsigned one-byte count, then one record per cluster.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

class MultiClusterNameReceived : ReceivedBody() {

    var resultCode = 0

    var fragmentNum: Short = 0

    var fragmentIndex: Short = 0

    var clusterNames = listOf<ClusterNameResultData>()

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        if (resultCode == SUCCESS_CODE) {
            //分包数量
            fragmentNum = buffer.short
            //分包索引
            fragmentIndex = buffer.short
            //有多少个簇
            val clusterNum = buffer.get().toInt().and(0xFF)
            clusterNames = MutableList(clusterNum) {
                val code = buffer.int
                // Arguments are read left to right: code, id, type, then a string only when the
                // code is 0; any other code gives an empty name.
                ClusterNameResultData(code, buffer.long, buffer.short, if (code == 0) ProtocolUtils.readString(buffer) else "")
            }
        }
    }
}
