/*
 * Decodes a reply to a member-settings update. It reads a result code first. Only when that code
 * equals SUCCESS_CODE does it go on to read five longs and a one-byte operation; otherwise those
 * fields keep their defaults.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class UpdateMemberSettingsReceived : ReceivedBody() {

  var resultCode:  Int = 0
  var courseId :   Long= 0
  var sid: Long = 0
  var cid :  Long = 0
  var targetUid: Long  = 0
  var flags : Long = 0
  var operation = OperationType.CANCEL

  override fun decode(buffer: ByteBuffer) {
    resultCode = buffer.int
    if(resultCode == SUCCESS_CODE)
    {
      courseId = buffer.long
      sid = buffer.long
      cid = buffer.long
      targetUid = buffer.long
      flags = buffer.long
      operation = OperationType.valueOf(buffer.get())
    }
  }
}
