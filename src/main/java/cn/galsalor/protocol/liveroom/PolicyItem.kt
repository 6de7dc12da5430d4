/*
 * Serializes and parses a policy entry: three single-byte fields, an 8-byte source uid, a
 * broadcast byte, then a count-prefixed uid list and a count-prefixed list of group entries.
 * length() sizes the buffer that encode() fills, so both must change together field for field.
 * fromBuffer reads the same order back from the caller's buffer.
 */
package cn.galsalor.protocol.liveroom

import java.nio.ByteBuffer

class PolicyItem (val packetFamily: Byte, 
                  val sourceFlag: Byte, 
                  val sourceGroupId: Byte, 
                  val sourceUId: Long, 
                  val broadcast: Byte, 
                  val targetUIds: LongArray, 
                  val targetGroup: List<TargetGroupItem>) {

    fun length(): Int {
        // The 16 covers the fixed fields: three bytes, the 8-byte uid, the broadcast byte and two
        // 2-byte counts. For example, two uids and no groups give 16 + 16 = 32.
        var len = 16 + targetUIds.size * 8
        targetGroup.forEach { len += it.length() }
        return len
    }

    fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())

        buffer.put(packetFamily)
        buffer.put(sourceFlag)
        buffer.put(sourceGroupId)
        buffer.putLong(sourceUId)
        buffer.put(broadcast)
        // Counts are written as 16-bit values, and fromBuffer reads them back as unsigned.
        buffer.putShort(targetUIds.size.toShort())
        targetUIds.forEach { buffer.putLong(it) }
        buffer.putShort(targetGroup.size.toShort())
        targetGroup.forEach { buffer.put(it.encode()) }

        return buffer.array()
    }

    companion object {
        /**
         * Reads from the buffer's current position and leaves it just past this item, so the
         * caller can read whatever follows.
         */
        fun fromBuffer(buffer: ByteBuffer): PolicyItem {
            val packetFamily = buffer.get()
            val sourceFlag = buffer.get()
            val sourceGroupId = buffer.get()
            val sourceUId = buffer.getLong()
            val broadcast = buffer.get()
            // counts are unsigned 16-bit values
            val targetUIdsSize = buffer.getShort().toUShort().toInt()
            val targetUIds = MutableList<Long>(targetUIdsSize) { buffer.getLong() }
            val targetGroupSize = buffer.getShort().toUShort().toInt()
            val targetGroup = MutableList<TargetGroupItem>(targetGroupSize) { TargetGroupItem.fromBuffer(buffer) }
            return PolicyItem(packetFamily, sourceFlag, sourceGroupId, sourceUId, broadcast, targetUIds.toLongArray(), targetGroup)
        }
    }
}
