/*
 * Decodes a cluster status change notice whose whole body is a single ClusterInfo record.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class ClusterStatusChangedNotify: ReceivedBody() {
    lateinit var clusterInfo: ClusterInfo
    override fun decode(buffer: ByteBuffer) {
        this.clusterInfo = ClusterInfo.fromBuffer(buffer)
    }
}
