/*
 * Decodes a group switch notice. It reads course, school and class ids, the global user setting,
 * an int count, then that many items, each parsed by GroupNotifyItem.fromBuffer from the shared
 * buffer position.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class UserSwitchGroupNotifyReceived : ReceivedBody() {
  var courseId:     Long    = 0
  var schoolId:     Long    = 0
  var classId:      Long    = 0
  var  globalUserSetting : Long = 0
  lateinit var groupNotifyItems    : List<GroupNotifyItem>

  override fun decode(buffer: ByteBuffer) {

    courseId = buffer.long
    schoolId = buffer.long
    classId  = buffer.long
    globalUserSetting = buffer.long

    // A count of zero or less leaves groupNotifyItems as an empty list.
    val itemLen = buffer.int

    val list = mutableListOf<GroupNotifyItem>()

    for (i  in 0 until itemLen) {
      list.add(GroupNotifyItem.fromBuffer(buffer))
    }
    groupNotifyItems = list
  }

}
