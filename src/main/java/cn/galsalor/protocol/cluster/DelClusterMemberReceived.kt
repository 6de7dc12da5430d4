/*
 * Decodes the reply to a cluster member removal. It reads a status int and, only when it equals
 * SUCCESS_CODE, the cluster key, the removed member IDs and a trailing list of int-long pairs that
 * is read past and discarded. Any other result code leaves the fields at their defaults.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer

class DelClusterMemberReceived : ReceivedBody() {

    var resultCode = 0
    var clusterId = 0L
    var clusterType = 0.toShort()
    var memberIds = longArrayOf()

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        if (resultCode == SUCCESS_CODE) {
            clusterId = buffer.long
            clusterType = buffer.short
            val size0 = buffer.int
            // The count is checked against remaining()/8 before allocating. A negative or
            // oversized count, such as 5 with only 32 bytes left, throws as underflow instead of
            // allocating.
            if (size0 < 0 || size0 > buffer.remaining() / Long.SIZE_BYTES) {
                throw BufferUnderflowException()
            }
            val uids = LongArray(size0)
            for (i in 0 until size0) {
                uids[i] = buffer.long
            }
            memberIds = uids

            // Each pair is 12 bytes, and reading them moves the position to the end of the body.
            val size1 = buffer.int
            for (i in 0 until size1) {
                buffer.int
                buffer.long
            }
        }
    }
}
