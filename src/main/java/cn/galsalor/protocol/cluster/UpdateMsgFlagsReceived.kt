/*
 * Decodes the reply to a message flags update: a result code, then cluster id, type and a
 * ClusterUserConfig read from the buffer's current position.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class UpdateMsgFlagsReceived : ReceivedBody() {

    var resultCode = 0    //操作结果

    var clusterId = 0L    //集群号

    var clusterType: Short = 0    //集群类型

    var clusterUserConfig: ClusterUserConfig? = null //自我动态信息

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        // A failed result leaves clusterUserConfig null, so readers must check for null.
        if (resultCode == SUCCESS_CODE) {
            clusterId = buffer.long
            clusterType = buffer.short
            clusterUserConfig = ClusterUserConfig.fromBuffer(buffer)
        }
    }
}
