package cn.galsalor.storage.database.entity.im

/**
 * What a group event message reports; IMEventElem keeps the name.
 */
enum class ImEventMsgType {
    STATE_CHANGED,
    NAME_CHANGED,
    TRANSFER,
    MEMBER_INCREASE,
    MEMBER_DELETE,
    UNKNOWN
}
