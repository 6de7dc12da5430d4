/*
 * Decodes the reply to an upgrade check; callers must null-check upgradeInfo, which is set only
 * when the result code equals SUCCESS_CODE.
 */
package cn.galsalor.protocol.basic

import cn.galsalor.medusa.protocol.ReceivedBody

import java.nio.ByteBuffer

class AppUpgradeReceived : ReceivedBody() {
    var resultCode = 0
    var upgradeInfo: UpgradeInfo? = null

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        // upgrade info only follows a successful result
        if (resultCode == SUCCESS_CODE) {
            upgradeInfo = UpgradeInfo.fromBuffer(buffer)
        }
    }
}
