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
        // ClusterInfo is read only when the reply carries bytes after resultCode.
        if (buffer.hasRemaining()) clusterInfo = ClusterInfo.fromBuffer(buffer)
    }
}
