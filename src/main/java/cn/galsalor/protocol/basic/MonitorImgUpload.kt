package cn.galsalor.protocol.basic

import java.io.Serializable

/**
 * CdnInfo 中 monitor-img-upload 对应的配置
 */
class MonitorImgUpload : Serializable
