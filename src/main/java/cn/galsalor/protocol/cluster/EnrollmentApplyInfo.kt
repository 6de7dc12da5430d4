package cn.galsalor.protocol.cluster

/**
 * 入群申请条目
 */
data class EnrollmentApplyInfo(
        /**
         * 申请人 UID
         */
        val uid: Long,
        /**
         * 附言
         */
        val message: String,
        /**
         * 附言过期时间
         */
        val messageExpireTime: Int,
        /**
         * 剩余拉黑时间
         */
        val remainingBlockTime: Int)
