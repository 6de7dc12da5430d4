/*
 * Decodes a room capacity change notice: five longs, read as course, sid, cid, time tag and
 * setting flag, then the maximum member count as an int.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class UpdateRoomMaxNumNotify : ReceivedBody() {

  var courseId :  Long = 0
  var sid :       Long = 0
  var cid :       Long = 0
  var timeTag :   Long = 0
  var settingFlag : Long = 0
  var maxNum :      Int = 0

  override fun decode(buffer: ByteBuffer) {
    courseId = buffer.long
    sid = buffer.long
    cid = buffer.long
    timeTag = buffer.long
    settingFlag = buffer.long
    maxNum = buffer.int
  }
}
