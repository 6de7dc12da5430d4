/*
 * Checks that the cluster sync after login stores only the clusters the student belongs to, with
 * name, owner and members. It also checks that the batch request for group and config info has no
 * part still outstanding afterwards.
 */
package cn.galsalor.control

import cn.galsalor.protocol.ProtocolKeys
import cn.galsalor.protocol.cluster.ClusterType
import cn.galsalor.utils.RequestRecordUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ClusterControllerTest {

    @Before
    fun setUp() = SdkSession.start()

    @After
    fun tearDown() = SdkSession.stop()

    @Test
    fun clusterSyncAfterLoginStoresTheClustersAndTheirMembers() {
        val student = SdkSession.newAccount("Lily")
        val teacher = SdkSession.newAccount("Mr. Wang")
        SdkSession.store.addCluster(7001, ClusterType.NORMAL, 1, "Reading Club", teacher.uid, mapOf(teacher.uid to 1, student.uid to 0))
        // The student is not a member of 7002, so getSortedClusters must not list it.
        SdkSession.store.addCluster(7002, ClusterType.NORMAL, 1, "Not mine", teacher.uid, mapOf(teacher.uid to 1))

        SdkSession.loginAndSync(student)
        // Members are sorted before comparing because their stored order is not fixed. The wait
        // ends only once both members are stored.
        SdkSession.awaitOnMain {
            clusterController { it.getClusterMemberList(7001, ClusterType.NORMAL) }?.map { it.nickName }?.sorted() == listOf("Lily", "Mr. Wang")
        }

        val cluster = clusterController { it.getClusterEntity(7001, ClusterType.NORMAL) }!!
        assertEquals("Reading Club", cluster.name)
        assertEquals(teacher.uid, cluster.ownerUid)
        // syncMembers is expected to be false once the members are in.
        assertFalse(cluster.syncMembers)
        assertEquals(listOf(7001L), clusterController { it.getSortedClusters() }!!.map { it.clusterId })
        // the batch request was answered to its last part
        assertFalse(RequestRecordUtils.hasRequesting(ProtocolKeys.IM.MULTI_GROUP_AND_CONFIG_INFO))
    }
}
