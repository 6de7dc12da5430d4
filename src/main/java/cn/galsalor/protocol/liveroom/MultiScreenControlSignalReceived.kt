/*
 * Decodes an incoming multi-screen control signal body into signal.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

/**
 * 多屏控制信令.
 */
class MultiScreenControlSignalReceived : ReceivedBody() {
    /**
     * 多屏控制信令.
     */
    lateinit var signal: MultiScreenControlSignal

    /**
     * signal stays unset until decode runs, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun decode(buffer: ByteBuffer) {
        this.signal = MultiScreenControlSignal.fromBuffer(buffer)
    }

}
