/*
 * Checks that ClassInSdkManager.init throws for an empty app id, and that its first successful
 * call keeps the deploy environment, gives the basic controller the application, turns on the
 * OPEN_EVALUATE_PERMISSIONS preference and sets the classroom image loader. It also checks that a
 * later call changes neither the environment nor the controller. The system properties point the
 * SDK at a closed local port before any init. The default uncaught-exception handler is saved and
 * put back, because init installs its own.
 */
package cn.galsalor.classinsdk

import cn.galsalor.classinsdk.support.DeployEnv
import cn.galsalor.control.ControlFactory
import cn.galsalor.loader.ClassInMedialLoader
import cn.galsalor.utils.AppUtils
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ClassInSdkManagerTest {

    @Test
    fun initRunsToItsEndOnceAndKeepsTheFirstEnvironment() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        // no run reaches the addresses written in the SDK
        System.setProperty("classin.lbServers", "127.0.0.1")
        System.setProperty("classin.lbPorts", "1")
        System.setProperty("classin.baseUrl", "http://127.0.0.1:1/")
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        try {
            // The failing call comes first. The later asserts read TESTING, so the empty-id call
            // with PRODUCTION left no environment behind.
            assertThrows(Exception::class.java) { ClassInSdkManager.init(app, "", DeployEnv.PRODUCTION) }

            ClassInSdkManager.init(app, "wx-app-id", DeployEnv.TESTING)
            assertEquals(DeployEnv.TESTING, ClassInSdkManager.getDeployEnv())
            assertSame(app, ControlFactory.getBasicController().application)
            assertEquals(true, AppUtils.getPreference().getBoolean("OPEN_EVALUATE_PERMISSIONS", false))
            // the last step of init: the classroom image loader is set
            val loader = ClassInMedialLoader::class.java.getDeclaredField("loader").apply { isAccessible = true }
            assertNotNull(loader.get(ClassInMedialLoader.getInstance()))

            val basic = ControlFactory.getBasicController()
            // A second init with PRODUCTION is ignored. assertSame compares by identity, so the
            // basic controller must be the very same instance.
            ClassInSdkManager.init(app, "wx-app-id", DeployEnv.PRODUCTION)
            assertEquals(DeployEnv.TESTING, ClassInSdkManager.getDeployEnv())
            assertSame(basic, ControlFactory.getBasicController())
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }
}
