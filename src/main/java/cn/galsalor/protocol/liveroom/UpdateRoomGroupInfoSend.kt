/*
 * Encodes a group info update in the layout the received decoder reads: course, school and class
 * ids, the operation byte, a one-byte count, then each group id byte followed by its name bytes
 * from ProtocolUtils.toByteArray. encode sizes the buffer from length(), which walks the same map,
 * so groups must stay unchanged while encode runs.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.SendBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentMap

class UpdateRoomGroupInfoSend(val schoolId: Long,
                              val courseId: Long,
                              val classId: Long,
                              val operation: Byte,
                              val groups: ConcurrentMap<Byte, String>) : SendBody() {
  override fun length(): Int {
    var stringLen = 0
    // Each group adds its id byte plus getStringByteLength of its name. For example, returns of 3
    // and 5 give 4 + 6 = 10, and length() returns 24 + 1 + 10 + 1 = 36.
    groups.forEach { _, u ->
      stringLen += 1 + ProtocolUtils.getStringByteLength(u)
    }
    /*
    * courseId+schoolId+classId + operation + groups + group count
    *
    * */
    return 8*3 + 1 + stringLen + 1
  }

  override fun encode(): ByteArray {
    val buffer = ByteBuffer.allocate(length())
        .putLong(courseId)
        .putLong(schoolId)
        .putLong(classId)

    buffer.put(operation)

    // The receiver reads this byte unsigned, so counts from 0 to 255 round-trip.
    buffer.put(groups.size.toByte())
    groups.forEach { t, u ->
      buffer.put(t)
      val stringBytes = ProtocolUtils.toByteArray(u)
      buffer.put(stringBytes)
    }
    return buffer.array()
  }
}
