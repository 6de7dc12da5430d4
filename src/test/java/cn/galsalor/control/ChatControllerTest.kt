/*
 * Checks that after login and snapshot sync, a teacher's message in a cluster the student belongs
 * to is in the local IM store. It must be stored as a text element with the sender's name and
 * timestamp, be found by a text search, and be the conversation's last displayable message.
 */
package cn.galsalor.control

import cn.galsalor.protocol.cluster.ClusterType
import cn.galsalor.storage.database.entity.im.IMTextElem
import cn.galsalor.storage.database.entity.im.ImElemType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatControllerTest {

    @Before
    fun setUp() = SdkSession.start()

    @After
    fun tearDown() = SdkSession.stop()

    @Test
    fun theSyncedLastMessageAndConversationAreInTheLocalImStore() {
        val student = SdkSession.newAccount("Jack")
        val teacher = SdkSession.newAccount("Mr. Chen")
        // Both accounts are members of cluster 7201, so the student's sync brings in its message.
        SdkSession.store.addCluster(7201, ClusterType.NORMAL, 1, "Story Time", teacher.uid, mapOf(teacher.uid to 1, student.uid to 0))
        val message = SdkSession.store.addMessage(7201, ClusterType.NORMAL, teacher.uid, "Homework is page 12", 1_700_000_000)

        SdkSession.loginAndSync(student)
        // The conversation is written after sync, so the test waits until its title appears before
        // reading anything.
        SdkSession.awaitOnMain { chatController { it.getConversation(7201, ClusterType.NORMAL) }?.title == "Story Time" }

        val stored = chatController { it.getMessage(7201, ClusterType.NORMAL, message.msgId) }!!
        assertEquals(ImElemType.TEXT, stored.elemType)
        assertEquals("Homework is page 12", (stored.elem as IMTextElem).text)
        assertEquals("Mr. Chen", stored.senderName)
        // The seeded seconds value 1_700_000_000 must come back unchanged.
        assertEquals(1_700_000_000, stored.getRealTimestamp())
        assertEquals(listOf(message.msgId), chatController { it.searchMessage("page 12") }!!.map { it.msgId })
        assertEquals(message.msgId, chatController { it.getConversation(7201, ClusterType.NORMAL) }!!.lastDisplayableMsgId)
    }
}
