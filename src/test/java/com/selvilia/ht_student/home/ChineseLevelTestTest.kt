/*
 * Opens Home through HomeRig, selects a child if needed, and follows the level-test entry to
 * ChineseTestActivity, then checks what a row's action button opens. openTests waits for Home's
 * default child. For any other child, it opens the drawer and picks that child before entering, so
 * the listed tests belong to the chosen child. HomeRig.begin() and HomeRig.end() wrap each test.
 */
package com.selvilia.ht_student.home

import android.view.View
import android.webkit.WebView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.selvilia.ht_student.R
import com.selvilia.ht_student.ScreenViews
import com.selvilia.ht_student.base.webview.MyTestWebViewAct
import com.selvilia.ht_student.base.webview.MyWebViewActivity
import com.selvilia.ht_student.home.HomeRig.await
import com.selvilia.ht_student.home.HomeRig.find
import com.selvilia.ht_student.home.HomeRig.next
import com.selvilia.ht_student.home.HomeRig.row
import com.selvilia.ht_student.home.HomeRig.shows
import com.selvilia.ht_student.home.HomeRig.texts
import com.selvilia.ht_student.home.view.ChineseTestActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Chinese level test from Home (ChineseTestActivity): this month's tests of the child, to take or to read. */
@RunWith(RobolectricTestRunner::class)
class ChineseLevelTestTest {

    @Before
    fun logIn() = HomeRig.begin()

    @After
    fun stop() = HomeRig.end()

    private fun openTests(child: String): ChineseTestActivity {
        val home = HomeRig.startHome().get()
        val root = home.window.decorView
        // Home selects "Li Xiaoyu" first, so only other children need the drawer.
        await("the child") { shows(find(root, R.id.tv_selected_children_name_home_frag), "Li Xiaoyu") }
        if (child != "Li Xiaoyu") {
            find<View>(root, R.id.layout_name_and_header_pic_home).performClick()
            val drawer = find<DrawerLayout>(root, R.id.drawer_layout_home)
            // computeScroll steps the drawer's slide so that isDrawerOpen can turn true while the
            // test polls.
            await("the drawer") { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.START) }
            row(find(root, R.id.recycler_account_children_home_frag), child).performClick()
            await(child) { shows(find(root, R.id.tv_selected_children_name_home_frag), child) }
        }
        find<View>(root, R.id.layout_lq_home_frag).performClick()
        val tests = next(home, ChineseTestActivity::class.java).get()
        // The list has any text only once the child's tests have arrived.
        await("the tests") { texts(find(tests.window.decorView, R.id.recycler_c_test_act)).isNotEmpty() }
        return tests
    }

    @Test
    fun aTestToTakeOpensItsPaper() {
        val tests = openTests("Li Xiaobao")
        val list = find<RecyclerView>(tests.window.decorView, R.id.recycler_c_test_act)
        assertTrue(shows(tests.window.decorView, "Li Xiaobao"))
        ScreenViews.assertApart(tests)
        // Only titles ending in "check" are kept, so other texts in the rows do not affect the
        // comparison.
        assertEquals(listOf("Pinyin check"), texts(list).filter { it.endsWith("check") })
        find<View>(row(list, "Pinyin check"), R.id.tv_start_ass_test_item).performClick()

        val paper = next(tests, MyTestWebViewAct::class.java).get()
        // The paper screen receives the test's own URL as pic_url, while its WebView loads a paper
        // page built with id 2.
        assertEquals("https://h5.example.com/test/2", paper.intent.getStringExtra("pic_url"))
        val page = find<WebView>(paper.window.decorView, R.id.web_view_bottom_sheet)
        assertEquals("https://activity.app.example/app-h5/#/paper?id=2", shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun aTakenTestOpensItsReport() {
        val tests = openTests("Li Xiaoyu")
        val list = find<RecyclerView>(tests.window.decorView, R.id.recycler_c_test_act)
        // A taken test's button opens MyWebViewActivity with a report URL in param_url, not the
        // paper screen.
        assertFalse(texts(list).contains("Pinyin check")) // Li Xiaobao's
        find<View>(row(list, "L3 reading check"), R.id.tv_start_ass_test_item).performClick()
        val report = next(tests, MyWebViewActivity::class.java).get()
        assertEquals("https://activity.app.example/app-h5/#/testWaves?id=1", report.intent.getStringExtra("param_url"))
    }
}
