/*
 * Decodes a result code and, only when it equals SUCCESS_CODE, a cluster header, two shorts and a
 * counted list of ClusterMemberInfo records.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class ClusterAdminReceivedBody: ReceivedBody() {
    var resultCode = 0
    var clusterId = 0L
    var clusterType = 0.toShort()
    var fragmentNum = 0.toShort()
    var fragmentIndex = 0.toShort()
    lateinit var adminInfos: List<ClusterMemberInfo>
    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        if (resultCode == SUCCESS_CODE) {
            clusterId = buffer.long
            clusterType = buffer.short
            fragmentNum = buffer.short
            fragmentIndex = buffer.short
            val count = buffer.int
            adminInfos = (0 until count).map {
                ClusterMemberInfo.fromBuffer(buffer)
            }
        } else {
            // On failure only adminInfos is set, to an empty list, so it is initialized on every
            // path; the other fields stay 0.
            adminInfos = emptyList()
        }
    }
}
