/*
 * Decodes the reply to an alias update. The cluster id, type and user config are read only when
 * resultCode equals SUCCESS_CODE. Otherwise the id and type stay zero and clusterUserConfig stays
 * null.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class UpdateAliasReceived : ReceivedBody() {

    var resultCode: Int = 0
    var clusterId: Long = 0
    var clusterType: Short = 0
    var clusterUserConfig: ClusterUserConfig? = null

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.getInt()
        if (resultCode == SUCCESS_CODE) {
            clusterId = buffer.getLong()
            clusterType = buffer.getShort()
            clusterUserConfig = ClusterUserConfig.fromBuffer(buffer)
        }
    }
}
