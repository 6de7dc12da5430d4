/*
 * Decodes a video packet through LiveVideoData.fromBuffer into data. Reading data before decode
 * throws, because it is lateinit.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody

import java.nio.ByteBuffer

class LiveVideoReceived : ReceivedBody() {

    lateinit var data: LiveVideoData

    override fun decode(buffer: ByteBuffer) {
        data = LiveVideoData.fromBuffer(buffer)
    }

}
