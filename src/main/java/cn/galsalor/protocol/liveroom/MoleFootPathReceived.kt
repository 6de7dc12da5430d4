/*
 * Decodes an incoming footpath message by handing the whole body to MoleFootPath.fromBuffer.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

/**
 * 问题收集脚印
 */
class MoleFootPathReceived : ReceivedBody() {
    /**
     * Reading this before decode runs throws.
     */
    lateinit var moleFootPath: MoleFootPath
    override fun decode(buffer: ByteBuffer) {
        moleFootPath = MoleFootPath.fromBuffer(buffer)
    }
}
