/*
 * Decodes a multi-screen transfer body through MultiScreenTransData.fromBuffer; reading data
 * before decode() throws.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody

import java.nio.ByteBuffer

internal class MultiScreenDataTransReceived : ReceivedBody() {
    lateinit var data: MultiScreenTransData

    override fun decode(buffer: ByteBuffer) {
        data = MultiScreenTransData.fromBuffer(buffer)
    }
}
