/*
 * Drives the SDK's entry flow against a ClassroomServer that each test starts on a local port.
 * setUp gives ControlFactory a config naming that port and subscribes to BasicState and LoginState
 * on the global EyeOfGod bus, collecting every event in states. Each step then idles the main
 * looper until the expected event has arrived. One test checks the login result codes for a wrong
 * password, an unknown account and the right password. The other checks class info and room
 * verification for a lesson inside and outside its time window.
 */
package cn.galsalor.classinsdk

import android.os.Looper
import cn.galsalor.config.DeployType
import cn.galsalor.config.MedusaConfig
import cn.galsalor.control.AccountController.LoginState
import cn.galsalor.control.BasicController.BasicState
import cn.galsalor.control.ControlFactory
import cn.galsalor.control.accountController
import cn.galsalor.control.basicController
import cn.galsalor.control.schoolControllerSuspend
import cn.galsalor.utils.EyeOfGod
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.classroom.ClassroomServer
import standin.classroom.ClassroomStore
import java.util.concurrent.CopyOnWriteArrayList

/**
 * connect -> check in -> log in -> class info -> room verify, against the classroom stand-in on this machine.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ClassroomEntryTest {

    private lateinit var server: ClassroomServer
    /**
     * The listeners add to this list while conditions and the failure message iterate it. A
     * copy-on-write list keeps that iteration from throwing on a concurrent add.
     */
    private val states = CopyOnWriteArrayList<Any>()
    /**
     * The subscriptions are kept so that tearDown can cancel each one. EyeOfGod.default is shared,
     * so a leftover listener would keep writing to an old test's list.
     */
    private val follows = ArrayList<EyeOfGod.EyeOfGodFollow>()

    @Before
    fun setUp() {
        server = ClassroomServer()
        val app = RuntimeEnvironment.getApplication()
        // as the host app starts: utilcode, then MMKV (a login keeps the account in MMKV)
        Utils.init(app)
        MMKV.initialize(app)
        ControlFactory.init(
            app,
            MedusaConfig("3.0.8.0", arrayOf("127.0.0.1"), shortArrayOf(server.port.toShort()), "http://127.0.0.1/", "CPaas/3.0.8.0", DeployType.DEV)
        )
        // The BasicState listener stores the state itself. The LoginState listener stores "name
        // uid code", so a failed login reads as, for example, "LOGIN_FAILED 0 <code>".
        follows += EyeOfGod.default.follow(BasicState::class.java, false) { states += it }
        follows += EyeOfGod.default.follow(LoginState::class.java, false) { states += "$it ${it.uid} ${it.code}" }
    }

    @After
    fun tearDown() {
        // Logs out first, so no login carries into the next test. Then it drops the listeners,
        // then closes the server.
        accountController { destroy() }
        follows.forEach { it.cancel() }
        server.close()
    }

    /** Lets the main looper deliver what was fired until the condition holds. */
    private fun awaitOnMain(condition: () -> Boolean) {
        // Polls for up to 10 s. Each round runs every task due on the main looper, checks the
        // condition, then sleeps 20 ms so that replies from other threads can post more work.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        // The message lists every event seen, which shows how far the flow got.
        throw AssertionError("not reached; seen: $states")
    }

    private fun connect() {
        ControlFactory.connect()
        // After check-in the controller must agree, and serverTimeInterval must stay below 5000,
        // which holds because the server runs on this machine's clock.
        awaitOnMain { BasicState.CHECK_IN_OVER in states }
        assertTrue(basicController { isCheckInOver })
        assertTrue(basicController { it.serverTimeInterval } < 5_000)
    }

    @Test
    fun connectReachesCheckInOverAndLoginAnswersWithTheServersCode() {
        val account = server.store.addAccount("student@example.org", "right-password")
        connect()
        // The CDN check is reported after check-in, and its static node name comes from the
        // server.
        awaitOnMain { BasicState.CDN_CHECK_OVER in states }
        assertEquals("standin-static", basicController { cdnShot }!!.node.static.name)

        // A wrong password is answered with uid 0 and the server's PASSWORD_ERROR code.
        accountController { login("student@example.org", 2, "wrong-password", 1) }
        awaitOnMain { states.any { it is String && it.startsWith("LOGIN_FAILED") } }
        assertEquals("LOGIN_FAILED 0 ${ClassroomServer.PASSWORD_ERROR}", states.last())

        accountController { login("nobody@example.org", 2, "right-password", 1) }
        // This compares the last event instead of any event, because the LOGIN_FAILED from the
        // previous attempt is still in the list.
        awaitOnMain { states.last() == "LOGIN_FAILED 0 ${ClassroomServer.ACCOUNT_NON_EXISTENT}" }

        accountController { it.login("student@example.org", 2, "right-password", 1) }
        // A successful login carries the account's uid and code 0, and the school controller
        // exists after it.
        awaitOnMain { states.any { it is String && it.startsWith("LOGIN_SUCCESS") } }
        assertEquals("LOGIN_SUCCESS ${account.uid} 0", states.last())
        assertEquals(account.uid, ControlFactory.getAccountController().currentLoginId)
        assertNotNull(ControlFactory.mSchoolController)
    }

    @Test
    fun aLessonVerifiesInsideItsTimeWindowAndIsRefusedOutsideIt() {
        val account = server.store.addAccount("sdk-student", "")
        // Times are in seconds. Lesson 3 starts 300 s from now and lesson 4 starts 86 400 s from
        // now, and both give the account identity 1.
        val now = System.currentTimeMillis() / 1000
        server.store.addLesson(ClassroomStore.Lesson(1, 2, 3, "Reading", 99, "Teacher", now + 300, 3600, 600, mapOf(account.uid to 1)))
        server.store.addLesson(ClassroomStore.Lesson(1, 2, 4, "Tomorrow", 99, "Teacher", now + 86_400, 3600, 600, mapOf(account.uid to 1)))
        connect()
        accountController { login("sdk-student", 255.toByte(), "", 1) }
        awaitOnMain { states.any { it is String && it.startsWith("LOGIN_SUCCESS") } }

        runBlocking {
            val lesson = schoolControllerSuspend { classInfo(1, 2, 3, true) }!!
            assertEquals("Reading", lesson.className)
            // The lesson has not begun yet, so the result is NOT_STARTED.
            assertEquals(ClassroomServer.NOT_STARTED, lesson.prelectResult)
            // verifyLiveRoom takes the first two ids in the opposite order to classInfo.
            val open = schoolControllerSuspend { verifyLiveRoom(2, 1, 3) }!!
            assertEquals(0, open.resultCode)
            assertEquals(1.toByte(), open.roomVerifyInfo!!.identity)

            // Lesson 4 lies a day ahead, so verification answers LESSON_NOT_OPEN and carries no
            // room info.
            val refused = schoolControllerSuspend { verifyLiveRoom(2, 1, 4) }!!
            assertEquals(ClassroomServer.LESSON_NOT_OPEN, refused.resultCode)
            assertNull(refused.roomVerifyInfo)
            // A class id the server does not know yields null.
            assertNull(schoolControllerSuspend { classInfo(1, 2, 5, true) })
        }
    }
}
