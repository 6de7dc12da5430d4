package cn.galsalor.protocol.basic

/**
 * 推送平台类型及其 Token
 */
data class PushPlatformTokenInfo(
    val pushPlatformType: Short,
    val token: String
)
