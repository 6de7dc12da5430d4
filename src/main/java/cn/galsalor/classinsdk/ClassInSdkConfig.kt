package cn.galsalor.classinsdk

import cn.galsalor.classinsdk.support.DeployEnv

/**
 * SDK 配置
 */
data class ClassInSdkConfig(
    /**
     * 能否开启 EvalPage
     */
    var enableEvalPage: Boolean = true,
    /**
     * 能否开启软件解码
     */
    var enableSoftDecoder: Boolean = true,
    /**
     * 能否开启UDP
     */
    var enableUdp: Boolean = true,

    /**
     * 当前部署环境
     */
    var deployEnv: DeployEnv = DeployEnv.TESTING,
)
