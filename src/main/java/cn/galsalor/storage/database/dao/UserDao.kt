/*
 * Reads and upserts user configuration, general user info and user task rows kept in three
 * ObjectBox boxes. Config and user changes are reported through the fire callback passed to the
 * constructor. Each box has its own wrapper, which returns null when the box is unavailable and
 * otherwise runs the block through ObjectBox.instance.callInTx. Insert methods lock on the DAO,
 * give a zero id the id of the stored row with the same uid or userId, then put, so matching rows
 * are updated rather than duplicated. updateUserInfo loads a user, lets the caller change it and
 * writes it back through insertUserInfo.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.event.UserConfigUpdateEvent
import cn.galsalor.event.UserMultiUpdateEvent
import cn.galsalor.storage.database.ObjectBox
import cn.galsalor.storage.database.entity.user.UserConfigEntity
import cn.galsalor.storage.database.entity.user.UserConfigEntity_
import cn.galsalor.storage.database.entity.user.UserGeneralEntity
import cn.galsalor.storage.database.entity.user.UserGeneralEntity_
import cn.galsalor.storage.database.entity.user.UserGeneralTaskEntity
import cn.galsalor.storage.database.entity.user.UserGeneralTaskEntity_
import io.objectbox.Box

/**
 * user database operate interface
 */
class UserDao(private val fire: (Any) -> Unit) {

    /**
     * All three wrappers follow this pattern. The block's result is returned from callInTx, so
     * queries run through it as well as writes.
     */
    private fun <R> withConfigBox(function: (Box<UserConfigEntity>) -> R): R? {
        val userConfigBox = ObjectBox.instance.userConfigBox.get() ?: return null

        return ObjectBox.instance.callInTx(userConfigBox, function)
    }

    private fun <R> withGeneralBox(function: (Box<UserGeneralEntity>) -> R): R? {
        val userGeneralBox = ObjectBox.instance.userGeneralBox.get() ?: return null

        return ObjectBox.instance.callInTx(userGeneralBox, function)
    }

    private fun <R> withTaskBox(function: (Box<UserGeneralTaskEntity>) -> R): R? {
        val userGeneralTaskBox = ObjectBox.instance.userGeneralTaskBox.get() ?: return null

        return ObjectBox.instance.callInTx(userGeneralTaskBox, function)
    }

    fun getUserConfig(uid: Long): UserConfigEntity? {
        return withConfigBox {
            it.query().equal(UserConfigEntity_.uid, uid).build().findFirst()
        }
    }

    fun getUserInfo(mobile: String): UserGeneralEntity? {
        return withGeneralBox {
            it.query().equal(UserGeneralEntity_.loginMobile, mobile).build().findFirst()
        }
    }

    fun getUserTaskList(): List<UserGeneralTaskEntity> {
        // A missing box and an empty box both yield an empty list.
        return withTaskBox { it.all } ?: emptyList()
    }

    fun getUserInfo(uids: LongArray): List<UserGeneralEntity> {
        return withGeneralBox {
            it.query().`in`(UserGeneralEntity_.uid, uids).build().find()
        } ?: emptyList()
    }

    fun updateUserInfo(uid: Long, block: (UserGeneralEntity) -> Unit) {
        // The JVM monitor is reentrant, so insertUserInfo can take the same lock again on this
        // thread. Holding the lock across read, block and write keeps other inserts on this DAO
        // from running in between. If no user has this uid, block is never called and no event is
        // fired.
        synchronized(this) {
            getUserInfo(uid)?.let {
                block(it)
                insertUserInfo(it)
            }
        }
    }

    fun insertUserConfig(config: UserConfigEntity) {

        synchronized(this) {
            if (config.id == 0L) {
                // Configs are keyed by uid. A config with id 0 takes the id of the stored config
                // for the same uid, so put replaces it; with no stored config it is inserted as
                // new.
                config.id = getUserConfig(config.uid)?.id ?: 0L
            }

            withConfigBox { it.put(config) }
            // The event carries the same config object after put. It is sent whether or not
            // withConfigBox found a box.
            fire(UserConfigUpdateEvent(config))
        }
    }

    fun insertUserInfo(user: UserGeneralEntity) {
        synchronized(this) {
            if (user.id == 0L) {
                user.id = getUserInfo(user.uid)?.id ?: 0L
            }
            withGeneralBox { userGeneralBox ->
                ObjectBox.instance.callInTx(userGeneralBox) {
                    userGeneralBox.put(user)
                }
            }
            fire(UserMultiUpdateEvent(listOf(user)))
        }
    }

    fun insertUserInfo(users: List<UserGeneralEntity>) {
        synchronized(this) {
            // A single in-query covers all incoming uids. For users with uids 5 and 9 where only 5
            // is stored, the first takes that row's id, while the second keeps id 0 and is
            // inserted.
            val targetUsers = getUserInfo(users.map { it.uid }.toLongArray())
            users.forEach { pUser ->
                if (pUser.id == 0L) {

                    pUser.id = targetUsers.firstOrNull { tUser -> tUser.uid == pUser.uid }?.id ?: 0L
                }
            }
            withGeneralBox { userGeneralBox ->
                ObjectBox.instance.callInTx(userGeneralBox) {
                    userGeneralBox.put(users)
                }
            }
            // One event is fired for the whole list. Newly inserted users carry the ids that put
            // assigned to them.
            fire(UserMultiUpdateEvent(users))
        }
    }

    fun getUserInfo(uid: Long): UserGeneralEntity? {
        return withGeneralBox {
            it.query().equal(UserGeneralEntity_.uid, uid).build().findFirst()
        }
    }

    fun searchUser(condition: String): List<UserGeneralEntity> {
        return withGeneralBox {
            // Matches are substrings of nickName only.
            it.query().contains(UserGeneralEntity_.nickName, condition).build().find()
        } ?: emptyList()
    }

    fun getUserTask(Ids: LongArray): List<UserGeneralTaskEntity> {
        return withTaskBox {
            it.query().`in`(UserGeneralTaskEntity_.userId, Ids).build().find()
        } ?: emptyList()
    }

    fun insertUserTask(list: List<UserGeneralTaskEntity>) {
        synchronized(this) {
            // Tasks are matched by userId. If several stored tasks share a userId, only the first
            // found is reused; a task with no match keeps id 0 and is inserted.
            val targetTasks = getUserTask(list.map { it.userId }.toLongArray())

            list.forEach { pTask ->
                if (pTask.id == 0L) {
                    targetTasks.firstOrNull { pTask.userId == it.userId }?.let { tTask ->
                        pTask.id = tTask.id
                    }
                }
            }

            withTaskBox { userGeneralTaskBox ->
                ObjectBox.instance.callInTx(userGeneralTaskBox) {
                    // Unlike the config and user inserts, no event is fired for tasks.
                    userGeneralTaskBox.put(list)
                }
            }
        }
    }
}
