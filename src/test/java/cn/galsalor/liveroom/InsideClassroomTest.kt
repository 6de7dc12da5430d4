package cn.galsalor.liveroom

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import android.view.ViewGroup
import cn.galsalor.liveroom.entity.molepalettes.TeachingTimeUpData
import cn.galsalor.liveroom.widget.EoTeachingTimeView
import android.view.MotionEvent
import cn.galsalor.liveroom.drawingview.EoDrawingView
import cn.galsalor.liveroom.drawingview.drawcommand.StartDraw
import cn.galsalor.liveroom.drawingview.drawutil.UuidUtils
import cn.galsalor.liveroom.entity.blackboards.DrawLine
import cn.galsalor.liveroom.entity.blackboards.Drawing
import cn.galsalor.liveroom.entity.blackboards.FinishDraw
import java.util.UUID
import standin.classroom.RoomPalette
import org.junit.Assert.assertFalse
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
import org.robolectric.annotation.Config
import standin.classroom.ClassroomStore
import cn.galsalor.liveroom.widget.shared.SharedView
import com.galsalor.screenrecoder.permission.EEOCapturePermissionActivity
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.zip.Inflater
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/**
 * A lesson entered from the SDK demo screen through ClassInSdkManager.openClassRoom: proxy -> check
 * in -> log in -> class info -> room verify -> device check -> room, against the classroom stand-in;
 * then leaving and the after-class evaluation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InsideClassroomTest {

    private val rig = ClassroomRig()
    /**
     * These are delegating getters, because the rig's server and uid exist only after setUp.
     */
    private val app get() = rig.app
    private val server get() = rig.server
    private val uid get() = rig.uid
    private val now get() = rig.now

    @Before
    fun setUp() = rig.setUp()

    @After
    fun tearDown() = rig.tearDown()

    private fun await(condition: () -> Boolean) = rig.await(condition)

    private fun enter() = rig.enter()

    /**
     * Builds a TeachingAidkitTimer2 palette from user 99 whose payload is an encoded
     * TeachingTimeUpData. Position, z-order and message type are fixed, while status, start time
     * and currentTime vary per test. A stopped view shows currentTime, so 90 reads 00:01:30.
     */
    private fun timer(status: Int, startTime: Long, currentTime: Int, exceedTime: Int = 0) =
        RoomPalette("TeachingAidkitTimer2", 99, 0, TeachingTimeUpData().apply {
            setMessageType(3)
            setLeft(100)
            setTop(80)
            setZIndex(1)
            setStatus(status)
            setStartTime(startTime)
            setCurrentTime(currentTime)
            setExceedTime(exceedTime)
        }.encode())

    private fun timerView(room: ClassRoomActivity): EoTeachingTimeView? {
        val container = room.findViewById<ViewGroup>(R.id.room_container)
        // firstOrNull returns null when no timer widget is in the room, and the close check relies
        // on that.
        return (0 until container.childCount).map { container.getChildAt(it) }.filterIsInstance<EoTeachingTimeView>().firstOrNull()
    }

    @Test
    fun theTeachersTimerShowsInTheRoomAndStops() {
        val (_, room) = enter()
        // Started 65 s ago by the server's clock, so the running view reads 00:01:05 or a little
        // more. Only the prefix 00:01:0 is checked, to allow for seconds passing meanwhile.
        val started = server.now() - 65
        server.palette(3, timer(1, started, 0))
        await { timerView(room)?.isRunning() == true }
        assertTrue(timerView(room)!!.getTimeText().startsWith("00:01:0"))
        // A global palette with status 2 stops the view. It then shows the 90 s it was sent, not
        // the wall-clock time since the start.
        server.globalPalette(3, timer(2, started, 90))
        await { timerView(room)?.isRunning() == false }
        assertEquals("00:01:30", timerView(room)!!.getTimeText().toString())
        // An empty payload closes it.
        server.palette(3, RoomPalette("TeachingAidkitTimer2", 99, 0, ByteArray(0)))
        await { timerView(room) == null }
        assertFalse(room.isFinishing)
    }

    /** A lecturer in a room whose timer stands paused at 30 s taps the timer's [label]: what the room's palette sent. */
    private fun lecturerTapsTheTimer(label: Int): TeachingTimeUpData {
        // Re-adds lesson 3 with this member mapped to 3 instead of the rig's 1. That role is what
        // gives the member the timer's buttons.
        server.store.addLesson(ClassroomStore.Lesson(1, 2, 3, "Reading", 99, "Teacher", now - 60, 3600, 600, mapOf(uid to 3)))
        val (_, room) = enter()
        // The timer is paused (status 2) at 30 s, was started 100 s ago, and has 70 passed as
        // exceedTime.
        server.palette(3, timer(2, server.now() - 100, 30, 70))
        await { timerView(room) != null }
        // The button is picked by its visible label among the view's touchables, so the lookup
        // follows the string resource, not a view id.
        val button = timerView(room)!!.touchables.filterIsInstance<TextView>().first { it.text == app.getString(label) }
        button.performClick()
        // The wait is for a timer palette sent by this member, and the value decoded is the last
        // palette the server received.
        await { server.palettes.any { it.first == uid && it.second.color == "TeachingAidkitTimer2" } }
        return TeachingTimeUpData().apply { decode(server.palettes.last().second.data) }
    }

    @Test
    fun aLecturerContinuingTheTimerSendsItAsTheRoomsPalette() {
        val sent = lecturerTapsTheTimer(R.string.teaching_time_start)
        // Continuing keeps the 30 s already counted and sets status 1, the running state used in
        // the display test.
        assertEquals(1, sent.getStatus())
        assertEquals(30, sent.getCurrentTime())
    }

    @Test
    fun aLecturerResettingTheTimerSendsItBackToZero() {
        val sent = lecturerTapsTheTimer(R.string.teaching_time_reset)
        // Reset sends status 0 with 0 s.
        assertEquals(0, sent.getStatus())
        assertEquals(0, sent.getCurrentTime())
    }

    private fun board(room: ClassRoomActivity): EoDrawingView {
        val container = room.findViewById<ViewGroup>(R.id.room_container)
        // single() throws unless the room holds exactly one drawing board.
        return (0 until container.childCount).map { container.getChildAt(it) }.filterIsInstance<EoDrawingView>().single()
    }

    private fun touch(view: EoDrawingView, action: Int, x: Float, y: Float) {
        // Down and event times of 0 are enough here, and the coordinates are view pixels.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
    }

    @Test
    fun aStudentAuthorisedToDrawSendsTheStrokeAsTheBoardsPalette() {
        // boardAuthorised lets this member draw. Without it the board ignores touches, as the next
        // test shows.
        server.store.addLesson(ClassroomStore.Lesson(1, 2, 3, "Reading", 99, "Teacher", now - 60, 3600, 600, mapOf(uid to 1), boardAuthorised = setOf(uid)))
        val (_, room) = enter()
        val board = board(room)
        await { board.width > 0 }
        // The stroke runs from a quarter to half the width at mid-height. The board sends
        // positions as fractions of its size, so 0.25 and 0.5 go out.
        touch(board, MotionEvent.ACTION_DOWN, board.width / 4f, board.height / 2f)
        touch(board, MotionEvent.ACTION_MOVE, board.width / 2f, board.height / 2f)
        touch(board, MotionEvent.ACTION_UP, board.width / 2f, board.height / 2f)
        // One palette goes out per touch action: start, move and finish, in that order.
        await { server.palettes.size == 3 }
        assertTrue(server.palettes.all { it.first == uid && it.second.color == "WhiteBoard-TabBlackboard" })
        val (start, move, finish) = server.palettes.map { it.second.data }
        val started = StartDraw().apply { decode(start) }
        assertEquals(0.25, started.line.pointX, 1e-6)
        assertEquals(0.5, started.line.pointY, 1e-6)
        assertEquals(0.5, Drawing().apply { decode(move) }.pointX, 1e-6)
        // The finish names the stroke by the same id bytes the start carried.
        assertTrue(FinishDraw().apply { decode(finish) }.uuid.contentEquals(started.shapeId))
        // Drawn on the student's own board too.
        val step = board.drawingData.visibleSteps.single()
        assertTrue(step.drawingState.isEnded)
        // On the local board the points stay in pixels: width/4 and width/2.
        assertEquals(listOf(board.width / 4f, board.width / 2f), step.points.pointList.map { it.x })
    }

    @Test
    fun theTeachersStrokeIsDrawnOnTheBoardOfAStudentWhoMayNotDraw() {
        val (_, room) = enter()
        val board = board(room)
        await { board.width > 0 }
        val id = UUID.randomUUID()
        // The three commands share one shape id, so the room joins them into a single step that
        // getDrawingStep(id) finds.
        val start = StartDraw().apply {
            commandId = 0
            version = 0x1e
            shapeType = 0
            shapeId = UuidUtils.toBytes(id)
            userId = 99
            line = DrawLine().apply {
                // toInt() is needed because 0xff0000ff as a Kotlin literal exceeds Int.MAX_VALUE.
                // The step's brush must keep the same value.
                color = 0xff0000ff.toInt()
                lineWidth = 6
                pointX = 0.1
                pointY = 0.2
            }
        }
        val move = Drawing().apply {
            commandId = 1
            version = 0x1e
            shapeType = 0
            shapeId = UuidUtils.toBytes(id)
            pointX = 0.6
            pointY = 0.4
        }
        val finish = FinishDraw().apply {
            commandId = 2
            version = 0x1e
            shapeType = 0
            uuid = UuidUtils.toBytes(id)
        }
        // All three go in one palette call, each wrapped as a WhiteBoard-TabBlackboard palette
        // from user 99.
        server.palette(3, *listOf(start.encode(), move.encode(), finish.encode()).map { RoomPalette("WhiteBoard-TabBlackboard", 99, 0x1e, it) }.toTypedArray())
        await { board.drawingData.getDrawingStep(id)?.drawingState?.isEnded == true }
        val step = board.drawingData.getDrawingStep(id)!!
        assertEquals(0xff0000ff.toInt(), step.brush.brushColor)
        // Fractions are scaled to pixels: 0.1 and 0.6 of the width.
        assertEquals(listOf(board.width * 0.1f, board.width * 0.6f), step.points.pointList.map { it.x })
        // The y is 0.4 of the height, compared with a 0.01 tolerance for float rounding.
        assertEquals(board.height * 0.4f, step.points.pointList.last().y, 0.01f)
        // Not authorised: touching the board draws and sends nothing.
        touch(board, MotionEvent.ACTION_DOWN, 10f, 10f)
        touch(board, MotionEvent.ACTION_UP, 20f, 20f)
        // Drains the main looper, so any drawing or send that the touches posted has run before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, board.drawingData.visibleSteps.size)
        // Palettes the server itself fed in are not in this list (the teacher's three strokes
        // above are absent), so empty means this client sent nothing.
        assertTrue(server.palettes.isEmpty())
    }

    /**
     * Builds a 24-byte little-endian order: the type, an int 0, the member addressed, then two
     * more int 0s. The test sends type 1 with this uid to start sharing and type 2 with 0 to end
     * it.
     */
    private fun shareOrder(type: Int, source: Long) = RoomPalette("ss", source, 0,
        ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN).putInt(type).putInt(0).putLong(source).putInt(0).putInt(0).array())

    private fun sharedView(room: ClassRoomActivity): SharedView? {
        val found = ArrayList<android.view.View>()
        room.window.decorView.findViewsWithText(found, app.getString(R.string.screen_sharing), android.view.View.FIND_VIEWS_WITH_TEXT)
        // The view showing the screen_sharing text sits directly inside the SharedView, so its
        // parent is returned. The result is null when no such text is on screen.
        return found.firstOrNull()?.parent as? SharedView
    }

    /** A shared frame as the encoder stand-in makes it: width, height, type, then the deflated I420 picture. */
    private fun decodeFrame(frame: ByteArray): Triple<Int, Int, ByteArray> {
        // ByteBuffer reads big-endian by default, first the width and then the height. The third
        // int, the type, is skipped because inflation starts at byte 12.
        val head = ByteBuffer.wrap(frame)
        val width = head.int
        val height = head.int
        val inflater = Inflater().apply { setInput(frame, 12, frame.size - 12) }
        val out = ByteArrayOutputStream()
        val chunk = ByteArray(65536)
        // Inflates in 64 KiB chunks until the deflate stream ends.
        while (!inflater.finished()) out.write(chunk, 0, inflater.inflate(chunk))
        return Triple(width, height, out.toByteArray())
    }

    /**
     * The teacher's "ss" order asks this student to share the screen: the system asks for consent,
     * the recorder mirrors the phone's screen (ScreenDevice), encodes it and sends it to the
     * classroom; the teacher's next order ends it and the projection stops.
     */
    @Test
    @Config(shadows = [ScreenDevice.Consent::class, ScreenDevice.Projection::class, ScreenDevice.Gpu::class, ScreenDevice.Frame::class])
    fun theTeacherAsksTheStudentToShareTheScreenThenEndsIt() {
        ScreenDevice.reset()
        // The screen colour has red 0x20, green 0x40 and blue 0xC0, and the luma check below
        // derives from those values.
        ScreenDevice.screenColor = 0xFF2040C0.toInt()
        val (_, room) = enter()
        server.palette(3, shareOrder(1, uid))
        await { sharedView(room)?.isShown == true }

        // The sharing order starts the consent activity without going through the room, so the
        // next started activity is looked for on the application.
        var intent: Intent? = null
        await {
            intent = shadowOf(app).nextStartedActivity
            intent != null
        }
        assertEquals(EEOCapturePermissionActivity::class.java.name, intent!!.component!!.className)
        val consent = Robolectric.buildActivity(EEOCapturePermissionActivity::class.java, intent).setup().also { rig.opened(it) }.get()
        // The consent page asks for screen capture with a result, and the RESULT_OK fed back is
        // the user's acceptance.
        val ask = shadowOf(consent).nextStartedActivityForResult
        assertEquals(ScreenDevice.ACTION_CONSENT, ask.intent.action)
        shadowOf(consent).receiveResult(ask.intent, Activity.RESULT_OK, Intent())
        assertTrue(ScreenDevice.projecting)

        await { server.sharedFrames.any { it.first == uid } }
        val (width, height, picture) = decodeFrame(server.sharedFrames.first { it.first == uid }.second)
        // I420 holds a full-size luma plane and two quarter-size chroma planes, so w*h*3/2 bytes.
        // For example, 1080 x 1920 gives 3110400.
        assertEquals(width * height * 3 / 2, picture.size)
        // the screen's colour as luma: (66R + 129G + 25B + 128 >> 8) + 16
        val luma = ((66 * 0x20 + 129 * 0x40 + 25 * 0xC0 + 128) shr 8) + 16
        // Worked example: (66*32 + 129*64 + 25*192 + 128) >> 8 = (2112 + 8256 + 4800 + 128) >> 8 =
        // 15296 >> 8 = 59, and adding 16 gives 75. Every luma byte, read unsigned, must equal 75.
        assertTrue(picture.copyOfRange(0, width * height).all { (it.toInt() and 0xff) == luma })

        server.palette(3, shareOrder(2, 0))
        // The view leaving and the projection stopping are awaited together, so neither alone ends
        // the wait.
        await { sharedView(room) == null && !ScreenDevice.projecting }
        assertFalse(room.isFinishing)
    }

    /** What the room's chat list shows, item by item. */
    private fun chatItems(room: ClassRoomActivity): List<android.view.View> {
        val list = room.findViewById<RecyclerView>(R.id.room_chat_list)
        // This sees only the RecyclerView's laid-out children, so items scrolled out of view are
        // not included.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun say(room: ClassRoomActivity, text: String) {
        room.findViewById<EditText>(R.id.room_chat_input).setText(text)
        room.findViewById<TextView>(R.id.room_chat_send).performClick()
    }

    private fun teacherSays(content: String, type: Int = 0) =
        server.text(3, 99, """{"msgID":"t${System.nanoTime()}","content":"$content","sendName":"Teacher","type":$type}""")

    @Test
    fun theRoomsChatSendsReceivesAndShieldsKeyWords() {
        // A key word that makes the server refuse a message containing it.
        server.store.keyWords += "idiot"
        val (_, room) = enter()
        say(room, "Good morning")
        // Shown once the server takes it, under the name this member has in the room.
        await { chatItems(room).any { (it as? TextView)?.text == "alias: Good morning" } }
        // The store keeps each chat as JSON, and only this member's messages are read back.
        assertEquals(listOf("Good morning"), server.store.roomChats(3).filter { it.fromUid == uid }.map { org.json.JSONObject(it.message).getString("content") })
        // The input is cleared once the message is sent.
        assertEquals("", room.findViewById<EditText>(R.id.room_chat_input).text.toString())

        teacherSays("Open your books")
        await { chatItems(room).any { (it as? TextView)?.text == "Teacher: Open your books" } }

        // Refused by the server: not relayed, not shown, and the host hears of it.
        say(room, "you idiot")
        // The refusal reaches the host as a log under tag Main that carries the original text.
        await { ShadowLog.getLogsForTag("Main").any { it.msg.contains("original:you idiot") } }
        val log = ShadowLog.getLogsForTag("Main").last { it.msg.contains("original:you idiot") }.msg
        assertTrue(log, log.startsWith("userId:$uid lessonId:3 courseId:2 windowContent:${app.getString(R.string.chat_window)}"))
        // The count is still one, because the refused message was not stored.
        assertEquals(1, server.store.roomChats(3).count { it.fromUid == uid })
        assertFalse(chatItems(room).any { (it as? TextView)?.text.toString().contains("idiot") })
    }

    @Test
    fun anImageInTheChatIsPreviewedByTheHost() {
        val (_, room) = enter()
        teacherSays("board-1", type = 1)
        teacherSays("Look at this")
        teacherSays("board-2", type = 1)
        // The two type-1 messages show as images, and the plain text between them is not an
        // ImageView.
        await { chatItems(room).filterIsInstance<ImageView>().size == 2 }
        // Index 1 is the second image, for which the host logs "2 position:1".
        chatItems(room).filterIsInstance<ImageView>()[1].performClick()
        await { ShadowToast.getTextOfLatestToast() == "预览图片" }
        assertTrue(ShadowLog.getLogsForTag("Main").any { it.msg == "2 position:1" })
    }

    /** The roster's rows: each member's name with its award count. */
    private fun rosterRows(room: ClassRoomActivity): List<Pair<String, String>> {
        val list = room.findViewById<RecyclerView>(R.id.room_roster_list)
        // Each row pairs the nickname text with the award count text.
        return (0 until list.childCount).map { list.getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.tv_nickname).text.toString() to it.findViewById<TextView>(R.id.roaster_tv_number).text.toString()
        }
    }

    @Test
    fun theRosterShowsTheMembersAndTheTeachersAwards() {
        val lily = server.store.addAccount("lily", "", "Lily").uid
        // Lily is a member of the lesson but never enters the room.
        server.store.addLesson(ClassroomStore.Lesson(1, 2, 3, "Reading", 99, "Teacher", now - 60, 3600, 600, mapOf(uid to 1, lily to 1)))
        val (_, room) = enter()
        room.findViewById<TextView>(R.id.room_roster).performClick()
        // This member is in the room; Lily is not, so her count is left empty.
        await { rosterRows(room).toSet() == setOf("alias" to "x0", "Lily" to "") }
        // An award palette from this member whose 4-byte big-endian body is 3, which the roster
        // then shows as x3.
        server.palette(3, RoomPalette("award", uid, 0, java.nio.ByteBuffer.allocate(4).putInt(3).array()))
        await { rosterRows(room).toSet() == setOf("alias" to "x3", "Lily" to "") }
    }
}
