package cn.galsalor.control

import cn.galsalor.entity.SearchItem
import cn.galsalor.entity.SearchType
import cn.galsalor.protocol.cluster.ClusterType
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
        SdkSession.awaitOnMain { userController { it.searchUsers("zhou") }?.isNotEmpty() == true }

        val clusters = search(SearchType.CLUSTER, "garden")
        assertEquals(listOf(7101L), clusters.map { (it.item as ClusterEntity).clusterId })
        val users = search(SearchType.USER, "zhou")
        assertEquals(listOf(teacher.uid), users.map { (it.item as UserGeneralEntity).uid })
    }
}
