/*
 * Decodes a course relation reply: a result code, then a CourseRelationInfo only when the code
 * equals SUCCESS_CODE.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.protocol.ReceivedBody
import org.json.JSONException
import java.nio.ByteBuffer

class CourseRelationInfoReceivedBody : ReceivedBody() {
    /*返回码，SUCCESS_CODE 成功 其他 失败*/
    var resultCode = 0
    /**
     * Stays null when the result code is not SUCCESS_CODE.
     */
    var courseRelationInfo:CourseRelationInfo ?= null

    @Throws(JSONException::class)
    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        if(resultCode == SUCCESS_CODE) {
            //8字节sid 8字节家校课程ID
            courseRelationInfo = CourseRelationInfo.fromBuffer(buffer)
        }
    }

}
