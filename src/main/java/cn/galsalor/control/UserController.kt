package cn.galsalor.control

import cn.galsalor.protocol.ProtocolKeys
import cn.galsalor.protocol.user.UserGeneralInfoReceivedBody
import cn.galsalor.protocol.user.UserGeneralInfoSendBody
import cn.galsalor.storage.database.entity.user.UserGeneralEntity
import java.util.concurrent.ConcurrentHashMap

/**
 * 用户通用信息
 */
class UserController : BaseController() {

    /**
     * Users already fetched, by uid.
     */
    private val users = ConcurrentHashMap<Long, UserGeneralEntity>()

    /**
     * 已取得的用户信息，没有时为 null
     */
    fun getUserGeneralInfo(uid: Long): UserGeneralEntity? = users[uid]

    fun getUserGeneral(uid: Long): UserGeneralEntity? = users[uid]

    /**
     * 用户信息，没有取得过时向服务器查询
     */
    suspend fun userInfo(uid: Long): UserGeneralEntity? {
        users[uid]?.let { return it }
        val body = basicController.call(
            ProtocolKeys.User.USER_GENERAL_INFO,
            UserGeneralInfoSendBody(uid),
            controlFactory.getAccountController().currentLoginId
        ) as? UserGeneralInfoReceivedBody ?: return null
        val info = body.generalInfo ?: return null
        val entity = UserGeneralEntity(
            uid = body.targetUid,
            timeTag = info.timeTag,
            loginMobile = info.loginMobile,
            nickName = info.nickName,
            gender = info.gender,
            birthday = info.birthday,
            location = info.location,
            sign = info.sign,
            small = info.avatarUrl
        )
        users[uid] = entity
        return entity
    }

    override fun onInit() {
        users.clear()
    }

    override fun onRelease() {
        users.clear()
        super.onRelease()
    }
}
