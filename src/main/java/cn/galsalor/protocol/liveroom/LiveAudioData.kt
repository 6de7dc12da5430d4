/*
 * Holds one audio frame and its routing bytes, which LiveAudioSend writes out.
 */
package cn.galsalor.protocol.liveroom

data class LiveAudioData(val cid: Long, val groupId: Byte, val channelId: Byte, val type: Byte, val data: ByteArray)
