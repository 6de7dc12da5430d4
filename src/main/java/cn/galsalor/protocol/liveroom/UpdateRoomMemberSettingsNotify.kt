/*
 * Decodes a notice of one member's changed settings. It reads id longs, flags, an operation byte,
 * a MemberSettings built from a long and two ints, and finally the group id byte.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class UpdateRoomMemberSettingsNotify : ReceivedBody() {

  var courseId : Long   = 0
  var sid       : Long  = 0
  var cid       : Long  = 0
  var targetUid: Long   = 0
  var groupId   : Byte  = 0.toByte()

  var flags     : Long = 0
  var operation = OperationType.CANCEL
  lateinit var memberSettings : MemberSettings

  override fun decode(buffer: ByteBuffer) {

    courseId = buffer.long
    sid = buffer.long
    cid = buffer.long
    targetUid = buffer.long
    flags = buffer.long
    operation = OperationType.valueOf(buffer.get())
    // Arguments are evaluated left to right, so the long is read before the two ints; reordering
    // them would shift every later read.
    memberSettings = MemberSettings(buffer.long, buffer.int, buffer.int)
    groupId = buffer.get()
  }
}
