/*
 * Event carrying a list of class entities, typed as a SchoolEvent.
 */
package cn.galsalor.event

import cn.galsalor.storage.database.entity.school.ClassEntity

data class ClassMultiUpdateEvent(
    val lessons: List<ClassEntity>
) : SchoolEvent()
