/*
 * Checks the room's title bar and its lesson clock, and the new-feature prompt sent to the room,
 * against the server set up by ClassroomRig. The clock text fills in after entry, so each clock
 * test waits for it before reading. NewFeatureController is called as a shared object, so tearDown
 * calls clear2 on it before the rig's own teardown.
 */
package cn.galsalor.liveroom

import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import cn.galsalor.common.util.JsonHelper
import cn.galsalor.liveroom.controllers.NewFeatureController
import cn.galsalor.liveroom.entity.RoomNewFeaturePromptInfo
import com.selvilia.ht_student.ScreenViews
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.classroom.ClassroomStore
import java.nio.ByteBuffer

/**
 * The room's own controls: the title bar with the lesson's clock; a new feature's prompt to the
 * room.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RoomControlsTest {

    private val rig = ClassroomRig()

    @Before
    fun setUp() = rig.setUp()

    @After
    fun tearDown() {
        NewFeatureController.clear2()
        rig.tearDown()
    }

    @Test
    fun theTitleBarShowsTheLessonAndHowLongItHasRun() {
        val (_, room) = rig.enter()
        rig.await { room.findViewById<TextView>(R.id.tv_time)?.text?.isNotEmpty() == true }
        assertEquals("Reading", room.findViewById<TextView>(R.id.tv_title).text.toString())
        ScreenViews.assertApart(room.findViewById<TextView>(R.id.room_roster).parent.parent as ViewGroup)
        // The lesson began a minute before the room was entered.
        val clock = room.findViewById<TextView>(R.id.tv_time).text.toString()
        // The lesson started 60 seconds before entry, so the run time reads 01 minutes. Any
        // seconds from 00 to 59 are accepted to allow for the time the test itself takes, and the
        // clock text is passed as the failure message.
        assertTrue(clock, Regex("In class 01:[0-5]\\d").matches(clock))
    }

    @Test
    fun beforeTheLessonBeginsTheClockCountsDown() {
        // Lesson 3 again, two minutes and a bit ahead (the room may be entered ten minutes before).
        rig.server.store.addLesson(ClassroomStore.Lesson(1, 2, 3, "Reading", 99, "Teacher", rig.now + 150, 3600, 600, mapOf(rig.uid to 1)))
        val (_, room) = rig.enter()
        rig.await { room.findViewById<TextView>(R.id.tv_time)?.text?.isNotEmpty() == true }
        val clock = room.findViewById<TextView>(R.id.tv_time).text.toString()
        assertTrue(clock, Regex("Class starts in 0[12]:[0-5]\\d").matches(clock))
    }

    @Test
    fun aNewFeaturesPromptGoesToTheRoomAndIsClearedAgain() {
        val (_, room) = rig.enter()
        // Known already (the SDK's HTTP repositories keep the api server of the run's first test).
        NewFeatureController.cacheNewFeature("GameOfGo", JsonHelper.jsonToObject(
            """{"Platform":[{"ClientType":"Android","VersionNum":"4.1.0","Mandatory":1}],"FunctionName":"GameOfGo","PaletteColorSuffix":7}""",
            RoomNewFeaturePromptInfo::class.java))
        NewFeatureController.sendNewFeature("GameOfGo", room.lifecycleScope)
        rig.await { rig.server.globalPalettes.isNotEmpty() }
        val palette = rig.server.globalPalettes[0].second
        assertEquals("NewFeaturePrompt.7", palette.color)
        assertEquals(rig.uid, palette.boundUid)
        // The description's JSON after its length.
        assertEquals(palette.data.size - 4, ByteBuffer.wrap(palette.data).int)
        val info = JsonHelper.jsonToObject(String(palette.data, 4, palette.data.size - 4), RoomNewFeaturePromptInfo::class.java)
        assertEquals("4.1.0", info!!.getAndroidNewFeaturePromptItem()!!.versionNum)
        assertTrue(NewFeatureController.hasNewFeature("GameOfGo"))
        // Clearing sends a second global palette with the same colour and empty data.
        NewFeatureController.clearNewFeature("GameOfGo")
        rig.await { rig.server.globalPalettes.size == 2 }
        assertEquals("NewFeaturePrompt.7", rig.server.globalPalettes[1].second.color)
        assertEquals(0, rig.server.globalPalettes[1].second.data.size)
    }
}
