package cn.galsalor.liveroom

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.galsalor.liveroom.widget.ClassEOWebView
import cn.galsalor.liveroom.widget.EdvWidget
import cn.galsalor.liveroom.windows.ClassRoomToolMenuWindow
import cn.galsalor.liveroom.windows.ClassRoomCloudWindow
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.classroom.ClassroomStore
import java.net.URL
import kotlin.concurrent.thread

/**
 * The cloud disk's window, opened in the room: its page from the classroom server's static host,
 * and the page calling the room through its JS bridge.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CloudWindowTest {

    private val rig = ClassroomRig()

    @Before
    fun setUp() = rig.setUp()

    @After
    fun tearDown() = rig.tearDown()

    @Test
    fun theCloudDiskShowsThisStudentsOwnCloudPageAndClosesWhenThePageAsks() {
        // A student authorised on the board has the tool menu, which holds the cloud.
        rig.server.store.addLesson(ClassroomStore.Lesson(1, 2, 3, "Reading", 99, "Teacher", rig.now - 60, 3600, 600, mapOf(rig.uid to 1), boardAuthorised = setOf(rig.uid)))
        val (_, room) = rig.enter()
        room.findViewById<View>(R.id.class_in_room_drawing_pen).performClick()
        (shadowOf(rig.app).latestPopupWindow as ClassRoomToolMenuWindow).contentView.findViewById<View>(R.id.tool_menu_cloud).performClick()
        val window = shadowOf(rig.app).latestPopupWindow as ClassRoomCloudWindow
        assertTrue(window.isShowing)
        val web = window.contentView.findViewById<ViewGroup>(R.id.ll_web_contain).getChildAt(0) as ClassEOWebView
        // A student: only the own cloud, from the static host the server handed out at check-in, which serves it.
        val page = rig.server.store.cdnStatic + "client/clouddisk/index_room_m.html"
        assertEquals(page, shadowOf(web).lastLoadedUrl)
        assertTrue(URL(page).readText().contains("<title>Cloud disk</title>"))
        assertEquals(View.GONE, window.contentView.findViewById<View>(R.id.rb_cloud_course).visibility)
        // The page, through its bridge: who is asking and in which room, a folder opened, then closing.
        val bridge = shadowOf(web).getJavascriptInterface("nativeBridge") as ClassRoomCloudWindow.JsBridge
        assertEquals(rig.uid, JSONObject(bridge.userInfo()).getLong("uid"))
        assertEquals("{\"dvcType\":2,\"roomId\":3}", bridge.lessonInfo())
        bridge.goNext()
        rig.await { window.contentView.findViewById<View>(R.id.tv_return).visibility == View.VISIBLE }
        // An Edv file the page opens shows in its own window in the room, till closed.
        val container = room.findViewById<ViewGroup>(R.id.room_container)
        fun edv() = (0 until container.childCount).map { container.getChildAt(it) }.filterIsInstance<EdvWidget>().firstOrNull()
        thread { bridge.openEdvFile("f1", "poem.edv", "{\"url\":\"https://example.test/poem\",\"title\":\"Poem\",\"size\":\"400x300\"}") }
        rig.await { edv() != null }
        val edvWindow = edv()!!
        assertTrue((0 until edvWindow.childCount).any { (edvWindow.getChildAt(it) as? TextView)?.text == "https://example.test/poem" })
        val close = ArrayList<View>().also { edvWindow.findViewsWithText(it, room.getString(R.string.label_close), View.FIND_VIEWS_WITH_TEXT) }
        close.single().performClick()
        assertEquals(null, edv())
        thread { bridge.closeCloudView() }
        rig.await { !window.isShowing }
        assertEquals("window.MINT.Indicator.close()", shadowOf(web).lastEvaluatedJavascript)
    }
}
