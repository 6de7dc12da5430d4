/*
 * Runs UserDao against the ObjectBox store under Robolectric, after utilcode and MMKV have been
 * initialised. The dao is built with a callback that appends each event it emits to events, so
 * tests can count UserMultiUpdateEvent and UserConfigUpdateEvent next to the stored rows. One test
 * covers user rows kept one per uid, lookups by uid, mobile and uid array, updates, and case-blind
 * search. The other covers config and task rows being reused per user.
 */
package cn.galsalor.storage

import android.app.Application
import cn.galsalor.event.UserConfigUpdateEvent
import cn.galsalor.event.UserMultiUpdateEvent
import cn.galsalor.storage.database.ObjectBox
import cn.galsalor.storage.database.dao.UserDao
import cn.galsalor.storage.database.entity.user.UserConfigEntity
import cn.galsalor.storage.database.entity.user.UserGeneralEntity
import cn.galsalor.storage.database.entity.user.UserGeneralTaskEntity
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * UserDao on the in-memory stand-in store, opened the way the SDK opens it. A plain Application,
 * as the app's own one is not built yet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserDaoTest {

    /**
     * Filled in emission order by the dao's callback; JUnit makes a fresh instance, and so an
     * empty list, for each test.
     */
    private val events = mutableListOf<Any>()
    private lateinit var dao: UserDao

    @Before
    fun openStore() {
        // as the host app starts: utilcode, then MMKV
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        // The store is opened before the dao is built, so the dao's first query finds it ready.
        ObjectBox.instance.init()
        dao = UserDao { events.add(it) }
    }

    @Test
    fun usersAreKeptOnePerUid() {
        dao.insertUserInfo(UserGeneralEntity(uid = 7, loginMobile = "13800000007", nickName = "Alice"))
        dao.insertUserInfo(listOf(UserGeneralEntity(uid = 8, nickName = "Bob"), UserGeneralEntity(uid = 9, nickName = "alicia")))
        val alice = dao.getUserInfo(7L)!!
        // A non-zero id shows that the insert stored the row.
        assertNotEquals(0L, alice.id)
        assertEquals(alice.id, dao.getUserInfo("13800000007")!!.id)

        // A new object for a stored uid takes the stored id, so it replaces the row.
        val again = UserGeneralEntity(uid = 7, nickName = "Alice B")
        dao.insertUserInfo(again)
        // insertUserInfo writes the stored row's id back into the object passed in.
        assertEquals(alice.id, again.id)
        // uid 10 has no row, so it is left out of the result rather than giving a null.
        assertEquals(listOf(7L, 8L, 9L), dao.getUserInfo(longArrayOf(7, 8, 9, 10)).map { it.uid })
        assertEquals("Alice B", dao.getUserInfo(7L)!!.nickName)

        dao.updateUserInfo(8L) { it.sign = "hello" }
        // The target uid has no row, so nothing is changed, and the call must not throw.
        dao.updateUserInfo(10L) { it.sign = "nobody" }
        assertEquals("hello", dao.getUserInfo(8L)!!.sign)

        // contains ignores case; results come in id order
        assertEquals(listOf(7L, 9L), dao.searchUser("ALI").map { it.uid })
        // Four events come from three inserts and two updates, one of which targets a missing uid.
        assertEquals(4, events.count { it is UserMultiUpdateEvent })
    }

    @Test
    fun configAndTasksReuseTheirRows() {
        dao.insertUserConfig(UserConfigEntity(uid = 7, cloudDiskId = 55))
        // Same uid, so the second insert reuses the row and the newer cloudDiskId wins.
        dao.insertUserConfig(UserConfigEntity(uid = 7, cloudDiskId = 56))
        assertEquals(56L, dao.getUserConfig(7L)!!.cloudDiskId)
        // Each config insert emits one event.
        assertEquals(2, events.count { it is UserConfigUpdateEvent })

        dao.insertUserTask(listOf(UserGeneralTaskEntity(userId = 7, request = 1), UserGeneralTaskEntity(userId = 8, request = 1)))
        // User 8's task is replaced, not added: the list still has two entries, and user 8's
        // request is now 2.
        dao.insertUserTask(listOf(UserGeneralTaskEntity(userId = 8, timeTag = 3, request = 2)))
        val tasks = dao.getUserTaskList()
        assertEquals(listOf(7L, 8L), tasks.map { it.userId })
        assertEquals(2, tasks[1].request)
        // An unknown user id gives an empty list, not an error.
        assertTrue(dao.getUserTask(longArrayOf(9)).isEmpty())
    }
}
