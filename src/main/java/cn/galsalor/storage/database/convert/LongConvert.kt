/*
 * Stores a List<Long> as one string joined by "-" and splits it back, so [3, 15] becomes "3-15"; a
 * null list and an empty column both map to empty.
 */
package cn.galsalor.storage.database.convert

import io.objectbox.converter.PropertyConverter

class LongConvert : PropertyConverter<List<Long>, String> {

    override fun convertToDatabaseValue(entityProperty: List<Long>?): String {
        return entityProperty?.joinToString("-") { it.toString() } ?: ""
    }

    override fun convertToEntityProperty(databaseValue: String?): List<Long> {
        return if (databaseValue.isNullOrEmpty())
            listOf()
        else
            databaseValue.split("-").map { it.toLong() }
    }

}
