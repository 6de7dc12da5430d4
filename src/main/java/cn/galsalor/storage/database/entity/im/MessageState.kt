package cn.galsalor.storage.database.entity.im

/**
 * Stored by name, see MessageStateConvert.
 */
enum class MessageState {
    RECEIVED
}
