/*
 * Decodes a query response: rspCode, the string sn and uid are always read, and the rest only when
 * rspCode is 0, so those fields stay null otherwise.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.protocol.ReceivedBody
import cn.galsalor.protocol.ProtocolUtils

import java.nio.ByteBuffer

class QuerySNInfoReceivedBody : ReceivedBody() {
    var rspCode = 0
    lateinit var sn: String
    var uid = 0L
    var schoolModel: SchoolInfo? = null
    var courseInfo: List<CourseInfo>? = null
    var classInfo: List<ClassInfo>? = null
    var identity: Byte? = null
    var userIdentity: Byte? = null

    override fun decode(buffer: ByteBuffer) {
        rspCode = buffer.int
        sn = ProtocolUtils.readString(buffer)
        uid = buffer.long
        if (rspCode == 0) {
            schoolModel = SchoolInfo.fromBuffer(buffer)

            // Counts are one unsigned byte, 0 to 255; a raw 0xC8 masks to 200 rather than -56.
            val courseInfoSize = buffer.get().toInt() and 0xFF
            courseInfo = ArrayList<CourseInfo>(courseInfoSize).apply {
                for (i in 0 until courseInfoSize) {
                    this.add(CourseInfo.fromBuffer(buffer))
                }
            }

            val classInfoSize = buffer.get().toInt() and 0xFF
            classInfo = ArrayList<ClassInfo>(classInfoSize).apply {
                for (i in 0 until classInfoSize) {
                    this.add(ClassInfo.fromBuffer(buffer))
                }
            }

            // Both identity bytes come after the two lists, so each list loop must consume exactly
            // its own records for these to line up.
            identity = buffer.get()
            userIdentity= buffer.get()
        }
    }
}
