/*
 * Encodes a member-settings update request as five big-endian longs followed by the operation's
 * byte. The longs come in the same order the reply decoder reads them after its result code.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

class UpdateMemberSettingsSend(
                               private val courseId: Long,
                               private val sid: Long,
                               private val cid: Long,
                               private val targetUid: Long,
                               private val flags: Long,
                               private val operation: OperationType) : SendBody() {
  /**
   * Five 8-byte longs plus one byte gives 41, so the buffer is filled exactly and array() returns
   * no spare bytes.
   */
  override fun length(): Int = 8*5+1

  override fun encode(): ByteArray {
    val buffer = ByteBuffer.allocate(length())
    buffer.putLong(courseId)
    buffer.putLong(sid)
    buffer.putLong(cid)
    buffer.putLong(targetUid)
    buffer.putLong(flags)
    buffer.put(operation.operation)
    return buffer.array()
  }
}
