/*
 * Decodes a school snapshot response in fixed order: result code, next and last time tags,
 * fragment number and index, then a count-prefixed course snapshot list and a count-prefixed
 * school snapshot list. Both lists are lateinit, so they must not be read before decode runs.
 */
package cn.galsalor.protocol.snapshot

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer

class SchoolSnapReceivedBody: ReceivedBody() {
    private var resultCode: Int = 0
    private var nextSnapTimeTag:Long = 0
    private var lastSnapTimeTag:Long = 0
    private var fragmentNum:Short = 0
    private var fragmentIndex:Short = 0
    lateinit var courseSnaps:List<CourseSnapInfo>
    lateinit var schoolSnaps:List<SchoolSnapInfo>
    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        nextSnapTimeTag = buffer.long
        lastSnapTimeTag = buffer.long
        fragmentNum = buffer.short
        fragmentIndex = buffer.short
        // The Array lambda runs once per index, in order, and each call advances the buffer, so
        // the whole course list is consumed before the school count is read.
        courseSnaps = Array(readCount(buffer)){CourseSnapInfo.fromBuffer(buffer)}.toList()
        schoolSnaps = Array(readCount(buffer)){SchoolSnapInfo.fromBuffer(buffer)}.toList()
    }

    private fun readCount(buffer: ByteBuffer): Int {
        val count = buffer.int
        // Rejects a negative count, or one above the bytes left, before allocating; a count of 500
        // with 100 bytes left throws.
        if (count < 0 || count > buffer.remaining()) throw BufferUnderflowException()
        return count
    }

    fun getResultCode(): Int {
        return resultCode
    }

    fun setResultCode(resultCode: Int) {
        this.resultCode = resultCode
    }

    fun getNextSnapTimeTag(): Long {
        return nextSnapTimeTag
    }

    fun setNextSnapTimeTag(nextSnapTimeTag: Long) {
        this.nextSnapTimeTag = nextSnapTimeTag
    }

    fun getLastSnapTimeTag(): Long {
        return lastSnapTimeTag
    }

    fun setLastSnapTimeTag(lastSnapTimeTag: Long) {
        this.lastSnapTimeTag = lastSnapTimeTag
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
