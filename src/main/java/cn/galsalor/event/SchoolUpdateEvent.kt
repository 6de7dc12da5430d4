package cn.galsalor.event

import cn.galsalor.storage.database.entity.school.SchoolEntity

/**
 * 学校信息变化
 * @property school SchoolEntity
 */
data class SchoolUpdateEvent(val school: SchoolEntity) : SchoolEvent()
