/*
 * Decodes a batch user-info reply: a skipped int, fragment number and index, an unsigned one-byte
 * count, then per user a code, a uid and, only when the code is success, a UserGeneralInfo record.
 */
package cn.galsalor.protocol.user

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class MultiUserGeneralReceived : ReceivedBody() {
    private var fragmentNum:Short = 0
    private var fragmentIndex:Short = 0
    lateinit var userList:List<UserGeneralInfoExt>
    override fun decode(buffer: ByteBuffer) {
        buffer.int // leading 4-byte field, skipped
        fragmentNum = buffer.short
        fragmentIndex = buffer.short
        val infos = mutableListOf<UserGeneralInfoExt>()
        // Masking with 0xFF reads the count as unsigned, so byte 0xC8 means 200 instead of -56.
        val size = buffer.get().toInt() and 0xFF
        repeat(size) {
            val code = buffer.int
            val userId = buffer.long
            // Failed entries are dropped, and no further bytes are read for them.
            if (code == SUCCESS_CODE)
                infos.add(UserGeneralInfoExt(userId, UserGeneralInfo.fromBuffer(buffer)))
        }
        userList = infos.toList()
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
