package cn.galsalor.liveroom

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import cn.galsalor.classinsdk.ClassInSdkManager
import cn.galsalor.classinsdk.ClassRoomProxyActivity
import cn.galsalor.liveroom.widget.RatingBar
import com.afollestad.materialdialogs.MaterialDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.classroom.ClassroomServer
import standin.classroom.ClassroomStore

/**
 * A lesson entered from the SDK demo screen through ClassInSdkManager.openClassRoom: proxy -> check
 * in -> log in -> class info -> room verify -> device check -> room, against the classroom stand-in;
 * then leaving and the after-class evaluation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EnterLessonTest {

    private val rig = ClassroomRig()
    /**
     * These are getters rather than copies, because server, main and uid are only set in
     * rig.setUp, after this class is constructed.
     */
    private val app get() = rig.app
    private val server get() = rig.server
    private val main get() = rig.main
    private val heard get() = rig.heard
    private val uid get() = rig.uid
    private val now get() = rig.now

    @Before
    fun setUp() = rig.setUp()

    @After
    fun tearDown() = rig.tearDown()

    private fun await(condition: () -> Boolean) = rig.await(condition)

    private inline fun <reified T : Activity> next(from: Activity) = rig.next<T>(from)

    private fun open(account: String, cid: Long) = rig.open(account, cid)

    private fun enter() = rig.enter()

    /** The entry page closes, and its result reaches the host once it is gone. */
    private fun finishProxy(proxy: ActivityController<ClassRoomProxyActivity>) {
        // Pausing, stopping and destroying run the lifecycle that a real finish would, and heard
        // is only read after this.
        await { proxy.get().isFinishing }
        proxy.pause().stop().destroy()
    }

    @Test
    fun anOpenLessonReachesTheRoomAndOnEnterSuccess() {
        val (_, room) = enter()
        // The title arrives after entry, so it is awaited rather than asserted at once.
        await { room.findViewById<TextView>(R.id.room_title).text == "Reading" }
        assertTrue(!room.isFinishing)
    }

    @Test
    fun theServersNoticesUploadTheLogAndShowTheMaintenanceInTheRoom() {
        enter()
        // The first notice carries an empty body. The test only waits for the client log it makes
        // this member upload.
        server.systemNotice(uid, 3, "")
        await { server.store.clientLogs.any { it.first == uid } }
        val text = "Down for maintenance at 22:00"
        // The body carries the message under both the default and the zhCN language, so the dialog
        // shows the same text whatever the device locale.
        server.systemNotice(uid, 7, """{"maintenance":{"langs":{"default":{"message":"$text"},"zhCN":{"message":"$text"}}}}""")
        await { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.findViewById<TextView>(com.afollestad.materialdialogs.R.id.md_text_message)?.text == text }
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
        // The server has no account "nobody", so entry fails before any room, and the only thing
        // heard is the failure.
        finishProxy(open("nobody", 3))
        assertEquals(listOf("failed " + app.getString(R.string.account_non_existent)), heard)
    }

    @Test
    fun closeClassRoomReturnsTheReasonToOnExitRoom() {
        // The evaluation page is off, so closing leads straight to the exit report.
        ClassInSdkManager.setEnableEvalPage(false)
        val (proxy, room) = enter()
        ClassInSdkManager.closeClassRoom(main)
        await { room.isFinishing }
        // The page finishing is not enough: the server must also have dropped this member from
        // room 3.
        await { server.roomUids(3).isEmpty() }
        finishProxy(proxy)
        // last() is used because heard already holds the "success" from entering.
        assertEquals("exit 120 退出教室-> 主动退出", heard.last())
    }

    @Test
    fun theEvaluationAfterTheRoomClosesIsSentToTheServer() {
        // The evaluation page is on, so a room closed by the server starts EvaluateActivity
        // instead of exiting straight away.
        ClassInSdkManager.setEnableEvalPage(true)
        val (proxy, room) = enter()
        server.closeRoom(3)
        await { room.isFinishing }
        val evaluate = next<EvaluateActivity>(room)
        await { evaluate.get().findViewById<RatingBar>(R.id.rb_evaluate) != null }
        // a turn of the device recreates the page and its fragment
        val page = evaluate.recreate().get()
        // From here on only the recreated page is used, since the old instance's views are gone.
        await { page.findViewById<RatingBar>(R.id.rb_evaluate) != null }
        page.findViewById<RatingBar>(R.id.rb_evaluate).setStar(4f)
        page.findViewById<EditText>(R.id.et_to_teacher).setText("Clear and patient")
        page.findViewById<TextView>(R.id.tv_evaluate_send).performClick()
        await { server.store.teacherComment(3, uid) != null }
        // The 4 stars and the text reach the store together, as the teacher comment for lesson 3
        // from this uid.
        assertEquals(ClassroomStore.TeacherComment(4, "Clear and patient"), server.store.teacherComment(3, uid))
        await { page.isFinishing }
        finishProxy(proxy)
        // The exit reason is the server's closed-room constant, read from ClassroomServer rather
        // than written out.
        assertEquals("exit ${ClassroomServer.REASON_ROOM_CLOSED} 退出教室-> 教室关闭", heard.last())
    }
}
