/*
 * Decodes a school-info response, which is a leading int code followed by a school record only
 * when that code equals SUCCESS_CODE.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class SchoolInfoReceivedBody: ReceivedBody() {
    var rspCode: Int = 0
    /**
     * Stays null unless decode saw the success code.
     */
    var schoolInfo: SchoolInfo? = null

    override fun decode(buffer: ByteBuffer) {
        rspCode = buffer.int
        if (rspCode == SUCCESS_CODE) {
            schoolInfo = SchoolInfo.fromBuffer(buffer)
        }
    }
}
