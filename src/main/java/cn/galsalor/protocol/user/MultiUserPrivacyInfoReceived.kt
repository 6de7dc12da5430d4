/*
 * Decodes a batch privacy reply: a result code, num and index, an unsigned one-byte count, then
 * that many UserPrivacyInfo records. Unlike the other batch replies, entries carry no per-user
 * code, and the result code does not gate reading.
 */
package cn.galsalor.protocol.user

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class MultiUserPrivacyInfoReceived : ReceivedBody() {

    private var num:Short = 0
    private var index:Short = 0
    private var resultCode: Int = 0
    private var userPrivacyFlags: List<UserPrivacyInfo> = mutableListOf()

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        num = buffer.short
        index = buffer.short
        // toUByte keeps the count in 0..255, so a byte of 0xFF yields 255 records, not -1 and an
        // empty loop.
        val size = buffer.get().toUByte().toInt()
        val list = mutableListOf<UserPrivacyInfo>()
        repeat(size) {
            list.add(UserPrivacyInfo.fromBuffer(buffer))
        }
        userPrivacyFlags = list
    }

    fun getResultCode(): Int {
        return resultCode
    }

    fun setResultCode(resultCode: Int) {
        this.resultCode = resultCode
    }

    fun getNum(): Short {
        return num
    }

    fun setNum(num: Short) {
        this.num = num
    }

    fun getIndex(): Short {
        return index
    }

    fun setIndex(index: Short) {
        this.index = index
    }

    fun getUserPrivacyFlags(): List<UserPrivacyInfo> {
        return userPrivacyFlags
    }

    fun setUserPrivacyFlags(userPrivacyFlags: List<UserPrivacyInfo>) {
        this.userPrivacyFlags = userPrivacyFlags
    }
}
