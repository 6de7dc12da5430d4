/*
 * Decodes the password-strength config reply, whose layout matches the friend-verification one: a
 * result code, and only on success a target uid plus a PersonalConfigInfo.
 */
package cn.galsalor.protocol.user

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class PasswordStrengthConfigReceivedBody : ReceivedBody() {
    private var resultCode: Int = 0
    private var targetUid: Long = 0
    private var configInfo: PersonalConfigInfo? = null
    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        if (resultCode == SUCCESS_CODE) {
            targetUid = buffer.long
            // The trailing long is read only if bytes remain, so a shorter reply still decodes
            // with 0 in that slot; without the check it would throw BufferUnderflowException.
            configInfo = PersonalConfigInfo(
                buffer.long, buffer.get(), buffer.get(), buffer.long,
                if (buffer.hasRemaining()) buffer.long else 0
            )
        }
    }

    fun getResultCode(): Int {
        return resultCode
    }

    fun setResultCode(resultCode: Int) {
        this.resultCode = resultCode
    }

    fun getTargetUid(): Long {
        return targetUid
    }

    fun setTargetUid(targetUid: Long) {
        this.targetUid = targetUid
    }

    fun getConfigInfo(): PersonalConfigInfo? {
        return configInfo
    }

    fun setConfigInfo(configInfo: PersonalConfigInfo?) {
        this.configInfo = configInfo
    }
}
