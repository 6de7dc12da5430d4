/*
 * Decodes a response code and, only on SUCCESS_CODE, a full CourseInfo; otherwise courseInfo stays
 * null.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer
import org.json.JSONException

class CourseInfoReceivedBody : ReceivedBody() {

    var rspCode: Int = 0
    /**
     * Null until a successful decode, so callers check rspCode or null first.
     */
    var courseInfo: CourseInfo? = null

    @Throws(JSONException::class)
    override fun decode(buffer: ByteBuffer) {
        rspCode = buffer.int
        if (rspCode == SUCCESS_CODE) {
            //课程数据
            courseInfo = CourseInfo.fromBuffer(buffer)
        }
    }


}
