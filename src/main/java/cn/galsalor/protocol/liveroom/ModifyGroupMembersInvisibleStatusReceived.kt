/*
 * Decodes a notice that a group's members changed visibility. decode overwrites every field passed
 * to the constructor with values read from the buffer, ending with a count-prefixed list of
 * UID-to-status entries.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

/**
 * 组内的成员集合可见性状态变化通知
 */
class ModifyGroupMembersInvisibleStatusReceived(
        /**
         * 课程ID
         */
        var courseId: Long,
        /**
         * 学校ID
         */
        var schoolId: Long,
        /**
         * 动态班ID/皮肤ID
         */
        var classId: Long,
        /**
         * 分组ID
         */
        var groupId: Byte,
        /**
         * 操作类型
         */
        var operation: Byte,
        /**
         * 成员可见性状态，key为UID
         */
        var user: ConcurrentMap<Long, Byte>
) : ReceivedBody() {
    override fun decode(buffer: ByteBuffer) {
        courseId = buffer.long
        schoolId = buffer.long
        classId = buffer.long
        groupId = buffer.get()
        operation = buffer.get()
        // The count is unsigned 16-bit, so a raw short of -1 means 65535 entries.
        val size = buffer.short.toInt() and 0xffff
        // A fresh map replaces any earlier one, and a repeated UID keeps the last status read.
        user = ConcurrentHashMap()
        for (i in 0 until size) {
            // Each entry is 9 bytes; the key is read before the value because arguments are
            // evaluated left to right.
            user[buffer.long] = buffer.get()
        }
    }
}
