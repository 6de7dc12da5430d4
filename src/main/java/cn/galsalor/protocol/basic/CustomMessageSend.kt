package cn.galsalor.protocol.basic

import cn.galsalor.medusa.protocol.SendBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

class CustomMessageSend(
    private val targetUids: LongArray,
    private val msgFlags: Int,
    private val tag: Int,
    private val appendix: ByteArray,// opaque format
    private val message: String,
    private val option: Int,
    private val expiryTime: Int,
    private val customParam: String
) : SendBody() {


    override fun length(): Int {
        // Example: 2 uids, a 3-byte appendix, message "hi" and an empty customParam give
        // 4+16+12+3+3+8+1 = 47.
        return 4 + targetUids.size * 8 + 4 + 4 + 4 + appendix.size + ProtocolUtils.getStringByteLength(message) + 1 + 4 + 4 + ProtocolUtils.getStringByteLength(customParam) + 1
    }

    override fun encode(): ByteArray {
//        入参：
//int32 targetUidNum
//		 int64 uid[]
//		 int32 msgFlags
//		 int32 tag
//		 int32 appendixLen
//		 char appendix[] // opaque format
//		 char message[] //with ‘\0’
//		 int32 option
//		 int32 expiryTime
//		 char customParam[] //with ‘\0’
        val buf = ByteBuffer.allocate(length())
        // apply writes the uids on buf right after their count, so they come before msgFlags.
        buf.putInt(targetUids.size).apply {
            targetUids.forEach { buf.putLong(it) }
        }.putInt(msgFlags).putInt(tag).putInt(appendix.size).put(appendix).put(ProtocolUtils.toByteArray(message)).put(0x0.toByte()).putInt(option)
            .putInt(expiryTime).put(ProtocolUtils.toByteArray(customParam)).put(0x0.toByte())
        return buf.array()
    }
}
