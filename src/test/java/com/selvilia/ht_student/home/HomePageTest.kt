/*
 * Robolectric tests of the Home tab as seen by a logged-in parent with two children. Each test
 * builds HomeActivity through HomeRig and runs the main looper until the backend's replies have
 * filled the views. It then taps views and checks texts, drawables, toasts, started activities and
 * the backend's own records. logIn runs before each test: it logs in against a newly started
 * BackendServer and moves one seeded lesson so it falls later today. openHome and today give most
 * tests the same starting point, a Home screen whose list of today's lessons already shows rows.
 */
package com.selvilia.ht_student.home

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.selvilia.ht_student.R
import com.selvilia.ht_student.ScreenViews
import com.selvilia.ht_student.base.HomeActivity
import com.selvilia.ht_student.base.helper.ChildHelper
import com.selvilia.ht_student.base.ui.ultraviewpager.DLViewPage
import com.selvilia.ht_student.base.webview.MyWebViewActivity
import com.selvilia.ht_student.home.HomeRig.await
import com.selvilia.ht_student.home.HomeRig.dialog
import com.selvilia.ht_student.home.HomeRig.find
import com.selvilia.ht_student.home.HomeRig.next
import com.selvilia.ht_student.home.HomeRig.row
import com.selvilia.ht_student.home.HomeRig.texts
import com.selvilia.ht_student.home.HomeRig.toast
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInState
import java.time.LocalDate
import java.time.ZoneId

/** The Home tab's page (HomeFragment, HomeFragPre) as the logged-in parent of Li Xiaoyu and Li Xiaobao sees it. */
@RunWith(RobolectricTestRunner::class)
class HomePageTest {

    @Before
    fun logIn() {
        // Starts the backend and logs in first, because the lesson edits below go to that
        // backend's state.
        HomeRig.begin()
        // Pinyin Fun - Finals (seed: an hour ahead) starts halfway to midnight: still today, and ahead, at any hour.
        val now = System.currentTimeMillis()
        // The start of tomorrow in the device's time zone, as epoch milliseconds.
        val midnight = LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        // Halfway between now and midnight keeps the lesson later today at any hour. At 22:00
        // midnight is 2 h away, so the start falls at 23:00. At 00:10 it is 23 h 50 min away, so
        // the start falls at 12:05.
        val start = now + (midnight - now) / 2
        StandInState.set("lessons", 1006, "classBtime", start)
        // The lesson ends 40 × 60,000 = 2,400,000 ms after it starts.
        StandInState.set("lessons", 1006, "classEtime", start + 40 * 60_000L)
    }

    /**
     * Stops the BackendServer after each test.
     */
    @After
    fun stop() = HomeRig.end()

    /**
     * Looks the list up in the whole window on each call, so it finds the list the fragment shows
     * at that moment.
     */
    private fun today(home: HomeActivity) = find<RecyclerView>(home.window.decorView, R.id.recycler_today_course)

    /**
     * Returns only once today's list shows some text, that is, once the backend's lessons have
     * arrived and been bound. await fails after 10 s.
     */
    private fun openHome(): HomeActivity {
        val home = HomeRig.startHome().get()
        await("today's lessons") { texts(today(home)).isNotEmpty() }
        return home
    }

    @Test
    fun homeShowsBannersRecommendedCoursesAndTheChildsLessonsToday() {
        val home = openHome()
        val root = home.window.decorView
        // On first load the header names the account's first child.
        assertEquals("Li Xiaoyu", find<TextView>(root, R.id.tv_selected_children_name_home_frag).text.toString())
        // The banner pager's adapter holds two pages.
        assertEquals(2, find<DLViewPage>(root, R.id.vp_top_home_frag).adapter!!.count)
        val recommended = texts(find(root, R.id.recycler_recommend_home_frag))
        assertTrue(recommended.containsAll(listOf("1-on-1 Chinese", "Small-group Chinese")))
        assertFalse(recommended.contains("Pinyin starter")) // recommended elsewhere (type 2)
        val lessons = texts(today(home))
        assertTrue(lessons.containsAll(listOf("Pinyin Fun - Finals", "Reading L3 - Unit 6")))
        assertFalse(lessons.contains("Reading L3 - Unit 5")) // two days ago
        assertFalse(lessons.contains("Writing L4 - Letters")) // another account's child
        ScreenViews.assertApart(home)
        ScreenViews.assertApart(row(today(home), "Pinyin Fun - Finals"))
        ScreenViews.assertApart(row(find(root, R.id.recycler_recommend_home_frag), "1-on-1 Chinese"))
    }

    @Test
    fun theDrawerSwitchesTheChildAndItsLessons() {
        val home = openHome()
        val root = home.window.decorView
        // Tapping the name-and-picture area opens the drawer listing the account's children.
        find<android.view.View>(root, R.id.layout_name_and_header_pic_home).performClick()
        val drawer = find<DrawerLayout>(root, R.id.drawer_layout_home)
        await("the drawer") { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.START) } // its slide, frame by frame
        ScreenViews.assertApart(find<android.view.View>(root, R.id.recycler_account_children_home_frag))

