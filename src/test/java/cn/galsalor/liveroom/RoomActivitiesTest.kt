/*
 * Enters the room through ClassroomRig, delivers question palettes as the teacher would and checks
 * both the order of the rendered list and the palette a student's like sends back to the server.
 */
package cn.galsalor.liveroom

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.galsalor.liveroom.entity.molepalettes.QuestionInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.classroom.RoomPalette

/**
 * The room's activities the teacher's palettes show, and what the student's actions send back
 * through the classroom stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RoomActivitiesTest {

    private val rig = ClassroomRig()

    @Before
    fun setUp() = rig.setUp()

    @After
    fun tearDown() = rig.tearDown()

    /**
     * Wraps an encoded QuestionInfo in a "questionInfo" palette bound to uid 99, with
     * likedMemberNumber taken from the list's size so the count and the members agree.
     */
    private fun question(id: String, content: String, asker: Long, likes: List<Long>) =
        RoomPalette("questionInfo", 99, 0, QuestionInfo().apply {
            questionId = id
            this.content = content
            askerId = asker
            likedMember = likes.toMutableList()
            likedMemberNumber = likes.size
        }.encode())

    @Test
    fun theRoomsQuestionsShowMostLikedFirstAndAStudentsLikeGoesBack() {
        val (_, room) = rig.enter()
        // q2 has one like and q1 none, so q2 is listed first even though it arrives second, and
        // the second row is therefore q1.
        rig.server.palette(3, question("q1", "Why is the sky blue?", 7, emptyList()), question("q2", "What is rain?", 8, listOf(99)))
        val list = room.findViewById<RecyclerView>(R.id.room_question_list)
        rig.await { list.childCount == 2 }
        val rows = (0 until 2).map { list.getChildAt(it) }
        assertEquals(listOf("What is rain?", "Why is the sky blue?"), rows.map { it.findViewById<TextView>(R.id.tv_question_content).text.toString() })
        rows[1].findViewById<TextView>(R.id.tv_bump).performClick()
        // The like counts as sent once the server holds a questionInfo palette whose uid is the
        // student's; the last palette is then decoded and must show q1 with this student as its
        // only liker and a count of 1.
        rig.await { rig.server.palettes.any { it.first == rig.uid && it.second.color == "questionInfo" } }
        val sent = QuestionInfo().apply { decode(rig.server.palettes.last().second.data) }
        assertEquals("q1", sent.questionId)
        assertEquals(listOf(rig.uid), sent.likedMember)
        assertEquals(1, sent.likedMemberNumber)
    }
}
