/*
 * Decodes a privacy-settings reply, reading the 4-byte result code, uid and 64-bit flag word
 * unconditionally, then derives a boolean and a visibility level from flag bits.
 */
package cn.galsalor.protocol.user

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class UserPrivacyFlagsConfigReceivedBody : ReceivedBody() {

    var resultCode: Int = 0
    var targetUid: Long = 0
    var privacyFlag: Long = 0

    override fun decode(buffer: ByteBuffer) {

        //解析结果Code
        resultCode = buffer.int

        //解析用户uid
        targetUid = buffer.long

        //解析隐私配置信息
        privacyFlag = buffer.long
    }

    //是否允许通讯录匹配
    val findMeByMobile: Boolean get() = privacyFlag and 0x0004L == 0L

    /**
     * 获取信息可见性
     * @return 0 所有人可见
     *          1 仅好友可见
     *          2 不可见
     *          -1 非法设置
     */
    //0x0003L = 0b0000000000000000000000000000000000000000000000000000000000000011
    fun getInfoVisible(): Int {
        // Only the two low bits matter: 0 gives 0, 1 gives 1, 3 gives 2, 2 gives -1; e.g. flag 5
        // (0b101) gives 1, and its set 0x4 bit makes findMeByMobile false.
        return if (privacyFlag and 0x0003L == 0L) {
            //展示所有人
            return 0
        } else if (privacyFlag and 0x0003L == 1L) {
            //展示好友
            1
        } else if (privacyFlag and 0x0003L == 3L) {
            //不展示
            2
        } else {
            //非法信息可见性设置
            return -1
        }
    }
}
