package cn.galsalor.event

import cn.galsalor.storage.database.entity.user.UserGeneralEntity

/**
 * 获取到了用户一般信息
 * @property users List<*>
 */
data class UserMultiUpdateEvent(val users: List<UserGeneralEntity>) : UserEvent()
