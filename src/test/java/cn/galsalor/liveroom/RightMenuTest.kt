/*
 * Drives the room's right-hand menu under Robolectric, with ClassroomRig setting up the server
 * before each test, entering the room and tearing everything down afterwards. Each test acts on a
 * menu view by touch or click, then checks both the screen and the server's palettes list, in
 * which each entry pairs a uid with the RoomPalette received. rig.await polls until the room's
 * asynchronous sends or view updates have landed, so the assertions after it don't race them.
 * Popups are read as the application's latest popup window, so each check reads the window opened
 * by the action just before it.
 */
package cn.galsalor.liveroom

import android.graphics.Color
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.galsalor.common.wrapper.EOPref
import cn.galsalor.liveroom.drawingview.EoDrawingView
import cn.galsalor.liveroom.drawingview.brush.drawing.PenBrush
import cn.galsalor.liveroom.drawingview.brush.drawing.RectangleBrush
import cn.galsalor.liveroom.drawingview.drawcommand.StartDraw
import cn.galsalor.liveroom.widget.SwitchView
import cn.galsalor.liveroom.windows.ClassRoomPenColorWindow
import cn.galsalor.liveroom.windows.ClassRoomSettingWindow
import cn.galsalor.liveroom.windows.ClassRoomToolMenuWindow
import cn.galsalor.liveroom.windows.HandsUpTipWindow
import com.galsalor.audiotoolkit.EeoAudioManager
import com.selvilia.ht_student.ScreenViews
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.classroom.ClassroomStore
import standin.classroom.RoomPalette
import java.time.Duration

