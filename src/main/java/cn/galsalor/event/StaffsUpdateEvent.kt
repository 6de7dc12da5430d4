package cn.galsalor.event

import cn.galsalor.storage.database.entity.contacts.StaffEntity

/**
 * 成员信息变化
 * @property staffs List<*>
 */
data class StaffsUpdateEvent(val staffs: List<StaffEntity>) : ContactsEvent()
