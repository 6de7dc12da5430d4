package cn.galsalor.event

import cn.galsalor.storage.database.entity.school.SchoolEntity

/**
 * Event carrying a list of school entities, typed as a SchoolEvent.
 */
data class SchoolMultiUpdateEvent(
    val school: List<SchoolEntity>
) : SchoolEvent()
