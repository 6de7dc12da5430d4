package cn.galsalor.medusa.protocol

data class SendPack(
        val header: Header,
        val body: SendBody?
) {
    /**
     * Example: a 10-byte body gives 51; no body gives 41.
     */
    fun length(): Int {
        // 40-byte header, the optional body, then one trailing byte
        return 40 + if (body == null) 1 else 1 + this.body.length()
    }
}
