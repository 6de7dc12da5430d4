/*
 * Decodes a multi-screen description notification through MultiScreenDescData.fromBuffer; data is
 * unset until decode() runs.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody

import java.nio.ByteBuffer

internal class MultiScreenDescNotify : ReceivedBody() {
    lateinit var data: MultiScreenDescData

    override fun decode(buffer: ByteBuffer) {
        data = MultiScreenDescData.fromBuffer(buffer)
    }
}
