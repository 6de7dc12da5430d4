/*
 * Receives each decoded pack on the reading connection's thread, after any matching request
 * callback has run.
 */
package cn.galsalor.medusa

import cn.galsalor.medusa.protocol.ReceivedPack

/**
 * 接收每个通道收到的包
 */
interface ReceivedObserver : AtomObserver {
    fun onChannelRead(tag: Medusa.ChannelTag, pack: ReceivedPack)
}
