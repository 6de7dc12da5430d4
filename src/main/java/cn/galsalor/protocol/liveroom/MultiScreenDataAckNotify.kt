/*
 * Decodes a multi-screen data notification body into data through
 * MultiScreenControlData.fromBuffer.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

/**
 * 指定时间戳数据对应分片消息.
 */
class MultiScreenDataAckNotify : ReceivedBody() {
    /**
     * 指定时间戳数据对应分片消息.
     */
    lateinit var data: MultiScreenControlData

    /**
     * data stays unset until decode runs, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun decode(buffer: ByteBuffer) {
        this.data = MultiScreenControlData.fromBuffer(buffer)
    }

}
