package cn.galsalor.liveroom

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import cn.galsalor.classinsdk.ClassInSdkManager
import cn.galsalor.classinsdk.ClassRoomProxyActivity
import cn.galsalor.classinsdk.support.DeployEnv
import cn.galsalor.config.DeployType
import cn.galsalor.config.MedusaConfig
import cn.galsalor.control.ControlFactory
import cn.galsalor.liveroom.widget.RatingBar
import com.selvilia.ht_student.MainActivity
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import standin.classroom.ClassroomServer
import standin.classroom.ClassroomStore
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A lesson entered from the SDK demo screen through ClassInSdkManager.openClassRoom: proxy -> check
 * in -> log in -> class info -> room verify -> device check -> room, against the classroom stand-in;
 * then leaving and the after-class evaluation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EnterLessonTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: ClassroomServer
    private lateinit var main: MainActivity
    private val heard = CopyOnWriteArrayList<String>()
    private val listener = object : ClassInSdkManager.OnEnterRoomStateListener {
        override fun onEnterSuccess() {
            heard += "success"
        }

        override fun onEnterFailed(error: String) {
            heard += "failed $error"
        }

        override fun onExitRoom(reason: Int, msg: String) {
            heard += "exit $reason $msg"
        }
    }
    private var uid = 0L
    private val pages = ArrayList<ActivityController<out Activity>>()
    private val now = System.currentTimeMillis() / 1000

    @Before
    fun setUp() {
        server = ClassroomServer()
        MMKV.initialize(app)
        System.setProperty("classin.lbServers", "127.0.0.1")
        System.setProperty("classin.lbPorts", server.port.toString())
        System.setProperty("classin.baseUrl", server.baseUrl)
        // Once per process; the SDK is then pointed at this test's server.
        ClassInSdkManager.init(app, "wx-app-id", DeployEnv.DEVELOPMENT)
        ControlFactory.init(app, MedusaConfig("3.0.8.0", arrayOf("127.0.0.1"), shortArrayOf(server.port.toShort()), server.baseUrl, "CPaas/3.0.8.0", DeployType.DEV))
        ClassInSdkManager.setStart(false)
        uid = server.store.addAccount("sdk-student", "", "Student").uid
        server.store.addLesson(ClassroomStore.Lesson(1, 2, 3, "Reading", 99, "Teacher", now - 60, 3600, 600, mapOf(uid to 1)))
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.BLUETOOTH_CONNECT)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Pages left open would hear the next test's connection and log in again. The SDK is left
     * uninitialised, as other tests of this process expect to be the first to initialise it.
     */
    @After
    fun tearDown() {
        pages.filter { !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        server.close()
        ClassInSdkManager::class.java.getDeclaredField("initialized").apply { isAccessible = true }.setBoolean(ClassInSdkManager, false)
    }

    /** Lets the main looper deliver what was posted until the condition holds. */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("not reached; heard: $heard, server got: ${server.received.map { Integer.toHexString(it) }}")
    }

    /** The activity that [from] starts next, created and resumed. */
    private inline fun <reified T : Activity> next(from: Activity): ActivityController<T> {
        var intent: Intent? = null
        await {
            intent = shadowOf(from).nextStartedActivity
            intent != null
        }
        assertEquals(T::class.java.name, intent!!.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().also { pages += it }
    }

    private fun open(account: String, cid: Long): ActivityController<ClassRoomProxyActivity> {
        ClassInSdkManager.openClassRoom(main, account, 1, 2, cid, "alias", listener)
        return next(main)
    }

    /** Through the device check into the room of lesson 3. */
    private fun enter(): Pair<ActivityController<ClassRoomProxyActivity>, ClassRoomActivity> {
        val proxy = open("sdk-student", 3)
        val checkIn = next<CheckInActivity>(proxy.get()).get()
        checkIn.findViewById<TextView>(R.id.enter_button).performClick()
        assertEquals(listOf("success"), heard)
        val room = next<ClassRoomActivity>(checkIn).get()
        await { server.roomUids(3) == listOf(uid) }
        return proxy to room
    }

    /** The entry page closes, and its result reaches the host once it is gone. */
    private fun finishProxy(proxy: ActivityController<ClassRoomProxyActivity>) {
        await { proxy.get().isFinishing }
        proxy.pause().stop().destroy()
    }

    @Test
    fun anOpenLessonReachesTheRoomAndOnEnterSuccess() {
        val (_, room) = enter()
        await { room.findViewById<TextView>(R.id.room_title).text == "Reading" }
        assertTrue(!room.isFinishing)
    }

    @Test
    fun aLessonNotYetOpenIsRefusedWithItsMessage() {
        // Verified (members may come 30 minutes early), but the SDK opens the room 10 minutes before.
        server.store.addLesson(ClassroomStore.Lesson(1, 2, 4, "Later", 99, "Teacher", now + 1200, 3600, 1800, mapOf(uid to 1)))
        finishProxy(open("sdk-student", 4))
        assertEquals(listOf("failed " + app.getString(R.string.eeo_sdk_lesson_no_start)), heard)
    }

    @Test
    fun anUnknownAccountIsRefusedWithItsMessage() {
        finishProxy(open("nobody", 3))
        assertEquals(listOf("failed " + app.getString(R.string.account_non_existent)), heard)
    }

    @Test
    fun closeClassRoomReturnsTheReasonToOnExitRoom() {
        ClassInSdkManager.setEnableEvalPage(false)
        val (proxy, room) = enter()
        ClassInSdkManager.closeClassRoom(main)
        await { room.isFinishing }
        await { server.roomUids(3).isEmpty() }
        finishProxy(proxy)
        assertEquals("exit 120 退出教室-> 主动退出", heard.last())
    }

    @Test
    fun theEvaluationAfterTheRoomClosesIsSentToTheServer() {
        ClassInSdkManager.setEnableEvalPage(true)
        val (proxy, room) = enter()
        server.closeRoom(3)
        await { room.isFinishing }
        val evaluate = next<EvaluateActivity>(room)
        val page = evaluate.get()
        await { page.findViewById<RatingBar>(R.id.rb_evaluate) != null }
        page.findViewById<RatingBar>(R.id.rb_evaluate).setStar(4f)
        page.findViewById<EditText>(R.id.et_to_teacher).setText("Clear and patient")
        page.findViewById<TextView>(R.id.tv_evaluate_send).performClick()
        await { server.store.teacherComment(3, uid) != null }
        assertEquals(ClassroomStore.TeacherComment(4, "Clear and patient"), server.store.teacherComment(3, uid))
        await { page.isFinishing }
        finishProxy(proxy)
        assertEquals("exit ${ClassroomServer.REASON_ROOM_CLOSED} 退出教室-> 教室关闭", heard.last())
    }
}
