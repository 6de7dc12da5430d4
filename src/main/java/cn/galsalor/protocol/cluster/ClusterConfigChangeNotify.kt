/*
 * Decodes a config change: the cluster id and type, then a ClusterUserConfig read by its own
 * fromBuffer from the following bytes.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class ClusterConfigChangeNotify: ReceivedBody() {
    var clusterId = 0L
    var clusterType = 0.toShort()
    lateinit var config: ClusterUserConfig
    override fun decode(buffer: ByteBuffer) {
        clusterId = buffer.long
        clusterType = buffer.short
        config = ClusterUserConfig.fromBuffer(buffer)
    }
}
