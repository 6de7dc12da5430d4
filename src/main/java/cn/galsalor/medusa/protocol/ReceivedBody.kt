package cn.galsalor.medusa.protocol

import java.nio.ByteBuffer

/**
 * The body of a received pack: each message type reads its own fields from the buffer, which is
 * positioned just after the 40-byte header and limited to the body's length.
 */
abstract class ReceivedBody {
    val SUCCESS_CODE = 0

    fun isSuccess(code: Int) = code == SUCCESS_CODE

    abstract fun decode(buffer: ByteBuffer)
}
