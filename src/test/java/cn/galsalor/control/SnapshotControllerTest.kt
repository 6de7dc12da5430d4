/*
 * Checks that after login and sync, the student's lesson and course snapshots are in the local
 * store. It expects two lessons of one course with the identity the store gave them and the first
 * lesson's start time, plus one course with the seeded sid and course id.
 */
package cn.galsalor.control

import standin.classroom.ClassroomStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SnapshotControllerTest {

    @Before
    fun setUp() = SdkSession.start()

    @After
    fun tearDown() = SdkSession.stop()

    @Test
    fun theSchoolSnapshotOfTheLoginLandsInTheLocalStore() {
        val student = SdkSession.newAccount("Tom")
        // Start times are in seconds, and the snapshot keeps startTime as an Int, so the assert
        // converts.
        val start = System.currentTimeMillis() / 1000 + 3600
        SdkSession.store.addLesson(ClassroomStore.Lesson(31, 32, 3301, "Phonics 1", 99, "Ms. Li", start, 1800, 600, mapOf(student.uid to 5)))
        SdkSession.store.addLesson(ClassroomStore.Lesson(31, 32, 3302, "Phonics 2", 99, "Ms. Li", start + 86_400, 1800, 600, mapOf(student.uid to 5)))

        SdkSession.loginAndSync(student)

        // Sorted by cid because the stored order is not asserted.
        val lessons = snapshotController { it.getLessonSnapshots() }!!.sortedBy { it.cid }
        assertEquals(listOf(3301L, 3302L), lessons.map { it.cid })
        assertEquals(listOf(5, 5), lessons.map { it.identity })
        assertEquals(start.toInt(), lessons[0].startTime)
        val course = snapshotController { it.getCourseSnapshots() }!!.single()
        assertEquals(31L to 32L, course.sid to course.courseId)
    }
}
