package cn.galsalor.liveroom

import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import cn.galsalor.liveroom.entity.molepalettes.GameOfGoBlackboard
import cn.galsalor.liveroom.widget.EoGameSmallBlackBoardRl
import cn.galsalor.protocol.liveroom.FootPath
import cn.galsalor.protocol.liveroom.FootPrint
import cn.galsalor.protocol.liveroom.RoomIdentity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.classroom.RoomPalette

/**
 * The Go game in the room: the teacher's palette shows the board, a stone goes out as a footpath
 * through the classroom stand-in, and another member's footpath is drawn.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GameOfGoTest {

    private val rig = ClassroomRig()

    @Before
    fun setUp() = rig.setUp()

    @After
    fun tearDown() = rig.tearDown()

    private fun board(room: ClassRoomActivity): EoGameSmallBlackBoardRl? {
        val container = room.findViewById<ViewGroup>(R.id.room_container)
        return (0 until container.childCount).map { container.getChildAt(it) }.filterIsInstance<EoGameSmallBlackBoardRl>().firstOrNull()
    }

    private fun palette(state: Int, currentUserId: Long) = RoomPalette("standalonepbbsglobalData", 99, 0, GameOfGoBlackboard().apply {
        setState(state)
        setX(100)
        setY(50)
        setWidth(600)
        setHeight(600)
        setCurrentUserId(currentUserId)
        setParticipatorList(listOf(
            GameOfGoBlackboard.Participator(99, RoomIdentity.LECTURER.value, "Teacher"),
            GameOfGoBlackboard.Participator(rig.uid, RoomIdentity.STUDENT.value, "Student")
        ))
    }.encode())

    /** A tap on point (x, y) of the board's grid. */
    private fun tap(board: EoGameSmallBlackBoardRl, x: Int, y: Int) {
        val grid = board.getChildAt(1)
        val cell = minOf(grid.width, grid.height) / 19f
        val px = grid.left + cell / 2 + x * cell
        val py = grid.top + cell / 2 + y * cell
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            board.dispatchTouchEvent(MotionEvent.obtain(time, time, action, px, py, 0))
        }
    }

    @Test
    fun theSeatedStudentPlaysAStoneThatGoesToTheRoomAndSeesTheTeachersBoard() {
        val (_, room) = rig.enter()
        rig.server.palette(3, palette(1, 0))
        rig.await { board(room)?.let { it.width > 0 && it.getChildAt(1).height > 0 } == true }
        val board = board(room)!!
        // Seated while answering: the student's own board takes the tap, black to play first.
        tap(board, 3, 4)
        assertEquals(EoGameSmallBlackBoardRl.BLACK, board.stoneAt(3, 4))
        rig.await { rig.server.footPaths.isNotEmpty() }
        val (sender, path) = rig.server.footPaths[0]
        assertEquals(rig.uid, sender)
        assertEquals("fstandalonepbbs${rig.uid}", path.path)
        val json = String(path.footPrints[0].data).trimEnd('\u0000')
        assertEquals("""{"size":19,"turn":2,"stones":[{"x":3,"y":4,"color":1}]}""", json)
        // The teacher's own board, sent by the teacher, then shown while reviewing.
        val teachers = """{"size":19,"turn":1,"stones":[{"x":15,"y":15,"color":1},{"x":16,"y":15,"color":2}]}"""
        rig.server.footPath(3, FootPath(0, "fstandalonepbbs99", listOf(FootPrint(0, teachers.toByteArray() + 0))))
        rig.server.palette(3, palette(2, 99))
        rig.await { board.stoneAt(16, 15) == EoGameSmallBlackBoardRl.WHITE }
        assertEquals(EoGameSmallBlackBoardRl.BLACK, board.stoneAt(15, 15))
        assertEquals(0, board.stoneAt(3, 4))
        // While reviewing the panel keeps the taps: no stone.
        tap(board, 0, 0)
        assertEquals(0, board.stoneAt(0, 0))
    }
}
