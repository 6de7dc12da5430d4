package cn.galsalor.liveroom

import android.view.View
import android.view.ViewGroup
import cn.galsalor.liveroom.entity.molepalettes.TeachingLotteryData
import cn.galsalor.liveroom.widget.EoTeachingLotteryView
import cn.galsalor.liveroom.widget.loopview.LoopView
import com.selvilia.ht_student.ScreenViews
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.classroom.ClassroomStore
import standin.classroom.RoomPalette

/**
 * The teacher's lottery, shown in the room by its palette through the classroom stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LotteryTest {

    private val rig = ClassroomRig()

    @Before
    fun setUp() = rig.setUp()

    @After
    fun tearDown() = rig.tearDown()

    private fun lottery(room: ClassRoomActivity): EoTeachingLotteryView? {
        val container = room.findViewById<ViewGroup>(R.id.room_container)
        return (0 until container.childCount).map { container.getChildAt(it) }.filterIsInstance<EoTeachingLotteryView>().firstOrNull()
    }

    @Test
    fun theTeachersLotteryTurnsTheWheelOfTheRoomsStudentsToTheOneDrawn() {
        // A second student of lesson 3, not in the room.
        val absent = rig.server.store.addAccount("sdk-student-2", "", "Absent").uid
        rig.server.store.addLesson(ClassroomStore.Lesson(1, 2, 3, "Reading", 99, "Teacher", rig.now - 60, 3600, 600, mapOf(rig.uid to 1, absent to 1)))
        val (_, room) = rig.enter()
        val data = TeachingLotteryData().apply {
            setLeft(100)
            setTop(80)
            setStudentType(1)
            setUid1(absent)
            setNeedAnimation(true)
        }
        rig.server.palette(3, RoomPalette("TeachingAidkitLottery3", 99, 0, data.encode()))
        rig.await { lottery(room) != null }
        val view = lottery(room)!!
        val wheel = view.findViewById<LoopView>(R.id.cm_tool_teaching_lottery_loop_lv)
        // Type 1: all the room's students (the one here by its alias), the absent one too; the wheel stops at the one drawn.
        assertEquals(setOf("alias", "Absent"), wheel.getItems()!!.map { it.name }.toSet())
        assertEquals(absent, wheel.getItems()!![view.currentPosition].uid)
        assertEquals(View.GONE, view.findViewById<View>(R.id.cm_tool_lottery_empty).visibility)
        ScreenViews.assertApart(view)
        // An empty palette closes it.
        rig.server.palette(3, RoomPalette("TeachingAidkitLottery3", 99, 0, ByteArray(0)))
        rig.await { lottery(room) == null }
    }
}
