/*
 * Stores MessageState in an ObjectBox string column by constant name; null on either side is
 * replaced by RECEIVED.
 */
package cn.galsalor.storage.database.convert

import cn.galsalor.storage.database.entity.im.MessageState
import io.objectbox.converter.PropertyConverter

class MessageStateConvert : PropertyConverter<MessageState, String> {

    override fun convertToDatabaseValue(entityProperty: MessageState?): String {
        return entityProperty?.name ?: MessageState.RECEIVED.name
    }

    override fun convertToEntityProperty(databaseValue: String?): MessageState {
        // A stored name that matches no constant makes valueOf throw IllegalArgumentException.
        return MessageState.valueOf(databaseValue ?: MessageState.RECEIVED.name)
    }
}
