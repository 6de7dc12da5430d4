/*
 * Decodes a notice that a cluster's details changed; the whole body is one ClusterInfo read by
 * ClusterInfo.fromBuffer.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class ClusterInfoChangedNotify :ReceivedBody(){
    lateinit var clusterInfo:ClusterInfo
    override fun decode(buffer: ByteBuffer) {
        clusterInfo = ClusterInfo.fromBuffer(buffer)
    }

}
