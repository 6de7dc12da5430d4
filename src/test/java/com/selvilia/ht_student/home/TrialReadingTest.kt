/*
 * Robolectric tests of the Start-reading button on Home, which opens a different screen for the
 * selected child. ApplyReadActivity opens for a child with no level, WaitReadActivity once an
 * application is in, and TryReadActivity for a child with a trial. There is no @Before, so each
 * test logs in with its own account through HomeRig.begin. It then opens Home and waits for the
 * child's name before tapping. Results are checked on the started screens, in ChildHelper, and in
 * the backend's probation info.
 */
package com.selvilia.ht_student.home

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.selvilia.ht_student.R
import com.selvilia.ht_student.ScreenViews
import com.selvilia.ht_student.base.HomeActivity
import com.selvilia.ht_student.base.helper.ChildHelper
import com.selvilia.ht_student.base.webview.MyWebViewActivity
import com.selvilia.ht_student.home.HomeRig.await
import com.selvilia.ht_student.home.HomeRig.find
import com.selvilia.ht_student.home.HomeRig.next
import com.selvilia.ht_student.home.HomeRig.row
import com.selvilia.ht_student.home.HomeRig.shows
import com.selvilia.ht_student.home.HomeRig.toast
import com.selvilia.ht_student.home.view.ApplyReadActivity
import com.selvilia.ht_student.home.view.TryReadActivity
import com.selvilia.ht_student.home.view.WaitReadActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** "Start reading" on Home: the application for a trial reading, its waiting state and the trial's report. */
@RunWith(RobolectricTestRunner::class)
class TrialReadingTest {

    /**
     * Stops the backend each test started for itself.
     */
    @After
    fun stop() = HomeRig.end()

    /**
     * Waits until the header shows the child's name, meaning the children are loaded and one is
     * selected.
     */
    private fun openHome(child: String): HomeActivity {
        val home = HomeRig.startHome().get()
        await("the child") { shows(find(home.window.decorView, R.id.tv_selected_children_name_home_frag), child) }
        return home
    }

    private fun startReading(home: HomeActivity) =
        find<View>(home.window.decorView, R.id.iv_start_read_home_frag).performClick()

    @Test
    fun aChildWithoutALevelAppliesAndThenWaits() {
        // An account whose first child has no Chinese level yet.
        HomeRig.begin("13800000004", "trial1234") // Zhou Tiantian: no Chinese level yet
        val home = openHome("Zhou Tiantian")
        startReading(home)
        val applyScreen = next(home, ApplyReadActivity::class.java)
        val apply = applyScreen.get()
        val form = apply.window.decorView
        ScreenViews.assertApart(apply)
        assertTrue(shows(form, "Zhou Tiantian"))
        find<EditText>(form, R.id.et_tv_hobby_apply_read).setText("Drawing")
        // The level field opens an AlertDialog list, and the item at position 1 is picked.
        find<View>(form, R.id.et_tv_chinese_high_apply_read).performClick()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).listView.performItemClick(null, 1, 1) // Elementary
        find<EditText>(form, R.id.et_language_apply_read).setText("English")
        find<EditText>(form, R.id.et_study_target_apply_read).setText("Read picture books alone")
        find<View>(form, R.id.tv_submit_to_apply_read).performClick()
        // The form finishes itself once it has been sent.
        await("the application sent") { apply.isFinishing }

        // Student 41 is the child's id at the backend. Right after applying, its probationStatus
        // is an empty string.
        val probation = HomeRig.api("GET", "patriarch/api/probation/info?studentId=41")["data"].asJsonObject
        assertEquals("", probation["probationStatus"].asString) // applied, nothing arranged yet
        // Robolectric does not hand the form's result back by itself, so it is passed to Home as
        // the system would.
        shadowOf(home).receiveResult(apply.intent, shadowOf(apply).resultCode, shadowOf(apply).resultIntent)
        assertEquals(Activity.RESULT_OK, shadowOf(apply).resultCode)

        // Home then refreshes the children, and the first child's level becomes the one applied
        // with.
        await("the child's new level") { ChildHelper.getInstance().childSP.data[0].chineseLevel == "Elementary" }
        startReading(home) // the child now has the level applied with: the request waits for a trial
        val wait = next(home, WaitReadActivity::class.java).get()
        ScreenViews.assertApart(wait)
        assertTrue(shows(wait.window.decorView, "Zhou Tiantian"))
    }

    @Test
    fun anIncompleteApplicationIsNotSent() {
        HomeRig.begin("13800000004", "trial1234")
        val home = openHome("Zhou Tiantian")
        startReading(home)
        val apply = next(home, ApplyReadActivity::class.java).get()
        // Submitting the empty form stops at the first missing field, the hobby, and shows that
        // field's prompt.
        find<View>(apply.window.decorView, R.id.tv_submit_to_apply_read).performClick()
        assertEquals(apply.getString(R.string.re_input_hobby), toast())
        assertFalse(apply.isFinishing)
        // Nothing was sent: the probation info has no probationStatus key at all, unlike the empty
        // string after a sent application.
        assertFalse(HomeRig.api("GET", "patriarch/api/probation/info?studentId=41")["data"].asJsonObject.has("probationStatus"))
    }

    @Test
    fun aChildWithATrialSeesItsReport() {
        HomeRig.begin()
        val home = openHome("Li Xiaoyu")
        val root = home.window.decorView
        // The second child, who has a trial, is picked through the drawer.
        find<View>(root, R.id.layout_name_and_header_pic_home).performClick()
        val drawer = find<DrawerLayout>(root, R.id.drawer_layout_home)
        await("the drawer") { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.START) }
        row(find(root, R.id.recycler_account_children_home_frag), "Li Xiaobao").performClick()
        await("Li Xiaobao") { shows(find(root, R.id.tv_selected_children_name_home_frag), "Li Xiaobao") }

        startReading(home)
        val trial = next(home, TryReadActivity::class.java).get()
        val screen = trial.window.decorView
        // The trial screen's title comes from the backend's trial record.
        assertEquals("Pinyin Fun (trial)", find<TextView>(screen, R.id.tv_title_try_read_act).text.toString())
        ScreenViews.assertApart(trial)
        assertTrue(find<TextView>(screen, R.id.tv_teacher_try_read_act).text.endsWith("Mr. Sun"))
        // The report button opens MyWebViewActivity with a URL ending in the trial's id.
        find<View>(screen, R.id.tv_to_look_try_read_act).performClick()
        val report = next(trial, MyWebViewActivity::class.java).get()
        assertTrue(report.intent.getStringExtra("param_url")!!.endsWith("trial?id=12"))
    }
}
