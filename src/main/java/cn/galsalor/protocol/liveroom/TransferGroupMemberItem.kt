package cn.galsalor.protocol.liveroom

import java.nio.ByteBuffer

/**
 * 成员切换小组操作
 * @property uid Long 目标用户ID
 * @property newGroupId Byte 新的组ID
 * @property role Byte 身份
 * @property invisible Byte 见习属性
 * @constructor
 */
class TransferGroupMemberItem(
    val uid : Long,
    val newGroupId : Byte,
    val role : Byte,
    val invisible : Byte)
{

    /**
     * 编码
     * @return ByteArray
     */
    fun encode():ByteArray {
        // Fixed 11 bytes: an 8-byte uid, then the group, role and invisible bytes. fromBuffer
        // reads them in the same order.
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(uid)
        buffer.put(newGroupId)
        buffer.put(role)
        buffer.put(invisible)
        return buffer.array()
    }

    /**
     * 长度
     * @return Int
     */
    fun length() = java.lang.Long.BYTES + 3

    companion object {
        /**
         * 解码
         * @param buffer ByteBuffer
         * @return TransferGroupMemberItem
         */
        fun fromBuffer(buffer: ByteBuffer):TransferGroupMemberItem{
            // Consumes exactly 11 bytes, which leaves the buffer at the next item when called in a
            // loop.
            val uid = buffer.long
            val newGroupId = buffer.get()
            val role = buffer.get()
            val invisible = buffer.get()
            return TransferGroupMemberItem(uid, newGroupId, role, invisible)
        }
    }
}
