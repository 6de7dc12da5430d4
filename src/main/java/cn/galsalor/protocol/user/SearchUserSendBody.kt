/*
 * Builds a user search request: one type byte, then the condition string, followed by a zero
 * terminator.
 */
package cn.galsalor.protocol.user

import cn.galsalor.medusa.protocol.SendBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

/**
 * <b>包路径：</b>:cn.galsalor.protocol.user<br>
 */
class SearchUserSendBody( private val searchType:Byte, private val condition:String ):SendBody() {

    /**
     * The 1 + 1 counts the type byte and the terminator; if getStringByteLength gives 6, the total
     * is 8.
     */
    override fun length(): Int = 0.plus(1 + 1).plus(ProtocolUtils.getStringByteLength(condition))

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.put(searchType)
        buffer.put(ProtocolUtils.toByteArray(condition))
        buffer.put(0.toByte())
        return buffer.array()
    }

}
