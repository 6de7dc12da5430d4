package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

/**
 * 申请更改群组头像
 * <p>
 */
class UpdateClusterAvatarReceived : ReceivedBody() {
    var resultCode: Int = 0
    var clusterInfo: ClusterInfo? = null

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        // Unlike the sibling replies, ClusterInfo is read whatever resultCode holds.
        clusterInfo = ClusterInfo.fromBuffer(buffer)
    }
}
