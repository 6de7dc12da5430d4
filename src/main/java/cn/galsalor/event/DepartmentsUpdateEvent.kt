/*
 * Event carrying a list of department entities, typed as a ContactsEvent.
 */
package cn.galsalor.event

import cn.galsalor.storage.database.entity.contacts.DepartmentEntity

data class DepartmentsUpdateEvent(
    val departments: List<DepartmentEntity>
) : ContactsEvent()
