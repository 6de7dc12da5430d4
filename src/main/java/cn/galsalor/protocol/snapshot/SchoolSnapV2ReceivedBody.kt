/*
 * Decodes the V2 school snapshot response: a result code, then, only on success, two time tags,
 * fragment number and index, and a count-prefixed list of course snapshots. On any other code the
 * later fields keep their defaults of zero and an empty list, so callers should check the result
 * code before trusting them.
 */
package cn.galsalor.protocol.snapshot

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer

class SchoolSnapV2ReceivedBody: ReceivedBody() {
    private var resultCode: Int = 0

    private var nextSnapTimeTag:Long = 0
    private var lastSnapTimeTag:Long = 0
    private var fragmentNum:Short = 0
    private var fragmentIndex:Short = 0
    /**
     * Starts empty rather than lateinit, so reading it after a failed decode returns an empty list
     * instead of throwing.
     */
    private var courseSnaps: List<CourseSnapV2Info> = listOf()

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        if (resultCode == SUCCESS_CODE){
            nextSnapTimeTag = buffer.long
            lastSnapTimeTag = buffer.long
            fragmentNum = buffer.short
            fragmentIndex = buffer.short
            courseSnaps = Array(readCount(buffer)){CourseSnapV2Info.fromBuffer(buffer)}.toList()
        }
    }

    private fun readCount(buffer: ByteBuffer): Int {
        val count = buffer.int
        // Guards the array allocation: a negative count, or one larger than the bytes left, throws
        // before any record is read.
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

    fun getCourseSnaps(): List<CourseSnapV2Info> {
        return courseSnaps
    }

    fun setCourseSnaps(courseSnaps: List<CourseSnapV2Info>) {
        this.courseSnaps = courseSnaps
    }
}
