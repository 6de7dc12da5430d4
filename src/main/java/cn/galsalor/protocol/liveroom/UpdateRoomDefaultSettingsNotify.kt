/*
 * Decodes a room's default-settings notice in one pass. The order is header longs and an
 * operation, a byte-counted list of identity settings, the global user settings, a short-counted
 * list of member settings, the group id, and an optional list of excluded uids. Every read
 * advances the shared buffer, so this order must match the sender's layout exactly.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class UpdateRoomDefaultSettingsNotify : ReceivedBody() {
  var courseId: Long = 0
  var sid: Long = 0
  var cid: Long = 0
  var flags: Long = 0
  var operation = OperationType.CANCEL
  var identitySettings = listOf<IdentityLiteSetting>()
  var globalUserSettings: Long = 0
  var memberSettings = listOf<MemberLiteSetting>()
  var groupId = 0.toByte()
  var excludeUids = LongArray(0)

  override fun decode(buffer: ByteBuffer) {
    courseId = buffer.long
    sid = buffer.long
    cid = buffer.long
    flags = buffer.long
    operation = OperationType.valueOf(buffer.get())
    // Masking with 0xff makes the count unsigned, so a byte of 0x80 reads as 128 rather than -128.
    val len = buffer.get().toInt() and 0xff

    identitySettings = mutableListOf<IdentityLiteSetting>().apply {
      // Each identity entry is two bytes, and onlineOnly is true only when the second byte is
      // exactly 1.
      for(i in 0 until  len) {
        add(IdentityLiteSetting(
            identity = RoomIdentity.valueOf(buffer.get()),
            onlineOnly = buffer.get().toInt() == 1))
      }
    }

    globalUserSettings = buffer.long

    // Unlike the identity count, this one is a signed short with no masking, so a value of zero or
    // less reads no entries.
    val len1 = buffer.short

    memberSettings = mutableListOf<MemberLiteSetting>().apply {
      for(i in 0 until  len1) {

        // Each member entry is 24 bytes: the uid long, the flags long, then the stageTime and
        // allowEnterTime ints, read in argument order.
        add(MemberLiteSetting(uid = buffer.long, memberSettings = MemberSettings(
            flags = buffer.long,
            stageTime = buffer.int,
            allowEnterTime = buffer.int)))
      }
    }

    groupId = buffer.get()

    // The excluded uid list is read only if bytes remain after the group id; otherwise excludeUids
    // stays an empty array.
    if(buffer.hasRemaining()) {
      val excludeUidsLen = buffer.get().toInt() and 0xff
      excludeUids = LongArray(excludeUidsLen) { buffer.long }
    }
  }
}
