/*
 * Receives a room state change: decode fills the fields in fixed wire order, four 8-byte values, a
 * one-byte state code mapped through ClassroomState.valueOf, then two 4-byte ints.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody

import java.nio.ByteBuffer

/**
 * 房间状态变化通知
 */
class RoomStateChangedNotify:ReceivedBody(){

    var courseId: Long = 0    //8
    var sid: Long = 0         //8
    var cid: Long = 0         //8
    var timeTag: Long = 0     //变化时间戳  8
    /**
     * Unset until decode runs; reading it earlier throws.
     */
    lateinit var state: ClassroomState     //房间状态
    var currentTime: Int = 0  //房间时间
    var closeDelay: Int = 0   //关闭教室的延迟

    override fun decode(buffer: ByteBuffer) {
        courseId =  buffer.long//8
        sid =  buffer.long//8
        cid =  buffer.long//8
        timeTag =  buffer.long//8
        state =  ClassroomState.valueOf(buffer.get())
        currentTime =  buffer.int
        closeDelay =  buffer.int
    }

}
