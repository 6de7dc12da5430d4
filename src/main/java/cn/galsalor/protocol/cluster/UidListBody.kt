/*
 * Decodes a uid list. A result code comes first, and on success a source uid, flags, a one-byte
 * count and that many long uids follow.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class UidListBody : ReceivedBody() {
    var resultCode: Int = 0
        private set
    private var sourceUid: Long = 0
    private var flags: Short = 0
    var uids: List<Long> = listOf()
        private set

    override fun decode(buffer: ByteBuffer) {
//      int32 [返回码]	4
//        int64 [UID]
//      16位  [标识]
//      8位  [列表长度]	M
//      [UID] *M		8 *M
        this.resultCode = buffer.getInt()
        // On any other code nothing more is read and uids stays empty.
        if (this.resultCode == SUCCESS_CODE) {
            this.sourceUid = buffer.getLong()
            this.flags = buffer.getShort()
            // The count byte is read as unsigned, so it ranges from 0 to 255. A byte of 0xFF means
            // 255 entries, not -1.
            val size = buffer.get().toUByte().toInt()
            val list = ArrayList<Long>(size)
            repeat(size) {
                list.add(buffer.getLong())
            }
            this.uids = list
        }
    }
}
