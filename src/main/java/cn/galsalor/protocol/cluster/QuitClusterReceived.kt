/*
 * Decodes the reply to leaving a cluster. It reads a result code and, only on success, the cluster
 * id, the type and one member record.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

/**
 * 退出群聊
 */
class QuitClusterReceived : ReceivedBody() {

    var resultCode = 0

    var clusterId = 0L

    var clusterType: Short = 0

    /**
     * This stays null unless the result code was success.
     */
    var memberInfo : ClusterMemberInfo?= null

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        if (resultCode == SUCCESS_CODE){
            clusterId = buffer.long
            clusterType = buffer.short
            memberInfo = ClusterMemberInfo.fromBuffer(buffer)
        }
    }

}
