package cn.galsalor.config

/**
 * 部署类型：开发环境 DEV，测试与生产环境都为 ONLINE
 */
enum class DeployType {
    DEV,
    ONLINE;
}
