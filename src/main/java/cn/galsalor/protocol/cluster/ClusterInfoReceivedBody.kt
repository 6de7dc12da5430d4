/*
 * Decodes the reply to a cluster info request: an int result code, then the cluster details.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class ClusterInfoReceivedBody : ReceivedBody() {
    var resultCode : Int = 0
    /**
     * Set only when resultCode is 0; reading it otherwise throws.
     */
    lateinit var clusterInfo: ClusterInfo
    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        if (resultCode == 0){
            clusterInfo = ClusterInfo.fromBuffer(buffer)
        }
    }

}
