/*
 * Decodes the reply to adding cluster members: a result code, then only on SUCCESS_CODE the
 * cluster id and type, a count-prefixed array of member ids, and a count-prefixed list of original
 * member entries.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer

// 邀请会员
class AddClusterMemberReceived : ReceivedBody() {
    var resultCode: Int = 0
    var clusterId: Long = 0L
    var clusterType: Short = 0
    var memberIds: LongArray = longArrayOf()
    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        if(resultCode == SUCCESS_CODE) {
            clusterId = buffer.long
            clusterType = buffer.short
            val memberSize =  buffer.int
            // Checks the count against the bytes left before allocating, so a bad count fails as
            // an underflow instead of making a huge array; e.g. 16 bytes left allows at most 2
            // ids.
            if (memberSize < 0 || memberSize > buffer.remaining() / Long.SIZE_BYTES) {
                throw BufferUnderflowException()
            }
            val memberIds =  LongArray(memberSize){
                buffer.long
            }
            this.memberIds = memberIds

            // Skip the original member entries (seq + uid), they are not kept
            val originMemsSize = buffer.int
            // A negative count runs no iterations; each entry moves the position by 12 bytes.
            for (i in 0 until originMemsSize) {
                val seq = buffer.int
                val uid = buffer.long
            }
        }
    }
}
