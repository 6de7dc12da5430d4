/*
 * Decodes a private courseware update notice. It reads four longs (course, sid, cid, time tag),
 * then an int count, then that many entries, each parsed by
 * ClassPresetPrivateCourseWareInfo.fromBuffer from the shared buffer position.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody
import cn.galsalor.protocol.school.ClassPresetPrivateCourseWareInfo
import java.nio.ByteBuffer

class UpdatePrivateCourseWareNotify : ReceivedBody() {

  var courseId : Long = 0

  var cid :Long = 0

  var sid : Long = 0

  var timeTag :Long = 0

  lateinit var infos : List<ClassPresetPrivateCourseWareInfo>

  override fun decode(buffer: ByteBuffer) {
    courseId= buffer.long
    sid = buffer.long
    cid = buffer.long
    timeTag = buffer.long
    // A count of zero or less gives an empty list, so infos is still set once decode returns
    // normally.
    val len = buffer.int
    val list = mutableListOf<ClassPresetPrivateCourseWareInfo>()
    for (i in 0 until len) {
      list.add(ClassPresetPrivateCourseWareInfo.fromBuffer(buffer))
    }
    infos = list
  }
}
