package cn.galsalor.protocol.basic

/**
 * 系统自定义消息. tag is the data type (3: upload client log, 7: maintenance notice); message is
 * the text that follows the data block. ByteArray compares by reference in equals and hashCode.
 */
data class SystemCustomMessage(
    val tag: Int,
    val data: ByteArray,
    val message: String
)
