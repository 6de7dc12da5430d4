/*
 * Decodes a class attribute change as five consecutive big-endian longs, 40 bytes in all, in the
 * order course, school, class, time tag, attribute.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class ClassAttributeChangeNotify : ReceivedBody() {

    var courseId = 0L
    var schoolId = 0L
    var classId = 0L
    var timeTag = 0L
    var classAttr = 0L
    override fun decode(buffer: ByteBuffer) {
        this.courseId = buffer.long
        this.schoolId = buffer.long
        this.classId = buffer.long
        this.timeTag = buffer.long //下课：1571227981000，上课：0
        this.classAttr = buffer.long
    }
}
