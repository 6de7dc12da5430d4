package cn.galsalor.protocol.basic

/**
 * Token 及其推送配置, operation 为对该配置的操作
 */
data class PushPlatformTokenSettingsInfo(
    val pushPlatformTokenInfo: PushPlatformTokenInfo,
    val operation: Byte,
    val tokenSettings: Int
)
