/*
 * Decodes a laser pen message by handing the whole body to LaserPenData.fromBuffer. Reading data
 * before decode throws, because it is lateinit.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody

import java.nio.ByteBuffer

class LaserPenReceived : ReceivedBody() {

    lateinit var data: LaserPenData

    override fun decode(buffer: ByteBuffer) {
        data = LaserPenData.fromBuffer(buffer)
    }

}
