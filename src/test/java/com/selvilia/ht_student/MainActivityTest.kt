/*
 * Checks the SDK demo screen MainActivity, built once per test because JUnit makes a new instance
 * of the class for each test method. Picking the second entry in the environment dialog stores the
 * choice in the default shared preferences and starts LauncherActivity. A later simulated start
 * through MyApp.onCreate reads that choice back. The orientation buttons set
 * ClassInSdkManager.screenOrientation, and an empty account field blocks the open button. startApp
 * clears the manager's private initialized flag before and after each simulated start, so every
 * start runs as if in a new process.
 */
package com.selvilia.ht_student

import android.app.Application
import android.content.pm.ActivityInfo
import android.preference.PreferenceManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import cn.galsalor.classinsdk.ClassInSdkManager
import cn.galsalor.classinsdk.support.DeployEnv
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.getRecyclerView
import com.selvilia.ht_student.base.MyApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The SDK's demo screen; a plain Application hosts it, as the demo's own one is not this app's. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainActivityTest {

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** The SDK as a new process starts it: MyApp's onCreate; it is left uninitialised for the tests after. */
    private fun startApp(check: () -> Unit) {
        // The Kotlin object itself is passed as the receiver, so the flag is set on that single
        // instance.
        val initialized = ClassInSdkManager::class.java.getDeclaredField("initialized").apply { isAccessible = true }
        initialized.setBoolean(ClassInSdkManager, false)
        // callAttach gives MyApp the test application as its base context before onCreate, as the
        // system does for a new process.
        MyApp().also { shadowOf(it).callAttach(RuntimeEnvironment.getApplication()) }.onCreate()
        check()
        // Cleared again so the state this start left does not carry into later tests in the same
        // JVM.
        initialized.setBoolean(ClassInSdkManager, false)
    }

    @Test
    fun environmentSwitchStoresTheChoiceAndRestarts() {
        val env = activity.findViewById<TextView>(R.id.envDisplay)!!
        // With nothing yet stored under DEPLOY_ENV, the screen and an SDK start (next line) both
        // come up with DeployEnv.DEVELOPMENT.
        assertTrue(env.text.contains("开发环境"))
        startApp { assertEquals(DeployEnv.DEVELOPMENT, ClassInSdkManager.getDeployEnv()) }
        env.performClick()
        val list = (ShadowDialog.getLatestDialog() as MaterialDialog).getRecyclerView()
        // The dialog's RecyclerView has no layout until it is measured and laid out by hand, so
        // before this no holder for position 1 exists.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Runs the work the selection posted to the main looper, so the positive button acts on
        // the chosen entry.
        ShadowLooper.idleMainLooper()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()

        // Position 1 is stored as the text PRODUCTION, which the next start reads back as
        // DeployEnv.PRODUCTION.
        assertEquals("PRODUCTION", PreferenceManager.getDefaultSharedPreferences(activity).getString("DEPLOY_ENV", null))
        assertEquals("com.selvilia.ht_student.login.LauncherActivity", shadowOf(activity).nextStartedActivity.component!!.className)
        startApp {
            assertEquals(DeployEnv.PRODUCTION, ClassInSdkManager.getDeployEnv())
            // A MainActivity built after the restart shows the label that goes with the stored
            // choice, not the one asserted at first.
            assertTrue(Robolectric.buildActivity(MainActivity::class.java).setup().get().findViewById<TextView>(R.id.envDisplay)!!.text.contains("生产环境"))
        }
    }

    @Test
    fun orientationChoiceIsTheRoomsDefault() {
        ScreenViews.assertApart(activity)
        activity.findViewById<Button>(R.id.landscape)!!.performClick()
        // The SDK keeps the ActivityInfo constant, and the last button tapped sets it.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, ClassInSdkManager.screenOrientation)
        activity.findViewById<Button>(R.id.portrait)!!.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, ClassInSdkManager.screenOrientation)
    }

    @Test
    fun emptyFieldsOpenNoRoom() {
        // Clearing only the account field is enough for the open button to refuse.
        activity.findViewById<EditText>(R.id.account)!!.setText("")
        activity.findViewById<TextView>(R.id.open)!!.performClick()
        assertEquals("参数不可为空", ShadowToast.getTextOfLatestToast())
        assertFalse(ClassInSdkManager.isStart())
    }
}
