package cn.galsalor.protocol.basic

/**
 * 签到(CheckIn)返回数据. clientSession is the 16-byte session; ByteArray compares by reference
 * in data class equals and hashCode.
 */
data class CheckInReceivedData(
    val clientSession: ByteArray,
    val upgradeInfo: UpgradeInfo,
    val smsLength: Int,
    val smsText: String,
    val maintenanceInfo: Int
)
