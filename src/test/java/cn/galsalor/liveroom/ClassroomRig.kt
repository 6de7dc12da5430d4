package cn.galsalor.liveroom

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import cn.galsalor.classinsdk.ClassInSdkManager
import cn.galsalor.classinsdk.ClassRoomProxyActivity
import cn.galsalor.classinsdk.support.DeployEnv
import cn.galsalor.config.DeployType
import cn.galsalor.config.MedusaConfig
import cn.galsalor.control.ControlFactory
import com.selvilia.ht_student.MainActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.classroom.ClassroomServer
import standin.classroom.ClassroomStore
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The way into a lesson's room for the room's tests: the SDK initialised against a classroom
 * stand-in, a student account with lesson 3, and the SDK demo screen, from which the room is
 * entered through ClassInSdkManager.openClassRoom. [setUp] before each test, [tearDown] after it.
 */
class ClassroomRig {

    val app = RuntimeEnvironment.getApplication()
    lateinit var server: ClassroomServer
    lateinit var main: MainActivity
    val heard = CopyOnWriteArrayList<String>()
    val listener = object : ClassInSdkManager.OnEnterRoomStateListener {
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
    var uid = 0L
    private val pages = ArrayList<ActivityController<out Activity>>()
    val now = System.currentTimeMillis() / 1000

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
    fun tearDown() {
        pages.filter { !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        server.close()
        ClassInSdkManager::class.java.getDeclaredField("initialized").apply { isAccessible = true }.setBoolean(ClassInSdkManager, false)
    }

    /** Lets the main looper deliver what was posted until the condition holds. */
    fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("not reached; heard: $heard, server got: ${server.received.map { Integer.toHexString(it) }}")
    }

    /** The activity that [from] starts next, created and resumed. */
    inline fun <reified T : Activity> next(from: Activity): ActivityController<T> {
        var intent: Intent? = null
        await {
            intent = shadowOf(from).nextStartedActivity
            intent != null
        }
        assertEquals(T::class.java.name, intent!!.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().also { opened(it) }
    }

    fun opened(page: ActivityController<out Activity>) {
        pages += page
    }

    fun open(account: String, cid: Long): ActivityController<ClassRoomProxyActivity> {
        ClassInSdkManager.openClassRoom(main, account, 1, 2, cid, "alias", listener)
        return next(main)
    }

    /** Through the device check into the room of lesson 3. */
    fun enter(): Pair<ActivityController<ClassRoomProxyActivity>, ClassRoomActivity> {
        val proxy = open("sdk-student", 3)
        val checkIn = next<CheckInActivity>(proxy.get()).get()
        checkIn.findViewById<TextView>(R.id.enter_button).performClick()
        assertEquals(listOf("success"), heard)
        val room = next<ClassRoomActivity>(checkIn).get()
        await { server.roomUids(3) == listOf(uid) }
        return proxy to room
    }
}
