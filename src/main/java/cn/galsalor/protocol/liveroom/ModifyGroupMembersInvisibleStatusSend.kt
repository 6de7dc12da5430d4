/*
 * Builds the outgoing request that changes visibility for a set of group members. It writes the
 * layout that the received notice decodes: three IDs, group, operation, a 16-bit count, then
 * 9-byte UID/status pairs.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentMap

/**
 * 修改组内的成员集合可见性状态
 */
class ModifyGroupMembersInvisibleStatusSend(
        /**
         * 课程ID
         */
        val courseId: Long,
        /**
         * 学校ID
         */
        val schoolId: Long,
        /**
         * 动态班ID/皮肤ID
         */
        val classId: Long,
        /**
         * 分组ID
         */
        val groupId: Byte,
        /**
         * 操作类型
         */
        val operation: Byte,
        /**
         * 成员可见性状态，key为UID
         */
        val user: ConcurrentMap<Long, Byte>) : SendBody() {
    override fun length(): Int {
        // The fixed header is 28 bytes plus 9 per member; three members give 55 bytes.
        return 8 + 8 + 8 + 1 + 1 + 2 + user.size * 9
    }

    override fun encode(): ByteArray {
        // The buffer is sized exactly by length(), so any field added to encode must also be
        // counted there, or a put overflows.
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(courseId)
        buffer.putLong(schoolId)
        buffer.putLong(classId)
        buffer.put(groupId)
        buffer.put(operation)
        buffer.putShort(user.size.toShort())
        // Entries follow the map's iteration order; the receiver rebuilds a map, so it does not
        // rely on that order.
        user.forEach { (k, v) ->
            buffer.putLong(k)
            buffer.put(v)
        }
        return buffer.array()
    }

}
