package com.selvilia.ht_student

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.galsalor.classinsdk.ClassInSdkManager
import cn.galsalor.classinsdk.ClassRoomProxyActivity
import cn.galsalor.control.SdkSession
import cn.galsalor.cos.CosUtils
import cn.galsalor.liveroom.CheckInActivity
import cn.galsalor.liveroom.ClassRoomActivity
import com.selvilia.ht_student.base.HomeActivity
import com.selvilia.ht_student.home.HomeRig
import com.selvilia.ht_student.home.HomeRig.await
import com.selvilia.ht_student.home.HomeRig.find
import com.selvilia.ht_student.home.HomeRig.row
import com.selvilia.ht_student.home.HomeRig.texts
import com.selvilia.ht_student.home.HomeRig.toast
import com.selvilia.ht_student.read.StandInApp
import com.selvilia.ht_student.study.view.ClassDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.classroom.ClassroomStore
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A live lesson entered from the app as MyApp starts it (MyApp inits the SDK itself, the classin.* settings pointing
 * it at the classroom stand-in): the enter button of Home's today's lessons and of a class's detail opened from the
 * Study tab. The app passes the child's classin account, school 142380 and the classin course and lesson ids from
 * the backend stand-in's seed; the classroom stand-in holds the same account (logged in with an empty ticket) and
 * lessons.
 */
@RunWith(RobolectricTestRunner::class)
class EnterLiveLessonTest {

    companion object {
        private const val SCHOOL = 142380L

        /** The run's classroom stand-in: the SDK's HTTP repositories keep the server of their first use. */
        private val server get() = SdkSession.server

        /** Before MyApp starts: its init reads the settings. */
        @BeforeClass
        @JvmStatic
        fun pointTheSdkAtTheStandIn() {
            System.setProperty("classin.lbServers", "127.0.0.1")
            System.setProperty("classin.lbPorts", server.port.toString())
            System.setProperty("classin.baseUrl", server.baseUrl)
            sdkInitialized(false)
        }

        @AfterClass
        @JvmStatic
        fun forgetTheSettings() {
            listOf("classin.lbServers", "classin.lbPorts", "classin.baseUrl").forEach { System.clearProperty(it) }
        }

        /** ClassInSdkManager inits once per process; each test's MyApp is to init it afresh. */
        private fun sdkInitialized(value: Boolean) =
            ClassInSdkManager::class.java.getDeclaredField("initialized").apply { isAccessible = true }.setBoolean(ClassInSdkManager, value)
    }

