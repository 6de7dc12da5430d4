package cn.galsalor.liveroom

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import cn.galsalor.liveroom.widget.ScreenShareNotifyView
import cn.galsalor.liveroom.widget.ScreenShareView
import cn.galsalor.protocol.liveroom.ScreenInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.classroom.RoomPalette
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Another member's shared screen (the teacher's desktop, in blocks), shown in the room through the
 * classroom stand-in, and removed when the share ends.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShareViewerTest {

    private val rig = ClassroomRig()

    @Before
    fun setUp() = rig.setUp()

    @After
    fun tearDown() = rig.tearDown()

    private fun shared(room: ClassRoomActivity): ScreenShareView? {
        fun find(view: View): ScreenShareView? = view as? ScreenShareView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        return find(room.findViewById<View>(R.id.room_container))
    }

    /** What the view draws: the pictures drawn and where (Robolectric's canvas keeps them as text). */
    private fun drawn(view: ScreenShareNotifyView): List<String> {
        val canvas = Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888))
        view.draw(canvas)
        return shadowOf(canvas).description.lines().drop(1)
    }

    @Test
    fun theTeachersSharedScreenShowsItsBlocksUntilTheShareEnds() {
        val (_, room) = rig.enter()
        // The teacher's desktop: two blocks side by side; the second arrives, in three packets.
        val screen = ScreenInfo(64, 64, 128, 64)
        val block = ByteArrayOutputStream().also {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        rig.server.screenDescription(3, 99, screen, 2)
        rig.server.screenBlock(3, 99, screen, 2, 1, 1, block, packetSize = block.size / 3 + 1)
        rig.await { shared(room)?.screenShareImageView?.let { it.width > 0 && drawn(it).isNotEmpty() } == true }
        // The view spans the shared screen; the block is drawn whole in its right half.
        val view = shared(room)!!.screenShareImageView
        assertEquals(listOf("Bitmap for ${block.size} bytes at (${view.width / 2 - 0.5f},-0.5) with height=${view.height + 0.5f} and width=${view.width / 2 + 0.5f}"), drawn(view))
        // The sharer stops: its share order of type 2.
        val stop = ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN).putInt(2).array()
        rig.server.palette(3, RoomPalette("ss", 0, 0, stop))
        rig.await { shared(room) == null }
    }
}
