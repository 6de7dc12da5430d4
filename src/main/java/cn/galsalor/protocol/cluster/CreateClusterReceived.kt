/*
 * Decodes the reply to cluster creation. On SUCCESS_CODE it reads the new cluster id and type, the
 * member ids, and a list of failed entries that is consumed but not kept.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer

class CreateClusterReceived : ReceivedBody() {
    var resultCode: Int = 0
    var clusterId: Long = 0
    var clusterType: Short = 0
    var memberIds: LongArray = longArrayOf()

    override fun decode(buffer: ByteBuffer) {
        this.resultCode = buffer.getInt()
        if (this.resultCode == SUCCESS_CODE) {
            this.clusterId = buffer.getLong()
            this.clusterType = buffer.getShort()
            val memberCount = buffer.getInt()
            // Each id takes 8 bytes. The count is checked against remaining/8 before allocating,
            // so a negative or oversized count throws BufferUnderflowException.
            if (memberCount < 0 || memberCount > buffer.remaining() / 8) {
                throw BufferUnderflowException()
            }
            memberIds = LongArray(memberCount)
            (0 until memberCount).forEach { i -> this.memberIds[i] = buffer.getLong() }
            val errMemberCount = buffer.getInt()
            // failed entries are skipped
            (0 until errMemberCount).forEach { _ ->
                buffer.getInt()
                // Each failed entry is 12 bytes, an int then a long, and is read only to advance
                // the position.
                buffer.getLong()
            }
        }
    }
}
