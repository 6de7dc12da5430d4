/*
 * Stores a List<ClassUserSetting> in one ObjectBox string column as a Gson JSON array and parses
 * it back; a null list is written as "[]", and a null or empty column reads back as an empty list.
 */
package cn.galsalor.storage.database.convert

import android.text.TextUtils
import cn.galsalor.protocol.school.ClassUserSetting
import com.google.gson.Gson
import io.objectbox.converter.PropertyConverter

class ClassUserSettingTypeConvert : PropertyConverter<List<ClassUserSetting>, String> {

    override fun convertToDatabaseValue(entityProperty: List<ClassUserSetting>?): String {
        return Gson().toJson(entityProperty ?: listOf<ClassUserSetting>())
    }

    override fun convertToEntityProperty(databaseValue: String?): List<ClassUserSetting> {
        if (TextUtils.isEmpty(databaseValue)) {
            return listOf()
        }
        return Gson().fromJson(databaseValue, Array<ClassUserSetting>::class.java).toList()
    }

}
