package cn.galsalor.medusa.protocol

/**
 * The body of a pack to send: length() is the exact size of what encode() returns.
 */
abstract class SendBody {
    abstract fun length(): Int

    abstract fun encode(): ByteArray
}
