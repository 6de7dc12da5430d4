/*
 * Encodes a fixed-size body of clusterId, clusterType and targetUid. encode writes them in the
 * same order that length counts them.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

/**
 * 转让群所有权
 */
class ClusterTransferSend(
        private val clusterId: Long,
        private val clusterType: Short,
        private val targetUid: Long): SendBody() {
    override fun length(): Int {
        /*
         * clusterId: 8
         * clusterType: 2
         * targetUid: 8
         */
        return 18
    }

    /**
     * The buffer holds exactly length() bytes. A field added here without updating length would
     * throw BufferOverflowException.
     */
    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(this.clusterId)
        buffer.putShort(this.clusterType)
        buffer.putLong(this.targetUid)
        return buffer.array()
    }
}
