/*
 * Checks that after sync, effectiveMeetings returns the student's lessons except the one seeded
 * with status 0, with the latest start first.
 */
package cn.galsalor.control

import standin.classroom.ClassroomStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MeetingControllerTest {

    @Before
    fun setUp() = SdkSession.start()

    @After
    fun tearDown() = SdkSession.stop()

    @Test
    fun theMeetingListHoldsTheLessonsOfTheSnapshot() {
        val student = SdkSession.newAccount("Mia")
        val now = System.currentTimeMillis() / 1000
        SdkSession.store.addLesson(ClassroomStore.Lesson(41, 42, 4301, "Speaking", 99, "Ms. Li", now + 600, 1800, 600, mapOf(student.uid to 5)))
        SdkSession.store.addLesson(ClassroomStore.Lesson(41, 42, 4302, "Listening", 99, "Ms. Li", now + 7200, 1800, 600, mapOf(student.uid to 5)))
        // Only this lesson passes status = 0; the others keep the store's default.
        SdkSession.store.addLesson(ClassroomStore.Lesson(41, 42, 4303, "Cancelled", 99, "Ms. Li", now + 9000, 1800, 600, mapOf(student.uid to 5), status = 0))

        SdkSession.loginAndSync(student)
        // awaitOnMain takes a plain function, so the suspending call runs inside runBlocking. The
        // wait ends at exactly two meetings.
        SdkSession.awaitOnMain { runBlocking { meetingControllerSuspend { it.effectiveMeetings() } }?.size == 2 }

        val meetings = runBlocking { meetingControllerSuspend { it.effectiveMeetings() } }!!
        // newest start first
        assertEquals(listOf("Listening", "Speaking"), meetings.map { it.className })
        // 4302 starts at now + 7200, after 4301 at now + 600, so it comes first.
        assertEquals(listOf(4302L, 4301L), meetings.map { it.cid })
    }
}
