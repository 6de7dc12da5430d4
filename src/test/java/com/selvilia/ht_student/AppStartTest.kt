/*
 * Walks the app's first start under Robolectric. Before each test, SPUtils storage is cleared and
 * permissions are granted through StandInApp; each test then starts LauncherActivity or
 * HomeActivity with the helpers below and idles the main looper so that posted work runs. The
 * stored consent key decides the path. Without it, the launcher shows a dialog: cancel finishes
 * the app, and agree stores the key and starts Home. With it, Home starts without a dialog. Home
 * is then checked for four tabs and four pages, for the tab bar's place, and for the login
 * redirect of tabs 2 and 3 when there is no token.
 */
package com.selvilia.ht_student

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SPUtils
import com.qmuiteam.qmui.widget.QMUIViewPager
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import com.qmuiteam.qmui.widget.tab.QMUITabView
import com.selvilia.ht_student.base.HomeActivity
import com.selvilia.ht_student.read.StandInApp
import com.selvilia.ht_student.login.LauncherActivity
import com.selvilia.ht_student.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The app's start as a person meets it: MyApp, the launcher's consent dialog, then Home and its four tabs. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /**
     * Agreeing stores this string as its own value; an empty read means no choice has been made
     * yet.
     */
    private val agreeKey = "de_lian_agree_zc"

    @Before
    fun freshInstall() {
        // Clearing the default store makes every test a first start, unless the test puts the key
        // back.
        SPUtils.getInstance().clear()
        StandInApp.userGrantedPermissions()
    }

    /**
     * Advances the main looper's clock by millis and runs whatever falls due; with 0, only work
     * already due runs.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun startLauncher(): LauncherActivity {
        // setup() takes the activity through create, start and resume before the looper is idled.
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        idle()
        return launcher
    }

    private fun startHome(intent: Intent? = null): HomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        idle()
        return home
    }

    /**
     * Collects the tab views depth-first under the tab segment in child order; the tests index
     * into this list.
     */
    private fun tabViews(home: HomeActivity): List<QMUITabView> {
        val found = mutableListOf<QMUITabView>()
        fun walk(v: View) {
            if (v is QMUITabView) found += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(home.findViewById<QMUITabSegment>(R.id.main_tabs)!!)
        return found
    }

    /** A finger's tap: QMUI's tabs read taps with a gesture detector, not click listeners. */
    private fun tap(view: View) {
        val now = SystemClock.uptimeMillis()
        val x = view.width / 2f
        val y = view.height / 2f
        // Down and up at the view's centre, 50 ms apart, which the tabs' gesture detector reads as
        // one tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun firstStartShowsTheConsentDialog() {
        startLauncher()
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        assertTrue(dialog.isShowing)
        assertNotNull(dialog.findViewById<View>(R.id.tv_dialog_register_sure)!!)
    }

    @Test
    fun cancelClosesTheApp() {
        val launcher = startLauncher()
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.tv_dialog_register_cancel)!!.performClick()
        // A full second lets any delayed finishing work run before the launcher is checked.
        idle(1000)
        assertTrue(launcher.isFinishing)
        // Cancel leaves the key unset, and getString answers an empty string for a missing key.
        assertEquals("", SPUtils.getInstance().getString(agreeKey))
        // Cancelling must start no other screen.
        assertNull(shadowOf(launcher).nextStartedActivity)
    }

    @Test
    fun agreeStoresTheChoiceAndOpensHomeWithFourTabs() {
        val launcher = startLauncher()
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.tv_dialog_register_sure)!!.performClick()
        // The key is stored as part of the click itself, before the looper idles.
        assertEquals(agreeKey, SPUtils.getInstance().getString(agreeKey))
        // 500 ms lets the launcher's delayed start of Home run.
        idle(500)
        val next = shadowOf(launcher).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        assertTrue(launcher.isFinishing)

        // The launcher's own intent is reused to start Home, as the system would start it.
        val home = startHome(next)
        assertEquals(4, home.findViewById<QMUITabSegment>(R.id.main_tabs)!!.tabCount)
        assertEquals(4, home.findViewById<QMUIViewPager>(R.id.main_pages)!!.adapter!!.count)
        assertEquals(4, tabViews(home).size)
        val tabs = home.findViewById<View>(R.id.main_tabs)!!
        // Checks that Home's views do not overlap; the next line pins the tab bar's top to the
        // pager's bottom.
        ScreenViews.assertApart(home)
        assertEquals("the tab bar under the pages, at the bottom", home.findViewById<View>(R.id.main_pages)!!.bottom, tabs.top)
    }

    @Test
    fun secondStartSkipsTheDialog() {
        SPUtils.getInstance().put(agreeKey, agreeKey)
        val launcher = startLauncher()
        // With the key already stored, the launcher must show no dialog in this run.
        assertNull(ShadowDialog.getLatestDialog())
        idle(500)
        assertEquals(HomeActivity::class.java.name, shadowOf(launcher).nextStartedActivity.component!!.className)
    }

    @Test
    fun studyAndMineAskForLoginWithoutAToken() {
        SPUtils.getInstance().put(agreeKey, agreeKey)
        val home = startHome()
        val pages = home.findViewById<QMUIViewPager>(R.id.main_pages)!!
        // With no token, each tap on tabs 2 and 3 starts LoginActivity and leaves the pager on
        // page 0.
        for (tab in listOf(2, 3)) {
            tap(tabViews(home)[tab])
            idle()
            assertEquals(LoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
            assertEquals(0, pages.currentItem)
        }
        // Home stays open behind the login screen.
        assertFalse(home.isFinishing)
    }
}
