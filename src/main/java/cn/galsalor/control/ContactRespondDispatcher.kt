/*
 * A lazily created singleton that passes each friend-request response pack to EyeOfGod.default
 * through fire. The private constructor means instance is the only way to get one.
 */
package cn.galsalor.control

import cn.galsalor.protocol.cluster.AddContactRespondReceivedBody
import cn.galsalor.utils.EyeOfGod

/**
 * 好友请求的回应：交给关注 [AddContactRespondReceivedBody] 的一方
 */
class ContactRespondDispatcher private constructor() {

    fun dispatch(pack: AddContactRespondReceivedBody) {
        EyeOfGod.default.fire(pack)
    }

    companion object {
        val instance: ContactRespondDispatcher by lazy { ContactRespondDispatcher() }
    }
}
