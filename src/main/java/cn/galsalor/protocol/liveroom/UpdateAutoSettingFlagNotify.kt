/*
 * Decodes a notification that updates a class's automatic-setting flag: five eight-byte values
 * (course, school, class, timestamp, flag bits), then one byte, for 41 bytes read in this fixed
 * order.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody

import java.nio.ByteBuffer

/**
 * 更新课堂自动设置标志
 */
class UpdateAutoSettingFlagNotify: ReceivedBody() {
    /**
     * 课程号
     */
    var courseId : Long = 0L
    /**
     * 学校号
     */
    var sid : Long = 0L
    /**
     * 班级号
     */
    var cid : Long = 0L
    /**
     * 时间戳
     */
    var timeTag: Long = 0
    /**
     * 设置标志位
     */
    var settingFlag: Long = 0
    /**
     * 自动设置标志
     */
    var autoSet: Byte = 0

    override fun decode(buffer: ByteBuffer) {
        this.courseId = buffer.long
        this.sid = buffer.long
        this.cid = buffer.long
        this.timeTag = buffer.long
        this.settingFlag = buffer.long
        this.autoSet = buffer.get()
    }
}