    private val app = RuntimeEnvironment.getApplication()
    private val now = System.currentTimeMillis() / 1000
    private val pages = ArrayList<ActivityController<out Activity>>()
    private var uid = 0L

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.BLUETOOTH_CONNECT)
        // Li Xiaoyu (seed: classin account ht5011), as the SDK logs in: account type 255, empty ticket.
        uid = server.store.addAccount("ht5011", "", "Li Xiaoyu").uid
    }

    /** Pages left open would hear the next test's connection; the entry page's end logs the account out. */
    @After
    fun tearDown() {
        pages.filter { !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        StandInApp.stopBackend()
        ClassInSdkManager.setEnableEvalPage(true) // the SDK's default
        sdkInitialized(false)
    }

    /** The lesson on the classroom stand-in, starting at start (s); members may come 30 minutes early. */
    private fun lesson(courseId: Long, cid: Long, name: String, start: Long) =
        server.store.addLesson(ClassroomStore.Lesson(SCHOOL, courseId, cid, name, 99, "Ms. Zhou", start, 3000, 1800, mapOf(uid to 1)))

    private fun <T : Activity> next(from: Activity, cls: Class<T>) = HomeRig.next(from, cls).also { pages += it }

    /** From the screen whose enter button was tapped, through the device check into the room of lesson cid. */
    private fun intoTheRoom(from: Activity, cid: Long): Pair<ActivityController<ClassRoomProxyActivity>, ClassRoomActivity> {
        val proxy = next(from, ClassRoomProxyActivity::class.java)
        val checkIn = next(proxy.get(), CheckInActivity::class.java).get()
        checkIn.findViewById<TextView>(cn.galsalor.liveroom.R.id.enter_button).performClick()
        val room = next(checkIn, ClassRoomActivity::class.java).get()
        await("the room") { uid in server.roomUids(cid) }
        return proxy to room
    }

    /** The entry page closes; what it reports reaches the app once it is gone. */
    private fun entryEnds(proxy: ActivityController<ClassRoomProxyActivity>) {
        await("the entry page's end") { proxy.get().isFinishing }
        proxy.pause().stop().destroy()
    }

    private fun homeWithTodaysLesson(name: String): Pair<HomeActivity, View> {
        HomeRig.begin()
        val home = HomeRig.startHome().also { pages += it }.get()
        val today = find<RecyclerView>(home.window.decorView, R.id.recycler_today_course)
        await("today's lessons") { texts(today).contains(name) }
        return home to find(row(today, name), R.id.layout_behavior_t_c_home_fag_item)
    }

    @Test
    fun todaysLessonOnHomeOpensItsRoom() {
        // Reading L3 - Unit 6: classin course 700101, lesson 900103 in the backend's seed; open now.
        lesson(700101, 900103, "Reading L3 - Unit 6", now - 60)
        val (home, enter) = homeWithTodaysLesson("Reading L3 - Unit 6")
        enter.performClick()
        val (_, room) = intoTheRoom(home, 900103)
        assertEquals(home.getString(R.string.re_enter_class_sucess), toast())
        await("the lesson's name") { room.findViewById<TextView>(cn.galsalor.liveroom.R.id.room_title).text == "Reading L3 - Unit 6" }
    }

    @Test
    fun aLessonNotYetOpenIsRefusedInADialogOnHome() {
        // Verified (30 minutes early), but the SDK opens the room only 10 minutes before the start.
        lesson(700101, 900103, "Reading L3 - Unit 6", now + 1200)
        val (home, enter) = homeWithTodaysLesson("Reading L3 - Unit 6")
        enter.performClick()
        entryEnds(next(home, ClassRoomProxyActivity::class.java))
        val dialog = HomeRig.dialog()
        assertEquals(home.getString(R.string.eeo_sdk_lesson_no_start),
            dialog.findViewById<TextView>(R.id.tv_dialog_c2_title).text.toString())
        assertFalse(uid in server.roomUids(900103))
    }

    @Test
    fun aClassDetailOpensTheRoomOfItsLessonAndShowsTheReasonOnLeaving() {
        // Leaving straight back to the class: the evaluation page (EnterLessonTest's) would bind the SDK's HTTP
        // repository of evaluations to this run's stand-in for good.
        ClassInSdkManager.setEnableEvalPage(false)
        // Reading L3 - Unit 7: classin course 700101, lesson 900104 in the backend's seed.
        lesson(700101, 900104, "Reading L3 - Unit 7", now - 60)
        StandInApp.startBackend()
        StandInApp.freshInstall()
        StandInApp.login("13800000001", "pass1234", 11)
        val home = StandInApp.homeOnTab(2)
        StandInApp.tapRow(StandInApp.rows(home, R.id.recycler_my_class_study_frag), "Chinese Reading L3")
        val detail = StandInApp.next(home, ClassDetailActivity::class.java)
        val lessons = StandInApp.rows<RecyclerView>(detail, R.id.recycler_my_class_class_detail)
        find<View>(row(lessons, "Reading L3 - Unit 7"), R.id.layout_enter_class_t_c_class_detail_item).performClick()
        val (proxy, room) = intoTheRoom(detail, 900104)
        assertEquals(detail.getString(R.string.re_enter_class_sucess), toast())

        room.findViewById<TextView>(cn.galsalor.liveroom.R.id.room_exit).performClick()
        await("out of the room") { uid !in server.roomUids(900104) }
        entryEnds(proxy)
        assertEquals("退出教室-> 主动退出", toast())
    }

    @Test
    fun aMonitorPictureTakenInTheRoomIsKeptUnderThatLesson() {
        lesson(700101, 900103, "Reading L3 - Unit 6", now - 60)
        val (home, enter) = homeWithTodaysLesson("Reading L3 - Unit 6")
        enter.performClick()
        intoTheRoom(home, 900103)
        // What asks for the picture in the room is not in the tree: the upload as its caller would start it.
        SdkSession.cos
        val jpeg = byteArrayOf(-1, -40, -1, -32, 5, 6, 7, 8)
        val picture = File(app.cacheDir, "room-monitor.jpg").apply { writeBytes(jpeg) }
        val events = CopyOnWriteArrayList<String>()
        CosUtils.uploadMonitorImg(picture.path, CoroutineScope(SupervisorJob() + Dispatchers.Default), flag = 1, callback = object : CosUtils.UploadCallback {
            override fun onUploadCosSuccess() { events += "cos" }
            override fun onUploadCosFailure() { events += "cos failed" }
            override fun onUploadMonitorPic() { events += "monitor" }
            override fun onAddMonitorPicSuccess() { events += "added" }
            override fun onGetCosTokenSuccess() {}
            override fun onGetCosTokenFailure(code: Int, msg: String) { events += "token failed $code" }
        })
        await("the picture added") { "added" in events || "cos failed" in events || events.any { it.startsWith("token failed") } }

        val added = server.store.monitorPictures.last()
        assertEquals(listOf("142380", "900103", uid.toString()), listOf(added["SID"], added["classId"], added["picUid"]))
        assertArrayEquals(jpeg, server.store.cosObjects["/" + added["picUrl"]])
    }
}
