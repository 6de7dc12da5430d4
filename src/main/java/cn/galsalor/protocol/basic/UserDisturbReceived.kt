/*
 * Decodes a result code, a uid and a 64-bit mask of muted categories, whose low four bits back the
 * four disturb flags.
 */
package cn.galsalor.protocol.basic

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class UserDisturbReceived : ReceivedBody(){

    var resultCode = 0

    var uid = 0L

    var mutedCategories = 0L

    /**
     * Each flag tests one bit. A mutedCategories of 5 (binary 101) makes defaultDisturb and
     * taskDisturb true, and lessonDisturb and testDisturb false.
     */
    val defaultDisturb: Boolean
        get() = (mutedCategories and 0x1) == 0x1L

    val lessonDisturb: Boolean
        get() = (mutedCategories and 0x2) == 0x2L

    val taskDisturb: Boolean
        get() = (mutedCategories and 0x4) == 0x4L

    val testDisturb: Boolean
        get() = (mutedCategories and 0x8) == 0x8L

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        uid = buffer.long
        mutedCategories = buffer.long
    }
}
