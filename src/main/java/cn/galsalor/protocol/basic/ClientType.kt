/*
 * Maps client kinds to integer codes kept in the top byte of an int, and maps codes back to kinds.
 */
package cn.galsalor.protocol.basic

enum class ClientType(val value: Int) {
    PC_CLIENT(0x0 shl 24),
    IOS_MOBILE(0x1 shl 24),
    IOS_PAD(0x2 shl 24),
    WEB_CLIENT(0x3 shl 24),
    ANDROID_MOBILE(0x4 shl 24),
    ANDROID_PAD(0x5 shl 24),
    ANDROID_TV(0x6 shl 24),
    /**
     * 0x1F shl 24 is 0x1F000000, which stays positive because bit 31 is clear.
     */
    WEB_PAGE(0x1F shl 24),
    UNKNOWN(-1);

    companion object {
        /**
         * Reverse lookup by code: any unlisted value, including -1, yields UNKNOWN. For example,
         * 0x04000000 gives ANDROID_MOBILE.
         */
        fun valueOf(value: Int): ClientType {
            return when (value) {
                0x0 shl 24 -> PC_CLIENT
                0x1 shl 24 -> IOS_MOBILE
                0x2 shl 24 -> IOS_PAD
                0x3 shl 24 -> WEB_CLIENT
                0x4 shl 24 -> ANDROID_MOBILE
                0x5 shl 24 -> ANDROID_PAD
                0x6 shl 24 -> ANDROID_TV
                0x1F shl 24 -> WEB_PAGE
                else -> UNKNOWN
            }
        }
    }
}
