package cn.galsalor.config

/**
 * Medusa框架配置类，包含连接Medusa服务必需的配置
 *
 * @param lbServers 关联的负载服务地址列表
 * @param lbPorts 关联的负载端口
 * @param protocolVersion 通信协议版本号
 * @param deployType 部署的类型
 * @param disableHttpProxy 不通过代理获取http地址列表
 * @param maxWidth 最大宽度（像素）
 * @param sdkVersion SDK 版本号，未给出时为 null
 */
data class MedusaConfig constructor(
    val protocolVersion: String,
    val lbServers: Array<String>,
    val lbPorts: ShortArray,
    val apiServerHost: String,
    val userAgent: String,
    val deployType: DeployType,
    val isDebug: Boolean = false,
    val disableHttpProxy: Boolean = true,
    val headFlag0: Byte = 0x1A,
    val headFlag1: Byte = 0x03,
    val footFlag: Byte = 0x0E,
    val maxWidth: Int = 1920,
    val sdkVersion: String? = null,
)
