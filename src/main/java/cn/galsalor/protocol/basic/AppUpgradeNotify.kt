/*
 * Decodes a pushed upgrade notice: an int upgrade type, then the upgrade info read by
 * UpgradeInfo.fromBuffer from the buffer that follows.
 */
package cn.galsalor.protocol.basic

import cn.galsalor.medusa.protocol.ReceivedBody

import java.nio.ByteBuffer

class AppUpgradeNotify : ReceivedBody() {
    var upgradeType = 0
    lateinit var upgradeInfo: UpgradeInfo

    override fun decode(buffer: ByteBuffer) {
        upgradeType = buffer.int
        upgradeInfo = UpgradeInfo.fromBuffer(buffer)
    }
}
