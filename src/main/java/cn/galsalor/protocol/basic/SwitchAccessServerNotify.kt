/*
 * Decodes a single status byte from a server-switch notification.
 */
package cn.galsalor.protocol.basic

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class SwitchAccessServerNotify: ReceivedBody() {
    var serviceStatus:Byte = 0
    override fun decode(buffer: ByteBuffer) {
        serviceStatus = buffer.get()
    }
}