        // Picking the second child makes Home load that child's lessons for today.
        row(find(root, R.id.recycler_account_children_home_frag), "Li Xiaobao").performClick()
        // The wait ends when a lesson only the first child has leaves the list, which shows the
        // reload has landed.
        await("Li Xiaobao's lessons") { !texts(today(home)).contains("Reading L3 - Unit 6") }
        assertEquals("Li Xiaobao", find<TextView>(root, R.id.tv_selected_children_name_home_frag).text.toString())
        // Only titles starting with Pinyin or Reading are compared, so other row text is ignored.
        // The moved lesson is the one left.
        assertEquals(listOf("Pinyin Fun - Finals"), texts(today(home)).filter { it.startsWith("Pinyin") || it.startsWith("Reading") })
        // ChildHelper now keeps the child with id 12.
        assertEquals(12, ChildHelper.getInstance().singleChild.id)
    }

    @Test
    fun theBellLightsForTheChildsUnreadMessages() {
        // Unlike openHome, this waits only until ChildHelper holds a child, not for the lessons.
        val controller = HomeRig.startHome()
        await("the child") { ChildHelper.getInstance().singleChild != null }
        controller.pause().resume() // back on Home: the count is asked for the child now kept
        val bell = find<ImageView>(controller.get().window.decorView, R.id.iv_msg_home_frag)
        // The bell counts as lit once its drawable was created from icon_ld_news. A null drawable
        // keeps the wait going.
        await("the unread count") { bell.drawable?.let { shadowOf(it).createdFromResId } == R.mipmap.icon_ld_news }
    }

    @Test
    fun bannersOpenTheirPageOrAskForWeChat() {
        val home = openHome()
        // The pager's children are the banner pages in order: index 0 is an H5 banner and index 1
        // is a mini-program banner.
        val pages = find<DLViewPage>(home.window.decorView, R.id.vp_top_home_frag).viewPager
        find<ImageView>(pages.getChildAt(0), R.id.iv_page).performClick() // an H5 page
        // next waits until Home starts an activity, checks that it is MyWebViewActivity, and
        // builds it from that intent.
        val web = next(home, MyWebViewActivity::class.java).get()
        assertEquals("https://h5.example.com/spring", web.intent.getStringExtra("param_url"))

        find<ImageView>(pages.getChildAt(1), R.id.iv_page).performClick() // a WeChat mini program: no WeChat here
        assertEquals(home.getString(R.string.re_please_install_wechat), toast())
    }

    @Test
    fun askingLeaveReachesTheStandInAndMarksTheLesson() {
        val home = openHome()
        // The leave icon in the row of the lesson moved to later today opens the leave dialog.
        find<android.view.View>(row(today(home), "Pinyin Fun - Finals"), R.id.layout_behavior_leave_home_fag_item).performClick()
        val leave = dialog()
        find<EditText>(leave.window!!.decorView, R.id.et_ask_leave_dialog).setText("A dentist appointment")
        find<android.view.View>(leave.window!!.decorView, R.id.tv_right_leave_dialog).performClick()
        // The backend's reply comes back on another thread, so the success toast is awaited rather
        // than checked at once.
        await("leave granted") { toast() == home.getString(R.string.re_ask_leave_success) }

        // The newest message the backend holds for student 11 names both the child and the lesson.
        val message = HomeRig.api("GET", "education/api/student/message/list?studentId=11&page=1&pageSize=10")
            .getAsJsonObject("data").getAsJsonArray("list")[0].asJsonObject
        assertEquals("Li Xiaoyu will miss Pinyin Fun - Finals", message["content"].asString)
        // Looked up afresh on each call, so it reads whichever row the list shows at that moment.
        fun icon() = find<ImageView>(row(today(home), "Pinyin Fun - Finals"), R.id.layout_behavior_leave_home_fag_item)
        await("the lesson on leave") { shadowOf(icon().drawable).createdFromResId == R.mipmap.icon_ask_leave_ed_en } // English here
        // Tapping the icon again only reports that leave was already asked for.
        icon().performClick()
        assertEquals(home.getString(R.string.re_have_ask_for_leave), toast())
    }

    @Test
    fun leaveWithoutAReasonIsRefusedByTheStandIn() {
        val home = openHome()
        // Submits with no reason typed, and the backend's refusal comes back as a toast.
        find<android.view.View>(row(today(home), "Pinyin Fun - Finals"), R.id.layout_behavior_leave_home_fag_item).performClick()
        find<android.view.View>(dialog().window!!.decorView, R.id.tv_right_leave_dialog).performClick()
        await("the refusal") { toast() == "Please give a reason for the leave" }
        val icon = find<ImageView>(row(today(home), "Pinyin Fun - Finals"), R.id.layout_behavior_leave_home_fag_item)
        // The icon stays the not-yet-asked one, icon_ask_leave_en.
        assertEquals(R.mipmap.icon_ask_leave_en, shadowOf(icon.drawable).createdFromResId)
    }
}
