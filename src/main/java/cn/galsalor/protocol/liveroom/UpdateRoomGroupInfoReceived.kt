/*
 * Decodes a group info update into the constructor's own fields, overwriting them. It reads
 * course, school and class ids (course first), an operation byte, then a map from unsigned group
 * id to name.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

class UpdateRoomGroupInfoReceived(
    var schoolId: Long,
    var courseId: Long,
    var classId: Long,
    var operation: Byte,
    var groups: ConcurrentMap<Int, String>)

  : ReceivedBody() {
  override fun decode(buffer: ByteBuffer) {
    courseId = buffer.long
    schoolId = buffer.long
    classId = buffer.long

    operation = buffer.get()

    // unsigned group count, followed by (group id, name) pairs
    val groupLen = buffer.get().toInt() and 0xff

    // A fresh map replaces groups. If a group id repeats, only the name read last is kept.
    groups = ConcurrentHashMap<Int, String>().apply {

      (0 until groupLen).forEach { _ ->
        put(buffer.get().toInt() and 0xff, ProtocolUtils.readString(buffer))
      }
    }

  }
}
