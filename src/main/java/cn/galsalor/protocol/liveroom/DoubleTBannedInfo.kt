/*
 * Holds a double-room ban record read from a buffer: three longs, operation and master bytes, a
 * short slave count, then that many slave cids.
 */
package cn.galsalor.protocol.liveroom

import java.nio.ByteBuffer

data class DoubleTBannedInfo(
        val courseId : Long,
        val sid : Long,
        val cid : Long,
        val operation : Byte,
        val opMaster : Byte,
        val slaveCids : LongArray
) {

	companion object {
		fun fromBuffer(buffer:ByteBuffer) : DoubleTBannedInfo {
			val courseId = buffer.getLong()
			val sid = buffer.getLong()
			val cid = buffer.getLong()
			val operation = buffer.get()
			val opMaster = buffer.get()
			val slaveCidsLen = buffer.getShort()
			// The initializer runs once per index in order, so the longs are consumed in sequence.
			val slaveCids = LongArray(slaveCidsLen.toInt(), { buffer.getLong() })
			return DoubleTBannedInfo(courseId, sid, cid, operation, opMaster, slaveCids)
		}
	}
}
