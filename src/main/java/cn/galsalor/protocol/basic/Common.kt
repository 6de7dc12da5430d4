/*
 * Groups byte constants for the authentication type, the account type and the action taken on a
 * repeated login.
 */
package cn.galsalor.protocol.basic

object Common {
    object AuthType {
        const val ONE_TIME: Byte = 0
        const val PLAIN_TEXT: Byte = 1
        const val MD5_TEXT: Byte = 2
        const val PHPASS: Byte = 3
        /**
         * As a raw byte, -1 is 0xFF.
         */
        const val XDF: Byte = -1
    }

    object AccountType {
        /**
         * These are plain vals, not const like AuthType, so they are not inlined at compile time.
         */
        val TYPE_UID: Byte = 0
        val TYPE_ACCOUNT: Byte = 1
        val TYPE_MOBILE: Byte = 2
    }

    object RepetitionOption {
        val GIVE_UP_LOGIN: Byte = 0
        val KICK_OTHER_OFFLINE: Byte = 1
    }
}
