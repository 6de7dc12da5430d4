/*
 * Checks that uploadClientLog sends a file's bytes to the HTTP server for a logged-in account. The
 * test writes a small file to the cache directory, uploads it, and compares the last upload the
 * store recorded, both by uid and by content. SdkSession connects before the test and logs out
 * after it.
 */
package cn.galsalor.classinsdk

import cn.galsalor.control.SdkSession
import cn.galsalor.control.accountControllerSuspend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LogUploadTest {

    @Before
    fun setUp() = SdkSession.start()

    @After
    fun tearDown() = SdkSession.stop()

    @Test
    fun theClientLogIsUploadedToTheApiServer() = runBlocking {
        val student = SdkSession.newAccount("Zoe")
        SdkSession.login(student)
        val log = File(RuntimeEnvironment.getApplication().cacheDir, "client-log.zip").apply { writeBytes(byteArrayOf(80, 75, 3, 4, 1, 2, 3)) }

        assertTrue(accountControllerSuspend { it.uploadClientLog(student.uid, student.account, 1, log.path) })

        // The store is shared by the whole run, so last() takes the newest upload.
        val (uid, bytes) = SdkSession.store.clientLogs.last()
        assertEquals(student.uid, uid)
        assertArrayEquals(log.readBytes(), bytes)
    }
}
