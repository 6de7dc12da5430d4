package cn.galsalor.protocol.basic

import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

/**
 * App 升级信息, upgradeAddress 为 [UpgradeDownloadInfo] 的 Json 文本
 */
data class UpgradeInfo(
    val currentVersion: String,
    val upgradeAddress: String
) {
    companion object {
        /**
         * Two zero-terminated strings: the current version, then the upgrade address.
         */
        fun fromBuffer(buffer: ByteBuffer): UpgradeInfo {
            val currentVersion = ProtocolUtils.readString(buffer)
            val upgradeAddress = ProtocolUtils.readString(buffer)
            return UpgradeInfo(currentVersion, upgradeAddress)
        }
    }
}
