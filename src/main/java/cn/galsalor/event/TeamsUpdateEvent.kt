package cn.galsalor.event

import cn.galsalor.storage.database.entity.contacts.TeamEntity

/**
 * 团队组织信息变化
 * @property teams List<*>
 */
data class TeamsUpdateEvent(val teams: List<TeamEntity>) : ContactsEvent()
