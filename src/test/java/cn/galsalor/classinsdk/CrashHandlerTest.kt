/*
 * Checks that after ClassInSdkManager.init, CrashHandler.instance holds a context, and that an
 * exception handed to it is written to a file under CrashHandler.crashDir together with its class
 * and message. The server properties point at a closed local port. The previous default handler is
 * put back in finally.
 */
package cn.galsalor.classinsdk

import android.os.Looper
import cn.galsalor.classinsdk.support.CrashHandler
import cn.galsalor.classinsdk.support.DeployEnv
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CrashHandlerTest {

    @Test
    fun anUncaughtExceptionAfterTheSdksInitIsWrittenToTheCrashLog() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        System.setProperty("classin.lbServers", "127.0.0.1")
        System.setProperty("classin.lbPorts", "1")
        System.setProperty("classin.baseUrl", "http://127.0.0.1:1/")
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        try {
            // init runs once per process: an earlier test of this run may have done it (and put the
            // handler before it back), so the handler is the one init set up
            ClassInSdkManager.init(app, "wx-app-id", DeployEnv.TESTING)
            val handler = CrashHandler.instance
            assertNotNull(handler.context)

            // Calling uncaughtException directly lets the test watch the write without throwing on
            // a real thread.
            handler.uncaughtException(Thread.currentThread(), IllegalStateException("lesson list broke"))

            // The write may finish later, so the directory is polled for up to 10 s, idling the
            // main looper each round. Filtering on the message skips crash files from earlier
            // tests.
            val end = System.currentTimeMillis() + 10_000
            var logs: List<String> = emptyList()
            while (logs.isEmpty() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                logs = CrashHandler.crashDir.listFiles()?.map { it.readText() }?.filter { "lesson list broke" in it } ?: emptyList()
                Thread.sleep(20)
            }
            // single() fails if no file, or more than one file, holds the message.
            assertTrue(logs.single().contains("java.lang.IllegalStateException: lesson list broke"))
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
    }
}
