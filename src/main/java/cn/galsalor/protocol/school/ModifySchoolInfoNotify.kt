/*
 * Decodes a body made entirely of one SchoolInfo, delegating all reading to SchoolInfo.fromBuffer.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.protocol.ReceivedBody

import java.nio.ByteBuffer

class ModifySchoolInfoNotify : ReceivedBody() {
    lateinit var schoolInfo: SchoolInfo

    override fun decode(buffer: ByteBuffer) {
        schoolInfo = SchoolInfo.fromBuffer(buffer)
    }
}
