/*
 * One acknowledgement entry: source uid, command, sequence and data length.
 */
package cn.galsalor.protocol.basic

data class OfflineAck(
    val sourceUid:Long,
    val command:Int,
    val sequence:Int,
    val dataLength:Int
)
