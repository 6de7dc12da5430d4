/*
 * Event carrying a list of class VOD entities, typed as a SchoolEvent.
 */
package cn.galsalor.event

import cn.galsalor.storage.database.entity.school.ClassVodEntity

data class ClassVodMultiUpdateEvent(
    val vods: List<ClassVodEntity>
) : SchoolEvent()
