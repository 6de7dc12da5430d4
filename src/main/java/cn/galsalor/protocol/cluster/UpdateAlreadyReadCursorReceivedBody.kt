/*
 * Decodes a read-cursor update reply, reading the id, type and user config for every result code.
 * The buffer must therefore carry them even on failure.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class UpdateAlreadyReadCursorReceivedBody : ReceivedBody() {

    var resultCode: Int = 0
    var clusterId: Long = 0
    var clusterType: Short = 0
    var clusterUserConfig: ClusterUserConfig? = null

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.getInt()
        clusterId = buffer.getLong()
        clusterType = buffer.getShort()
        clusterUserConfig = ClusterUserConfig.fromBuffer(buffer)
    }
}
