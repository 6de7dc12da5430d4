/*
 * Decodes one page of school information: a result code, two shorts, then entries that each hold
 * either a school record or a failed school id.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

/** 
 * @Description: 获取所有学校信息 Received Body
 */
class AllSchoolInfoReceived : ReceivedBody() {
    var resultCode: Int = 0
    var number: Short = 0
    var index: Short = 0
    var errorIds: MutableList<Long> = mutableListOf()
    var schools: MutableList<SchoolInfo> = mutableListOf()

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        number = buffer.short
        index = buffer.short
        // Read as unsigned, so the count runs from 0 to 255, and a raw byte of -1 means 255.
        val schoolCount = buffer.get().toUByte().toInt()
        repeat(schoolCount) {
            val errorCode = buffer.int
            // A zero code means a full SchoolInfo record follows; any other code is followed only
            // by a long id.
            if (errorCode == 0) {
                val school = SchoolInfo.fromBuffer(buffer)
                schools.add(school)
            } else {
                errorIds.add(buffer.long)
            }
        }
    }
}
