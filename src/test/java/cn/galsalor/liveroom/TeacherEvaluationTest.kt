package cn.galsalor.liveroom

import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.galsalor.classinsdk.ClassInSdkManager
import cn.galsalor.liveroom.widget.RatingBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.classroom.ClassroomStore

/**
 * The lecturer's after-class evaluation: leaving the room opens the list of the lesson's students,
 * and what the lecturer writes for them reaches the classroom stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TeacherEvaluationTest {

    private val rig = ClassroomRig()

    @Before
    fun setUp() = rig.setUp()

    @After
    fun tearDown() = rig.tearDown()

    @Test
    fun aLecturerLeavingTheRoomCommentsOnTheStudentsAndTheCommentReachesTheServer() {
        // The store assigns the pupil's uid, which keys both the lesson's member map and the
        // expected comment map.
        val pupil = rig.server.store.addAccount("sdk-pupil", "", "Pupil").uid
        // The lesson started 60 s before the rig's clock, with the rig's own uid as lecturer; the
        // member map gives the rig's uid 3 and the pupil 1, and the list awaited below holds one
        // row, named Pupil.
        rig.server.store.addLesson(
            ClassroomStore.Lesson(1, 2, 3, "Reading", rig.uid, "Teacher", rig.now - 60, 3600, 600, mapOf(rig.uid to 3, pupil to 1))
        )
        // Set before entering, so that pressing back in the room leads on to EvaluateActivity.
        ClassInSdkManager.setEnableEvalPage(true)
        val (_, room) = rig.enter()
        room.onBackPressed()
        val evaluate = rig.next<EvaluateActivity>(room)
        // Waits for the first instance to fill its list, so the recreate below happens on a loaded
        // page.
        rig.await { evaluate.get().findViewById<RecyclerView>(R.id.rv_evaluate_students)?.childCount == 1 }
        // a turn of the device recreates the page and its fragment
        val page = evaluate.recreate().get()
        // A var, because the await lambda looks it up again on each poll; until the recreated
        // fragment attaches, the lookup returns null.
        var list: RecyclerView? = null
        rig.await {
            list = page.findViewById(R.id.rv_evaluate_students)
            list != null && list!!.childCount == 1
        }
        val row = list!!.getChildAt(0)
        assertEquals("Pupil", row.findViewById<TextView>(R.id.tv_evaluate_student_name).text.toString())
        assertEquals(page.getString(R.string.class_evaluate_no), row.findViewById<TextView>(R.id.tv_evaluate_attendance).text.toString())
        // Stars, comment and the selection checkbox are set on the row's own views before send;
        // the store is then expected to hold exactly 4 stars and this text for the pupil.
        row.findViewById<RatingBar>(R.id.rb_evaluate).setStar(4f)
        row.findViewById<EditText>(R.id.tv_evaluate_comment).setText("Reads aloud well")
        row.findViewById<CheckBox>(R.id.cb__evaluate_select).performClick()
        page.findViewById<TextView>(R.id.tv_evaluate_send).performClick()
        // Sending is asynchronous, so the store is polled for lesson 3's comments before the whole
        // map is compared.
        rig.await { rig.server.store.studentComments(3).isNotEmpty() }
        assertEquals(mapOf(pupil to ClassroomStore.StudentComment(4, "Reads aloud well")), rig.server.store.studentComments(3))
        // After a successful send, the page is expected to close itself.
        rig.await { page.isFinishing }
    }
}
