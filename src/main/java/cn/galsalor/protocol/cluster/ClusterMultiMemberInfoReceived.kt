/*
 * Decodes a reply carrying info for several members of one cluster, plus the ids of members that
 * failed. decode reads a result code first and reads the rest only when it equals SUCCESS_CODE.
 * Otherwise every other field keeps its default (zero or empty).
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer

class ClusterMultiMemberInfoReceived: ReceivedBody() {
    var resultCode: Int = 0
    var clusterId: Long = 0
    var clusterType: Short = 0
    var fragmentNum: Short = 0
    var queryFlag: Byte = 0
    var fragmentIndex: Short = 0
    var memberInfos: List<ClusterMemberInfo> = emptyList()
    var failedMembers: LongArray = longArrayOf()
    override fun decode(buffer: ByteBuffer) {
        this.resultCode = buffer.getInt()
        if (this.resultCode == SUCCESS_CODE) {
            this.clusterId = buffer.getLong()
            this.clusterType = buffer.getShort()
            // On the wire, queryFlag comes before fragmentNum, even though the fields are declared
            // in another order. Reads must follow wire order.
            this.queryFlag = buffer.get()
            this.fragmentNum = buffer.getShort()
            this.fragmentIndex = buffer.getShort()
            val memberCount = buffer.getInt()
            // The capacity is clamped to the remaining bytes, so a huge count cannot preallocate a
            // giant list. A negative count reads no entries because the range is empty.
            val memberInfos = ArrayList<ClusterMemberInfo>(memberCount.coerceIn(0, buffer.remaining()))
            for (i in 0 until memberCount) {
                memberInfos.add(ClusterMemberInfo.fromBuffer(buffer))
            }
            this.memberInfos = memberInfos
            val errMemberCount = buffer.getInt()
            // Each failed id takes 8 bytes, so a count of 3 needs 24 remaining bytes. A negative
            // or larger count throws before the array is allocated.
            if (errMemberCount < 0 || errMemberCount > buffer.remaining() / 8) {
                throw BufferUnderflowException()
            }
            failedMembers = LongArray(errMemberCount)
            for (i in 0 until errMemberCount) {
                failedMembers[i] = buffer.getLong()
            }
        }
    }
}