/**
 * The room's right-hand menu: the hand, the chat and roster checks, the pen's tool menu and colour, the settings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RightMenuTest {

    private val rig = ClassroomRig()

    @Before
    fun setUp() = rig.setUp()

    @After
    fun tearDown() = rig.tearDown()

    /**
     * Builds a single-pointer event with down time, event time and meta state all 0 and hands it
     * straight to the view, so no window or layout pass is involved; x and y default to 1 for
     * callers where the position doesn't matter.
     */
    private fun touch(view: View, action: Int, x: Float = 1f, y: Float = 1f) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
    }

    /**
     * Keeps only the "hands up" palettes, in arrival order, shaped as (first, boundUid) to the
     * data bytes, since `a to b to c` nests as ((a, b), c); a raised hand by the entered student
     * reads (uid to uid) to [1] and a lowered one ends in [0].
     */
    private fun hands() = rig.server.palettes.filter { it.second.color == "hands up" }.map { it.first to it.second.boundUid to it.second.data.toList() }

    /**
     * Whichever popup the application showed last, so it must be read right after the click or
     * palette that opens the expected window.
     */
    private fun popup() = shadowOf(rig.app).latestPopupWindow

    @Test
    fun aStudentHoldingTheHandButtonRaisesAHandTillTheCountdownEnds() {
        val (_, room) = rig.enter()
        ScreenViews.assertApart(room.findViewById<View>(R.id.room_right_menu), R.id.svga_hand_up)
        val hand = room.findViewById<Button>(R.id.hand_iv)
        // ACTION_DOWN alone raises the hand: exactly one palette bound to this student with data
        // [1] reaches the server, and the tip popup shows the hands-up text.
        touch(hand, MotionEvent.ACTION_DOWN)
        rig.await { hands().size == 1 }
        assertEquals(rig.uid to rig.uid to listOf<Byte>(1), hands()[0])
        val tip = popup() as HandsUpTipWindow
        assertTrue(tip.isShowing)
        assertEquals(room.getString(R.string.class_room_hands_up), tip.contentView.findViewById<TextView>(R.id.hands_up_tip_tv).text)
        // Let go: the hand stays up through the 3-second countdown, then comes down.
        touch(hand, MotionEvent.ACTION_UP)
        assertFalse(hand.isEnabled)
        // The main looper is advanced by hand. After the first 2 seconds, still inside the
        // 3-second countdown, only the raising palette exists. After another 2 seconds, 4 in all,
        // the countdown is over: the lowering palette with [0] arrives, the tip is dismissed and
        // the button is enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(1, hands().size)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        rig.await { hands().size == 2 }
        assertEquals(rig.uid to rig.uid to listOf<Byte>(0), hands()[1])
        assertFalse(tip.isShowing)
        assertTrue(hand.isEnabled)
    }

    @Test
    fun aTeacherSeesHowManyHandsAreUp() {
        val s1 = rig.server.store.addAccount("s1", "").uid
        val s2 = rig.server.store.addAccount("s2", "").uid
        // The lesson maps the entered user to 3 and both new accounts to 1, and the test checks
        // that this user is shown the other students' hands as a count in the tip.
        rig.server.store.addLesson(ClassroomStore.Lesson(1, 2, 3, "Reading", 99, "Teacher", rig.now - 60, 3600, 600, mapOf(rig.uid to 3, s1 to 1, s2 to 1)))
        val (_, room) = rig.enter()
        // Both raised hands arrive in one call on lesson 3's palettes, and the tip popup appears
        // once the room has handled them.
        rig.server.palette(3, RoomPalette("hands up", s1, 0, byteArrayOf(1)), RoomPalette("hands up", s2, 0, byteArrayOf(1)))
        rig.await { popup() is HandsUpTipWindow }
        val tip = popup() as HandsUpTipWindow
        val text = tip.contentView.findViewById<TextView>(R.id.hands_up_tip_tv)
        // Raised hands over the students online (neither is).
        assertEquals("2 / 0 ", text.text.toString())
        // A hand raised again counts once; a 0 lowers it.
        rig.server.palette(3, RoomPalette("hands up", s1, 0, byteArrayOf(1)), RoomPalette("hands up", s2, 0, byteArrayOf(0)))
        // s1 raising again leaves one hand counted for it, and s2 sending 0 removes its hand, so
        // the count drops from 2 to 1 while the online figure stays 0.
        rig.await { text.text.toString() == "1 / 0 " }
        // The last hand down: the tip goes.
        rig.server.palette(3, RoomPalette("hands up", s1, 0, ByteArray(0)))
        // Empty data for s1, the only hand left, takes the count to zero and the tip is dismissed.
        rig.await { !tip.isShowing }
    }

    @Test
    fun theChatAndRosterChecksShowAndHideThem() {
        // The chat check starts checked with its panel shown, and each click flips the panel
        // between GONE and VISIBLE. The roster's adapter fills asynchronously, so the test waits
        // until it reports one row before closing the roster from the room's own button.
        val (_, room) = rig.enter()
        val chat = room.findViewById<View>(R.id.room_chat_panel)
        val roster = room.findViewById<RecyclerView>(R.id.room_roster_list)
        val chatCheck = room.findViewById<android.widget.CheckBox>(R.id.chat_iv)
        val rosterCheck = room.findViewById<android.widget.CheckBox>(R.id.roster_iv)
        assertTrue(chatCheck.isChecked)
        chatCheck.performClick()
        assertEquals(View.GONE, chat.visibility)
        chatCheck.performClick()
        assertEquals(View.VISIBLE, chat.visibility)
        rosterCheck.performClick()
        assertEquals(View.VISIBLE, roster.visibility)
        rig.await { roster.adapter?.itemCount == 1 }
        // The room's own roster button closes it, and the check follows.
        room.findViewById<TextView>(R.id.room_roster).performClick()
        assertEquals(View.GONE, roster.visibility)
        assertFalse(rosterCheck.isChecked)
    }

    /** Into the room authorised to draw on the board. */
    private fun enterToDraw(): ClassRoomActivity {
        // Lesson 3 is added again with the entered student in boardAuthorised, which the pen tests
        // below rely on for the drawing controls to be visible.
        rig.server.store.addLesson(ClassroomStore.Lesson(1, 2, 3, "Reading", 99, "Teacher", rig.now - 60, 3600, 600, mapOf(rig.uid to 1), boardAuthorised = setOf(rig.uid)))
        return rig.enter().second
    }

    /** A stroke from a quarter of the board to its middle, till the room has its three footprints. */
    private fun stroke(room: ClassRoomActivity): EoDrawingView {
        val container = room.findViewById<ViewGroup>(R.id.room_container)
        // single() fails the test if the container holds no board or more than one.
        val board = (0 until container.childCount).map { container.getChildAt(it) }.filterIsInstance<EoDrawingView>().single()
        // The stroke's points are fractions of the board's size, so layout must have run first;
        // with a width of 0, every point would fall at 0.
        rig.await { board.width > 0 }
        // Down at a quarter of the board, then move and up at its middle. The first of the three
        // palettes the server receives decodes as the StartDraw, and the rectangle test reads a
        // shape.x of 0.25 from it, the down point over the board's width.
        touch(board, MotionEvent.ACTION_DOWN, board.width / 4f, board.height / 4f)
        touch(board, MotionEvent.ACTION_MOVE, board.width / 2f, board.height / 2f)
        touch(board, MotionEvent.ACTION_UP, board.width / 2f, board.height / 2f)
        rig.await { rig.server.palettes.size == 3 }
        return board
    }

    /**
     * Decodes the server's first palette, the stroke's start, so it is only meaningful after
     * stroke() has waited for all three.
     */
    private fun started() = StartDraw().apply { decode(rig.server.palettes[0].second.data) }

    @Test
    fun aPenChosenInTheToolMenuIsWhatTheBoardDraws() {
        val room = enterToDraw()
        val pen = room.findViewById<View>(R.id.class_in_room_drawing_pen)
        assertEquals(View.VISIBLE, pen.visibility)
        pen.performClick()
        val menu = popup() as ClassRoomToolMenuWindow
        assertTrue(menu.isShowing)
        // Picking the rectangle closes the menu. The sent StartDraw then carries shapeType 1, and
        // the board's own single visible step holds a RectangleBrush, so what is sent and what is
        // drawn agree.
        menu.contentView.findViewById<View>(R.id.tool_menu_rect).performClick()
        assertFalse(menu.isShowing)
        val board = stroke(room)
        assertEquals(1.toByte(), started().shapeType)
        assertEquals(0.25, started().shape.x, 1e-6)
        assertTrue(board.drawingData.visibleSteps.single().brush is RectangleBrush)
    }

    @Test
    fun aColourPickedIsWhatTheNextStrokeIsDrawnAndSentWith() {
        val room = enterToDraw()
        room.findViewById<View>(R.id.class_in_room_drawing_pen_color).performClick()
        val window = popup() as ClassRoomPenColorWindow
        // The fifth colour: blue.
        window.contentView.findViewById<ViewGroup>(R.id.pen_color_list).getChildAt(4).performClick()
        assertFalse(window.isShowing)
        val board = stroke(room)
        assertEquals(Color.BLUE, started().line.color)
        assertEquals(Color.BLUE, (board.drawingData.visibleSteps.single().brush as PenBrush).brushColor)
    }

    @Test
    fun aSettingChangedInTheSettingsWindowIsAppliedAndKept() {
        val (_, room) = rig.enter()
        // The speaker switch starts on, with audio unmuted. One click turns the audio manager to
        // muted and writes speakerOpen = false into the classroom settings stored through EOPref.
        // Clicking the setting check a second time closes the window.
        val check = room.findViewById<CheckBox>(R.id.setting_iv)
        check.performClick()
        val window = popup() as ClassRoomSettingWindow
        val speaker = window.contentView.findViewById<SwitchView>(R.id.setting_speaker_switch)
        assertTrue(speaker.isChecked)
        assertFalse(EeoAudioManager.getInstance(room).isMuted)
        speaker.performClick()
        assertFalse(speaker.isChecked)
        assertTrue(EeoAudioManager.getInstance(room).isMuted)
        assertFalse(EOPref.getClassRoomSettings(ClassRoomSettingWindow.ClassRoomSettings::class.java)!!.speakerOpen)
        check.performClick()
        assertFalse(window.isShowing)
    }
}
