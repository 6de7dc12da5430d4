/*
 * Holds one decoded entry of a room message feedback notification.
 */
package cn.galsalor.protocol.liveroom

data class RoomMessageReceiveAck(
    val chatCommand: Int,
    val chatRspCode: Int,
    val chatSequence: Long,
    val appendix: ByteArray
)
