/*
 * Stores MsgType in an ObjectBox string column by constant name, falling back to UNKNOWN when
 * either side is null.
 */
package cn.galsalor.storage.database.convert

import cn.galsalor.protocol.cluster.MsgType
import io.objectbox.converter.PropertyConverter

class MsgTypeConvert : PropertyConverter<MsgType, String> {

    override fun convertToDatabaseValue(entityProperty: MsgType?): String {
        return entityProperty?.name ?: MsgType.UNKNOWN.name
    }

    override fun convertToEntityProperty(databaseValue: String?): MsgType {
        // A stored name that matches no constant throws from valueOf.
        return MsgType.valueOf(databaseValue ?: MsgType.UNKNOWN.name)
    }

}
