/*
 * Decodes a leave-room notice into ExitRoomInfo by reading four longs and then two bytes. Kotlin
 * evaluates constructor arguments left to right, so the reads follow the parameter order.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class ExitRoomNotify: ReceivedBody() {

    lateinit var exitRoomInfo: ExitRoomInfo

    override fun decode(buffer: ByteBuffer) {
        exitRoomInfo = ExitRoomInfo(
                buffer.long,
                buffer.long,
                buffer.long,
                buffer.long,
                buffer.get(),
                buffer.get()
        )
    }
}
