/*
 * Starts Home only so that the account's children get stored. It then opens CourseMoreActivity
 * directly with a title and category id 5, and checks its rows in order. It opens one course's
 * introduction and the buy dialog, waiting for the price to load. Each wait polls through
 * HomeRig.await().
 */
package com.selvilia.ht_student.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.selvilia.ht_student.R
import com.selvilia.ht_student.ScreenViews
import com.selvilia.ht_student.home.HomeRig.await
import com.selvilia.ht_student.home.HomeRig.dialog
import com.selvilia.ht_student.home.HomeRig.find
import com.selvilia.ht_student.home.HomeRig.next
import com.selvilia.ht_student.home.HomeRig.row
import com.selvilia.ht_student.home.HomeRig.shows
import com.selvilia.ht_student.home.HomeRig.texts
import com.selvilia.ht_student.home.view.CourseIntroduceActivity
import com.selvilia.ht_student.home.view2.CourseMoreActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A category's courses (CourseMoreActivity, as a Home section's "More" opens it) and one of them opened. */
@RunWith(RobolectricTestRunner::class)
class CourseCatalogueTest {

    @Before
    fun logIn() = HomeRig.begin()

    @After
    fun stop() = HomeRig.end()

    @Test
    fun aCategoryListsItsCoursesAndOpensOne() {
        HomeRig.startHome() // the app's start: Home keeps the account's children
        // Home fills "account_child_info" in SPUtils, and the course screens below start only
        // after that.
        await("the children") { SPUtils.getInstance().getString("account_child_info").isNotEmpty() }
        // Category id 5 decides which courses are listed; "Pinyin starter" belongs to a different
        // category and must not appear.
        val more = Intent(RuntimeEnvironment.getApplication(), CourseMoreActivity::class.java)
            .putExtra(CourseMoreActivity.KEY_TITLE, "Chinese courses")
            .putExtra(CourseMoreActivity.KEY_CATEGORY_ID, 5)
        val catalogue = Robolectric.buildActivity(CourseMoreActivity::class.java, more).setup().get()
        val list = find<RecyclerView>(catalogue.window.decorView, R.id.recycle_course_more_act)
        await("the category's courses") { texts(list).isNotEmpty() }
        assertTrue(shows(catalogue.window.decorView, "Chinese courses"))
        ScreenViews.assertApart(catalogue)
        // The exact list also fixes the order of the rows.
        assertEquals(listOf("1-on-1 Chinese", "Small-group Chinese"), texts(list))
        assertFalse(texts(list).contains("Pinyin starter")) // another category

        row(list, "Small-group Chinese").performClick()
        val course = next(catalogue, CourseIntroduceActivity::class.java).get()
        assertEquals("Small-group Chinese", find<TextView>(course.window.decorView, R.id.tv_title_course_introduce).text.toString())
        assertEquals("Four children, one teacher.", find<TextView>(course.window.decorView, R.id.tv_content_course_introduce).text.toString())
        ScreenViews.assertApart(course, R.id.iv_cover_video_course_introduce, R.id.iv_icon_video_course_introduce)
        find<View>(course.window.decorView, R.id.tv_buy_c_bt_c_act).performClick()
        // dialog() gives the latest dialog, whose price is filled in asynchronously, hence the
        // wait for "599.0".
        val sheet = dialog().window!!.decorView
        await("its price") { find<TextView>(sheet, R.id.tv_price_dialog_now).text.toString() == "599.0" }
        ScreenViews.assertApart(sheet)
    }
}
