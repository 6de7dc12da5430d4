/*
 * Enumerates IM message element kinds and maps numeric type codes onto them.
 */
package cn.galsalor.storage.database.entity.im

enum class ImElemType {
    TEXT,
    IMAGE,
    TEMP_ROOM,
    CARD,

    /**
     * 语音
     */
    VOICE,

    /**
     * 视频
     */
    VIDEO,

    /**
     * 文件
     */
    FILE,

    /**
     * 自定义事件
     */
    EVENT,

    /**
     * 表情
     */
    EMOTION,
    /**
     * 任务
     */
    TASK,

    FREE_MEETING,

    CLASS_CARD,

    /**
     * 禁言
     */
    BANNED,

    /**
     * 撤回
     */
    REVOKE,

    /**
     * 撤回消息
     */
    REVOKED,

    /**
     * 屏蔽
     */
    SHIELD,

    /**
     * 被屏蔽
     */
    SHIELDED,

    /**
     * 屏蔽
     */
    SHIELD_SENSITIVE,

    /**
     * 被屏蔽
     */
    SHIELDED_SENSITIVE,

    /**
     * 试卷（新）
     */
    TEST_QUESTIONS,

    /**
     * 试卷，16
     */
    TEST_PAGER,

    /**
     * 类型变化
     */
    CHANGE,

    /**
     * 非好友
     */
    NON_MEMBER,

    /**
     * 会议
     */
    MEETING,

    /**
     * This is the fallback for unmapped codes in valueOf(Int) and for null in ImElemTypeConvert.
     * That converter stores names, so renaming a constant changes stored data while reordering
     * does not.
     */
    UNKNOWN;

    companion object {
        /**
         * Codes 0–14 and 16 each map to one constant, in an order unlike the declaration (for
         * example, 11 is BANNED and 13 is CLASS_CARD). Code 15, negatives and any other code give
         * UNKNOWN, and constants such as REVOKE or CHANGE are never returned here.
         */
        fun valueOf(type: Int): ImElemType {
            return when (type) {
                0 -> TEXT
                1 -> IMAGE
                2 -> TEMP_ROOM
                3 -> CARD
                4 -> VOICE
                5 -> VIDEO
                6 -> FILE
                7 -> EVENT
                8 -> EMOTION
                9 -> TASK
                10 -> FREE_MEETING
                11 -> BANNED
                12 -> MEETING
                13 -> CLASS_CARD
                14 -> TEST_QUESTIONS
                16 -> TEST_PAGER
                else -> UNKNOWN
            }
        }
    }
}
