/*
 * Serves user general info from an in-memory map keyed by uid, asking the server for a single user
 * on a miss, and keeps users in local storage through UserDao. A server search stores the found
 * user locally. Every cluster event handler reduces its member list to uids and hands them to
 * syncUsers, which requests in batches only the users that local storage lacks. The map is emptied
 * on onInit and onRelease.
 */
package cn.galsalor.control

import cn.galsalor.protocol.ProtocolKeys
import cn.galsalor.protocol.cluster.ClusterAdminChangedNotify
import cn.galsalor.protocol.cluster.ClusterInviteNotify
import cn.galsalor.protocol.cluster.ClusterMemberInfoChangedNotify
import cn.galsalor.protocol.cluster.ClusterNewMemberNotify
import cn.galsalor.protocol.user.MultiUserGeneralInfoSend
import cn.galsalor.protocol.user.MultiUserGeneralReceived
import cn.galsalor.protocol.user.SearchUserReceivedBody
import cn.galsalor.protocol.user.SearchUserSendBody
import cn.galsalor.protocol.user.UserGeneralInfo
import cn.galsalor.protocol.user.UserGeneralInfoReceivedBody
import cn.galsalor.protocol.user.UserGeneralInfoSendBody
import cn.galsalor.storage.database.dao.UserDao
import cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity
import cn.galsalor.storage.database.entity.user.UserGeneralEntity
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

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

    /**
     * Same memory-only lookup as getUserGeneralInfo; neither falls back to local storage or the
     * server.
     */
    fun getUserGeneral(uid: Long): UserGeneralEntity? = users[uid]

    /**
     * 用户信息，没有取得过时向服务器查询
     */
    suspend fun userInfo(uid: Long): UserGeneralEntity? {
        // Only the in-memory map is consulted, so a user held in local storage but not in memory
        // still triggers a request.
        users[uid]?.let { return it }
        val body = basicController.call(
            ProtocolKeys.User.USER_GENERAL_INFO,
            UserGeneralInfoSendBody(uid),
            controlFactory.getAccountController().currentLoginId
        ) as? UserGeneralInfoReceivedBody ?: return null
        // The reply code is not checked; only a missing generalInfo gives null.
        val info = body.generalInfo ?: return null
        // The entity takes its uid from targetUid, while the cache entry below is keyed by the
        // requested uid.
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

    private val userDao = UserDao(::fire2)

    /**
     * 本地保存的用户中按昵称搜索
     */
    fun searchUsers(condition: String): List<UserGeneralEntity> = userDao.searchUser(condition)

    /**
     * 向服务器搜索用户，找到的用户存入本地；回调在主线程
     * @param searchType 匹配类型，2 为手机号
     */
    fun searchUserInfo(searchType: Byte, condition: String, callback: (List<UserGeneralEntity>) -> Unit) {
        // The callback always runs on Dispatchers.Main. It gets at most one user, or an empty list
        // when the reply is missing, fails or has no generalInfo.
        launch {
            val body = basicController.call(
                ProtocolKeys.User.SEARCH_USER_INFO,
                SearchUserSendBody(searchType, condition),
                controlFactory.getAccountController().currentLoginId
            ) as? SearchUserReceivedBody
            info("<== 搜索用户 code:${body?.resultCode}")
            val info = body?.generalInfo
            val found = if (body != null && body.isSuccess(body.resultCode) && info != null) {
                // The found user is saved to local storage but not put in the in-memory map.
                listOf(toEntity(body.uid, info).also { userDao.insertUserInfo(it) })
            } else {
                emptyList()
            }
            withContext(Dispatchers.Main) { callback(found) }
        }
    }

    /**
     * Each of these handlers only maps its members to uids and passes them to syncUsers, which
     * does the fetching in a coroutine.
     */
    fun onMultiMemberInfoReceived(members: List<ClusterMemberEntity>) = syncUsers(members.map { it.memberUid })

    fun onClusterMemberChanged(members: List<ClusterMemberEntity>) = syncUsers(members.map { it.memberUid })

    fun onClusterAdminInfoReceived(members: List<ClusterMemberEntity>) = syncUsers(members.map { it.memberUid })

    fun onMultiClusterMembersReceived(uids: LongArray) = syncUsers(uids.toList())

    fun onClusterInviteNotify(pack: ClusterInviteNotify) = syncUsers(pack.memberInfos.map { it.memberUid })

    fun onMembersChanged(pack: ClusterMemberInfoChangedNotify) = syncUsers(pack.memberInfos.map { it.memberUid })

    fun onNewMembers(pack: ClusterNewMemberNotify) = syncUsers(pack.memberInfos.map { it.memberUid })

    fun onAdminChangedNotify(pack: ClusterAdminChangedNotify) = syncUsers(pack.admins.map { it.memberUid })

    /**
     * 取得本地还没有的用户的通用信息并存入本地，每次最多 255 个；群组控制器也收到应答，用它更新群成员的昵称与头像
     */
    private fun syncUsers(uids: List<Long>) {
        launch {
            // Duplicates and non-positive uids are dropped, as are users already in local storage;
            // for example, [5, 5, 0, 7] with 7 stored leaves [5].
            val targets = uids.distinct().filter { it > 0L && userDao.getUserInfo(it) == null }
            // Requests go out one batch after another; 600 targets become batches of 255, 255 and
            // 90.
            for (part in targets.chunked(255)) {
                info("==> 批量查询用户信息 size:${part.size}")
                val body = basicController.call(
                    ProtocolKeys.User.MULTI_USER_GENERAL_INFO,
                    MultiUserGeneralInfoSend(part.toLongArray()),
                    controlFactory.getAccountController().currentLoginId
                ) as? MultiUserGeneralReceived ?: continue
                val users = body.userList.map { toEntity(it.uid, it.generalInfo) }
                // The qualified name reaches the field shadowed by the local users, so fetched
                // users enter memory as well as storage.
                users.forEach { this@UserController.users[it.uid] = it }
                if (users.isNotEmpty()) userDao.insertUserInfo(users)
            }
        }
    }

    /**
     * Builds the same fields as the inline mapping in userInfo.
     */
    private fun toEntity(uid: Long, info: UserGeneralInfo) = UserGeneralEntity(
        uid = uid,
        timeTag = info.timeTag,
        loginMobile = info.loginMobile,
        nickName = info.nickName,
        gender = info.gender,
        birthday = info.birthday,
        location = info.location,
        sign = info.sign,
        small = info.avatarUrl
    )
}
