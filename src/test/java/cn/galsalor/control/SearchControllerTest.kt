/*
 * Checks the SDK's local search. A cluster and a user synced after login are found by lower-case
 * parts of their names. Courses and classes written straight into the school DAO are found by
 * pinyin or prefix only when their status is 1. Each search answers through a callback that the
 * helper turns into a returned list.
 */
package cn.galsalor.control

import cn.galsalor.entity.SearchItem
import cn.galsalor.entity.SearchType
import cn.galsalor.protocol.cluster.ClusterType
import cn.galsalor.storage.database.dao.SchoolDao
import cn.galsalor.storage.database.entity.school.ClassEntity
import cn.galsalor.storage.database.entity.school.CourseEntity
import cn.galsalor.storage.database.entity.cluster.ClusterEntity
import cn.galsalor.storage.database.entity.user.UserGeneralEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchControllerTest {

    @Before
    fun setUp() = SdkSession.start()

    @After
    fun tearDown() = SdkSession.stop()

    /**
     * The helper stores the items and waits on the main looper. If nothing arrives within 10 s,
     * awaitOnMain throws, so found!! is only reached once the items are set.
     */
    private fun search(type: SearchType, condition: String): List<SearchItem> {
        var found: List<SearchItem>? = null
        searchController { it.search(type, condition) { items -> found = items } }
        SdkSession.awaitOnMain { found != null }
        return found!!
    }

    @Test
    fun localSearchFindsTheSyncedClusterAndUser() {
        val student = SdkSession.newAccount("Ann")
        val teacher = SdkSession.newAccount("Miss Zhou")
        SdkSession.store.addCluster(7101, ClusterType.NORMAL, 1, "Math Garden", teacher.uid, mapOf(teacher.uid to 1, student.uid to 0))
        SdkSession.loginAndSync(student)
        // Waits until searchUsers finds the teacher, so the USER search does not run ahead of the
        // stored user record.
        SdkSession.awaitOnMain { userController { it.searchUsers("zhou") }?.isNotEmpty() == true }

        val clusters = search(SearchType.CLUSTER, "garden")
        assertEquals(listOf(7101L), clusters.map { (it.item as ClusterEntity).clusterId })
        val users = search(SearchType.USER, "zhou")
        assertEquals(listOf(teacher.uid), users.map { (it.item as UserGeneralEntity).uid })
    }

    /** A course found by its pinyin or a class found by its prefix comes up only while it is active. */
    @Test
    fun inactiveCoursesAndClassesStayOutOfTheSearch() {
        SdkSession.loginAndSync(SdkSession.newAccount("Ann"))
        // The rows go in through a SchoolDao built with an empty lambda rather than through sync.
        // The false argument is passed as it stands.
        val dao = SchoolDao {}
        // Both courses share the pinyin SHIGE and differ only in status, so a single result shows
        // that the status-0 course is filtered out.
        dao.insertCourse(listOf(CourseEntity(sid = 9, courseId = 1, status = 1, courseName = "Poems", courseNamePinYin = "SHIGE"),
            CourseEntity(sid = 9, courseId = 2, status = 0, courseName = "Old poems", courseNamePinYin = "SHIGE")), false)
        dao.insertClass(listOf(ClassEntity(sid = 9, cid = 1, status = 1, title = "Week 1", prefix = "SG"),
            ClassEntity(sid = 9, cid = 2, status = 0, title = "Week 2", prefix = "SG")), false)

        assertEquals(listOf(1L), search(SearchType.COURSE, "shige").map { (it.item as CourseEntity).courseId })
        // The lower-case "sg" matches the prefix "SG". searchLessons returns its list directly,
        // without a callback.
        assertEquals(listOf(1L), searchController { it.searchLessons("sg") }!!.map { it.cid })
    }
}

