/*
 * Event carrying a batch of class member entities, typed as a SchoolEvent.
 */
package cn.galsalor.event

import cn.galsalor.storage.database.entity.school.ClassMemberEntity

data class ClassMemberMultiUpdateEvent(
    val members: List<ClassMemberEntity>
) : SchoolEvent()
