package cn.galsalor.entity

/**
 * 教室的启动方式：经 SDK 接入，或在 App 内打开
 */
enum class LaunchMode {
    MODE_SDK,
    MODE_APP
}
