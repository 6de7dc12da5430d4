/*
 * Decodes a connection-exception push from exactly two bytes.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody

import java.nio.ByteBuffer

class ConnectExceptionNotify:ReceivedBody() {
    lateinit var exceptionInfo:ConnectExceptionInfo
     override fun decode(buffer: ByteBuffer){
         // Arguments evaluate left to right, so the socket type is read before the exception type.
         exceptionInfo = ConnectExceptionInfo(buffer.get(),buffer.get())
     }
}
