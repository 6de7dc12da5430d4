/*
 * Decodes a card-permission update reply. The cluster info is parsed only on SUCCESS_CODE and
 * otherwise stays null.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class UpdateCardPermissionReceived : ReceivedBody() {

    var resultCode: Int = 0
    var clusterInfo: ClusterInfo? = null

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.getInt()
        if(resultCode == SUCCESS_CODE) {
            clusterInfo = ClusterInfo.fromBuffer(buffer)
        }
    }
}
