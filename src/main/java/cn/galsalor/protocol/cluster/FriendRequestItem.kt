/*
 * Reads one friend-request entry from a buffer: an 8-byte source uid, then the request info
 * decoded by ContactRequestInfo.
 */
package cn.galsalor.protocol.cluster

import java.nio.ByteBuffer

class FriendRequestItem(val sourceUid: Long, val info: ContactRequestInfo) {

    companion object {

        fun fromBuffer(buffer: ByteBuffer): FriendRequestItem {
            val sourceUid = buffer.long
            val info = ContactRequestInfo.fromBuffer(buffer)
            return FriendRequestItem(sourceUid, info)
        }

    }

}
