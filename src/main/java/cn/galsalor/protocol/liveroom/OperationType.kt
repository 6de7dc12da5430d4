package cn.galsalor.protocol.liveroom

/**
 * 设置操作类型, sent as one byte.
 */
enum class OperationType(val operation: Byte) {
    CANCEL(0),
    COVER(1);

    companion object {
        /**
         * There is no UNKNOWN entry; an unlisted byte maps to CANCEL, the callers' default.
         */
        fun valueOf(operation: Byte): OperationType {
            return when (operation) {
                COVER.operation -> COVER
                else -> CANCEL
            }
        }
    }
}
