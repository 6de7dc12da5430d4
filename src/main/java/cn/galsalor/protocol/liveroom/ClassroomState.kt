package cn.galsalor.protocol.liveroom

/**
 * 房间状态, read as one byte. No state value is named anywhere yet, so every byte maps to
 * UNKNOWN.
 */
enum class ClassroomState(val value: Byte) {
    UNKNOWN(-1);

    companion object {
        fun valueOf(value: Byte): ClassroomState {
            return UNKNOWN
        }
    }
}
