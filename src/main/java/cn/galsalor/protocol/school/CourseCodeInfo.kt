/*
 * Pairs a response code with an optional CourseEntity, null by default.
 */
package cn.galsalor.protocol.school

import cn.galsalor.storage.database.entity.school.CourseEntity

data class CourseCodeInfo constructor(
        val rspCode: Int,
        val courseEntity: CourseEntity? = null
)
