/*
 * Decodes a classroom timing notice: four longs for courseId, sid, cid and time tag, then four
 * ints for start time, total length, elapsed time and close delay, 48 bytes in all. Each field is
 * overwritten on every decode.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class ClassRoomTimeChangeNotify : ReceivedBody() {

    var courseId = 0L
    var sid = 0L
    var cid = 0L
    var timeTag = 0L
    var startTime = 0   // 开课时间 单位：秒
    var teachingTimeLength = 0 //课程总时长 单位：秒
    var currentTime = 0    //上课时间秒

    var closeClassDelay = 0       //下课到关闭教学时间 单位 秒
    override fun decode(buffer: ByteBuffer) {
        this.courseId = buffer.long
        this.sid = buffer.long
        this.cid = buffer.long
        this.timeTag = buffer.long   //下课：1571227981000，上课：0

        this.startTime = buffer.int  //开课时间，下课：0，上课：开课时间戳
        this.teachingTimeLength = buffer.int 	//课程总时长，下课：0，上课：课程时长
        this.currentTime = buffer.int 	//上课时间 计算得出或者后台
        this.closeClassDelay = buffer.int //下课到关闭教学时间
    }
}
