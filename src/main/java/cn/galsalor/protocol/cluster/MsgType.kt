package cn.galsalor.protocol.cluster

/**
 * 描述:消息类型
 *
 * Stored by name (MsgTypeConvert), so renaming an entry breaks rows already saved.
 */
enum class MsgType {
    TEXT,
    IMAGE,
    EMOTION,
    TEMP_ROOM,
    CARD,
    VOICE,
    VIDEO,
    FILE,
    EVENT,
    TASK,
    TEST_QUESTIONS,
    TEST_PAGER,
    FREE_MEETING,
    BANNED,
    REVOKE,
    REVOKED,
    CHANGE,
    SHIELDED,
    SHIELD,
    SHIELD_SENSITIVE,
    SHIELDED_SENSITIVE,
    MEETING,
    CLASS_CARD,
    UNKNOWN
}
