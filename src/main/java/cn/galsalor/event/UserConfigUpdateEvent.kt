package cn.galsalor.event

import cn.galsalor.storage.database.entity.user.UserConfigEntity

/**
 * 对应用户配置文件改变
 * @property config UserConfigEntity
 */
data class UserConfigUpdateEvent(val config: UserConfigEntity) : UserEvent()
