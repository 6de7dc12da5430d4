/*
 * Decodes a batch reply of user time tags: a skipped int, fragment number and index, an unsigned
 * one-byte count, then fixed 20-byte entries of code, uid and timestamp.
 */
package cn.galsalor.protocol.user

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class MultiUserGeneralTimestampReceived : ReceivedBody() {
    private var fragmentNum:Short = 0
    private var fragmentIndex:Short = 0
    lateinit var timeTags:List<UserGeneralTimeTag>
    override fun decode(buffer: ByteBuffer) {
        buffer.int // leading 4-byte field, skipped
        fragmentNum = buffer.short
        fragmentIndex = buffer.short
        val infos = mutableListOf<UserGeneralTimeTag>()
        val size = buffer.get().toInt() and 0xFF
        repeat(size) {
            val code = buffer.int
            val userId = buffer.long
            // The timestamp is read even for failed entries, so the next entry stays aligned; only
            // success entries reach timeTags.
            val timestamp = buffer.long
            if (code == SUCCESS_CODE)
                infos.add(UserGeneralTimeTag(userId,  timestamp))
        }
        timeTags = infos.toList()
    }

    fun getFragmentNum(): Short {
        return fragmentNum
    }

    fun setFragmentNum(fragmentNum: Short) {
        this.fragmentNum = fragmentNum
    }

    fun getFragmentIndex(): Short {
        return fragmentIndex
    }

    fun setFragmentIndex(fragmentIndex: Short) {
        this.fragmentIndex = fragmentIndex
    }
}
