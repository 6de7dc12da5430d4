/*
 * Decodes a public courseware update notice: four longs, read as course, sid, cid and time tag,
 * then one string read with ProtocolUtils.readString.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

class UpdatePublicCourseWareNotify: ReceivedBody() {
  var courseId: Long = 0
  var cid: Long = 0
  var sid : Long = 0
  var timeTag: Long = 0

  /**
   * Reading info before decode has run throws, because it is lateinit.
   */
  lateinit var info: String

  override fun decode(buffer: ByteBuffer) {
    courseId= buffer.long
    sid = buffer.long
    cid = buffer.long
    timeTag = buffer.long
    info = ProtocolUtils.readString(buffer)
  }


}
