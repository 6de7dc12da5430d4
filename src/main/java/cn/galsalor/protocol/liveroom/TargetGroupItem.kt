/*
 * Encodes and decodes one target group for a group switch: a group byte, a two-byte member count,
 * then eight bytes per member ID. encode sizes its buffer with length, and fromBuffer reads the
 * same layout back.
 */
package cn.galsalor.protocol.liveroom

import java.nio.ByteBuffer

/**
 * 切组的目标组对象
 * @property groupId Byte 目标组ID
 * @property memberIds LongArray 待切组用户ID列表
 * @constructor
 */
class TargetGroupItem(
    val groupId : Byte,
    val memberIds : LongArray)
{

    /**
     * 包体长度
     * @return Int
     */
    fun length():Int = 1 + java.lang.Short.BYTES + java.lang.Long.BYTES * memberIds.size

    /**
     * 编码
     * @return ByteArray
     */
    fun encode() : ByteArray {
        // The buffer is sized exactly by length, so three members give 1 + 2 + 24 = 27 bytes with
        // no padding in the returned array.
        val buffer = ByteBuffer.allocate(length())
        buffer.put(groupId)
        buffer.putShort(memberIds.size.toShort())
        memberIds.forEach{
            buffer.putLong(it)
        }
        return buffer.array()
    }

    companion object {
        /**
         * 解码
         * @param buffer ByteBuffer
         * @return TargetGroupItem
         */
        fun fromBuffer(buffer: ByteBuffer):TargetGroupItem{
            val groupId = buffer.get()
            // The count is read as unsigned (0 to 65535), and the caller's buffer advances by 3 +
            // 8 × count bytes.
            val size = java.lang.Short.toUnsignedInt(buffer.short)
            val memberList = ArrayList<Long>(size)
            (0 until size).forEach{
                memberList.add(buffer.long)
            }
            return TargetGroupItem(groupId, memberList.toLongArray())
        }
    }
}
