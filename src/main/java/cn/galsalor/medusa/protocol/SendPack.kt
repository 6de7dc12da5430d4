package cn.galsalor.medusa.protocol

import cn.galsalor.medusa.Config

data class SendPack(
        val header: Header,
        val body: SendBody?
) {
    /**
     * Example: a 10-byte body gives 51; no body gives 41.
     */
    fun length(): Int {
        // 40-byte header, the optional body, then one trailing byte
        return Config.PROTOCOL_HEADER_LENGTH + (body?.length() ?: 0) + Config.PROTOCOL_FOOTER_LENGTH
    }
}
