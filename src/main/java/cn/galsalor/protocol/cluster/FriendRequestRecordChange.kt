/*
 * Reads one friend-request change from a buffer: an 8-byte source uid, an 8-byte target uid, then
 * ContactRequestInfo, consumed in that order.
 */
package cn.galsalor.protocol.cluster

import java.nio.ByteBuffer

class FriendRequestRecordChange(val sourceUid: Long, val targetUid:Long, val info: ContactRequestInfo) {

    companion object {

        fun fromBuffer(buffer: ByteBuffer) : FriendRequestRecordChange{
            val sourceUid = buffer.long
            val targetUid = buffer.long
            val info = ContactRequestInfo.fromBuffer(buffer)
            return FriendRequestRecordChange(sourceUid, targetUid, info)
        }

    }

}
