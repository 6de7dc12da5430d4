/*
 * Stores ImElemType in an ObjectBox string column by constant name, with UNKNOWN standing in for
 * null in both directions.
 */
package cn.galsalor.storage.database.convert

import cn.galsalor.storage.database.entity.im.ImElemType
import io.objectbox.converter.PropertyConverter

class ImElemTypeConvert : PropertyConverter<ImElemType, String> {

    override fun convertToDatabaseValue(entityProperty: ImElemType?): String {
        return entityProperty?.name ?: ImElemType.UNKNOWN.name
    }

    override fun convertToEntityProperty(databaseValue: String?): ImElemType {
        // A stored name that matches no constant makes valueOf throw.
        return ImElemType.valueOf(databaseValue ?: ImElemType.UNKNOWN.name)
    }
}
