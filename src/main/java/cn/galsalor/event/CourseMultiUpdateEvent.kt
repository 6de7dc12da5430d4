/*
 * Event carrying a list of course entities, typed as a SchoolEvent.
 */
package cn.galsalor.event

import cn.galsalor.storage.database.entity.school.CourseEntity

data class CourseMultiUpdateEvent(
    val courses: List<CourseEntity>
) : SchoolEvent()
