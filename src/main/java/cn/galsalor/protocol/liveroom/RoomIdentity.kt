package cn.galsalor.protocol.liveroom

/**
 * 房间内身份, sent as one byte. 3 is the lecturer and 4 the assistant.
 */
enum class RoomIdentity(val value: Byte) {
    INVALID(0),
    STUDENT(1),
    AUDITOR(2),
    LECTURER(3),
    ASSISTANT(4),
    PUB_STUDENT(5),
    SCHOOLMASTER(6),
    SM_ASSISTANT(7);

    companion object {
        /**
         * Any unlisted value maps to INVALID.
         */
        fun valueOf(value: Byte): RoomIdentity {
            return when (value) {
                STUDENT.value -> STUDENT
                AUDITOR.value -> AUDITOR
                LECTURER.value -> LECTURER
                ASSISTANT.value -> ASSISTANT
                PUB_STUDENT.value -> PUB_STUDENT
                SCHOOLMASTER.value -> SCHOOLMASTER
                SM_ASSISTANT.value -> SM_ASSISTANT
                else -> INVALID
            }
        }
    }
}
