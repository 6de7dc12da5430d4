package cn.galsalor.liveroom

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import cn.galsalor.protocol.liveroom.PointData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The room's teaching tools, shown by what the teacher sends through the classroom stand-in, and
 * what the student's actions send back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ClassroomToolsTest {

    private val rig = ClassroomRig()

    @Before
    fun setUp() = rig.setUp()

    @After
    fun tearDown() = rig.tearDown()

    private fun <T : View> child(room: ClassRoomActivity, type: Class<T>, tag: Any? = null): T? {
        val container = room.findViewById<ViewGroup>(R.id.room_container)
        return (0 until container.childCount).map { container.getChildAt(it) }
            .filterIsInstance(type).firstOrNull { tag == null || it.tag == tag }
    }

    @Test
    fun theTeachersLaserPenShowsWhereItPointsAndHides() {
        val (_, room) = rig.enter()
        rig.server.laserPen(3, PointData(0.1, 0.1), PointData(0.5, 0.25))
        rig.await { child(room, ImageView::class.java, "UdpLaserPenController")?.visibility == View.VISIBLE }
        val pen = child(room, ImageView::class.java, "UdpLaserPenController")!!
        val metrics = room.resources.displayMetrics
        val size = (metrics.widthPixels / 1280f * 32).toInt()
        val params = pen.layoutParams as FrameLayout.LayoutParams
        // The last point wins, centred under the pen.
        assertEquals((metrics.widthPixels * 0.5).toInt() - size / 2, params.leftMargin)
        assertEquals((metrics.heightPixels * 0.25).toInt() - size / 2, params.topMargin)
        // A second after the last points the pen hides.
        rig.await { pen.visibility == View.GONE }
    }
}
