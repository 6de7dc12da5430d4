/*
 * Holds an award count read as the leading big-endian int of a byte array; an array shorter than 4
 * bytes throws. Callers set isAdd and member afterwards.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.storage.database.entity.room.RoomMemberEntity
import java.nio.ByteBuffer

/**
 * 奖励信息
 */
class Awards(val times : Int) {

    companion object{

        fun fromBuffer(data: ByteArray) : Awards {
            val buf = ByteBuffer.wrap(data)
            val times = buf.int
            return Awards(times)
        }
    }

    var isAdd = 0

    var member : RoomMemberEntity? = null

}
