/*
 * Decodes a pushed collect-data message into a CollectData: three longs, a tag string, an int
 * length and that many raw bytes, in the layout CollectDataSend writes.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody
import cn.galsalor.protocol.ProtocolUtils

import java.nio.BufferUnderflowException
import java.nio.ByteBuffer

class CollectDataNotify:ReceivedBody() {

    /**
     * Set only when decode finishes, so reading it earlier throws.
     */
    lateinit var data:CollectData


    override fun decode(buffer: ByteBuffer) {
        val cid = buffer.getLong()
        val sid = buffer.getLong()
        val courseId = buffer.getLong()
        val tag = ProtocolUtils.readString(buffer)
        val length = buffer.getInt()
        // Rejects a negative length, or one larger than the bytes left, before allocating; for
        // example, 10 bytes left and a length of 12 throws.
        if (length < 0 || length > buffer.remaining()) {
            throw BufferUnderflowException()
        }
        val data = ByteArray(length)
        for (i in 0 until length) {
            data[i] = buffer.get()
        }
        this.data =  CollectData(cid,sid,courseId,tag,data)
    }
}
