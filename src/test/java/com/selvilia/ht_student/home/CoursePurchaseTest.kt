/*
 * Follows a course from Home's recommendations through CourseIntroduceActivity, its buy dialog and
 * OrderSureActivity to the pay result screens. It then checks the order as the backend records it,
 * through HomeRig.api(). openCourse waits for the course row and the stored child. confirmOrder
 * opens the dialog, waits for the price, confirms, and returns the controller so tests can pause
 * and resume the order screen. Paying with Alipay leads straight to a result screen. After
 * choosing WeChat, the tests repeat pause and resume until the screen starts one. newestOrder
 * reads the first entry of user 1's order list.
 */
package com.selvilia.ht_student.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonObject
import com.selvilia.ht_student.R
import com.selvilia.ht_student.ScreenViews
import com.selvilia.ht_student.base.helper.ChildHelper
import com.selvilia.ht_student.home.HomeRig.await
import com.selvilia.ht_student.home.HomeRig.dialog
import com.selvilia.ht_student.home.HomeRig.find
import com.selvilia.ht_student.home.HomeRig.next
import com.selvilia.ht_student.home.HomeRig.row
import com.selvilia.ht_student.home.HomeRig.shows
import com.selvilia.ht_student.home.HomeRig.texts
import com.selvilia.ht_student.home.view.CourseIntroduceActivity
import com.selvilia.ht_student.home.view.OrderDetailActivity
import com.selvilia.ht_student.home.view.OrderSureActivity
import com.selvilia.ht_student.home.view.PayFailureActivity
import com.selvilia.ht_student.home.view.PaySuccessActivity
import com.selvilia.ht_student.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.backend.BackendServer

/**
 * A recommended course from Home: its introduction, the order confirmed, then paid. Nothing can pay here (Alipay's
 * stand-in answers unpaid, WeChat is not installed), so the order stays unpaid at the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class CoursePurchaseTest {

    @Before
    fun logIn() = HomeRig.begin()

    @After
    fun stop() = HomeRig.end()

    private fun openCourse(title: String): CourseIntroduceActivity {
        val home = HomeRig.startHome().get()
        val courses = find<RecyclerView>(home.window.decorView, R.id.recycler_recommend_home_frag)
        // Both must hold, because the order screen names the current child.
        await("the courses and the child") { shows(courses, title) && SPUtils.getInstance().getString("account_child_info").isNotEmpty() }
        row(courses, title).performClick()
        return next(home, CourseIntroduceActivity::class.java).get()
    }

    /** The introduction's buy sheet, with the SKU the stand-in selects first, confirmed for the current child. */
    private fun confirmOrder(course: CourseIntroduceActivity, price: String): ActivityController<OrderSureActivity> {
        find<View>(course.window.decorView, R.id.tv_buy_c_bt_c_act).performClick()
        val sheet = dialog().window!!.decorView
        await("the price") { find<TextView>(sheet, R.id.tv_price_dialog_now).text.toString() == price }
        find<View>(sheet, R.id.tv_buy_c_bt_c_dialog).performClick()
        val sure = next(course, OrderSureActivity::class.java)
        // The order screen is ready once it shows the Alipay method and the same price as the
        // sheet.
        await("the order") { shows(sure.get().window.decorView, "Alipay") && shows(sure.get().window.decorView, price) }
        return sure
    }

    private fun newestOrder(): JsonObject =
        HomeRig.api("GET", "order/api/get/orders/list/new?page=1&pageSize=10&status=0&userId=1")
            .getAsJsonObject("data").getAsJsonArray("list")[0].asJsonObject

    @Test
    fun anUnpaidCourseOrderLandsOnTheFailurePage() {
        val course = openCourse("1-on-1 Chinese")
        assertEquals("1-on-1 Chinese", find<TextView>(course.window.decorView, R.id.tv_title_course_introduce).text.toString())
        val sure = confirmOrder(course, "999.0").get()
        ScreenViews.assertApart(sure)
        assertTrue(shows(sure.window.decorView, sure.getString(R.string.re_student) + "Li Xiaoyu"))
        // With Alipay, pressing pay leads to PayFailureActivity without any pause or resume.
        find<View>(sure.window.decorView, R.id.tv_to_pay_002).performClick() // Alipay, chosen first

        val failure = next(sure, PayFailureActivity::class.java).get()
        val order = newestOrder()
        // The failure screen receives, as its order_id extra, the id of the order the backend just
        // created.
        assertEquals(order["id"].asInt, failure.intent.getIntExtra("order_id", -1))
        assertEquals(2, order["orderState"].asInt) // unpaid
        assertEquals("1-on-1 Chinese", order["courseName"].asString)
        assertEquals("Li Xiaoyu", order["studentName"].asString)
        // The order screen finishes once it has opened the result.
        assertTrue(sure.isFinishing)
    }

    @Test
    fun aCourseWithoutPicturesStillOpensItsBuySheet() {
        // Loads the children without Home, passing no callback, and then waits until one is held.
        ChildHelper.getInstance().requestChildDate(null)
        await("the child") { ChildHelper.getInstance().hasChild() }
        val intent = Intent(RuntimeEnvironment.getApplication(), CourseIntroduceActivity::class.java)
            .putExtra("key_category_Id", 1).putExtra("key_title_name", "1-on-1 Chinese").putExtra("key_image_url", "[]")
        val course = Robolectric.buildActivity(CourseIntroduceActivity::class.java, intent).setup().get()
        find<View>(course.window.decorView, R.id.tv_buy_c_bt_c_act).performClick()
        await("the price") { find<TextView>(dialog().window!!.decorView, R.id.tv_price_dialog_now).text.toString() == "999.0" }
    }

    @Test
    fun weChatCannotPayHereSoComingBackShowsTheFailurePage() {
        val sureScreen = confirmOrder(openCourse("Small-group Chinese"), "599.0")
        val sure = sureScreen.get()
        // Picks the WeChat row by its shown string.
        row(find(sure.window.decorView, R.id.recycle_pay_way), sure.getString(R.string.re_wechat)).performClick()
        find<View>(sure.window.decorView, R.id.tv_to_pay_002).performClick()
        // the person comes back from where WeChat would have been: the screen asks the stand-in
        await("the failure page") { sureScreen.pause().resume(); shadowOf(sure).peekNextStartedActivity() != null }
        next(sure, PayFailureActivity::class.java)
        assertEquals(2, newestOrder()["orderState"].asInt)
    }

    @Test
    fun anOrderPaidMeanwhileLandsOnTheSuccessPageAndItsDetail() {
        val sureScreen = confirmOrder(openCourse("1-on-1 Chinese"), "999.0")
        val sure = sureScreen.get()
        row(find(sure.window.decorView, R.id.recycle_pay_way), sure.getString(R.string.re_wechat)).performClick()
        find<View>(sure.window.decorView, R.id.tv_to_pay_002).performClick()
        // The order must exist at the backend before it can be marked paid.
        await("the order") { newestOrder()["courseName"].asString == "1-on-1 Chinese" && newestOrder()["id"].asInt > 3 }
        BackendServer.current().markPaid(newestOrder()["id"].asInt) // the provider's notice, set by the test
        // The next resume reads the paid state and opens the success page.
        await("the success page") { sureScreen.pause().resume(); shadowOf(sure).peekNextStartedActivity() != null }

        val success = next(sure, PaySuccessActivity::class.java).get()
        ScreenViews.assertApart(success)
        find<View>(success.window.decorView, R.id.tv_to_see_order_act).performClick()
        val detail = next(success, OrderDetailActivity::class.java).get()
        // The detail loads asynchronously, so the wait is for the re_order_ok string.
        await("the detail") { shows(detail.window.decorView, detail.getString(R.string.re_order_ok)) }
        assertEquals(detail.getString(R.string.re_paid), find<TextView>(detail.window.decorView, R.id.tv_pay_status_003).text.toString())
    }

    @Test
    fun buyingAsksALoginFirst() {
        // Without "token_dl" in SPUtils, the buy button starts LoginActivity instead of the sheet.
        SPUtils.getInstance().remove("token_dl")
        val home = HomeRig.startHome().get()
        val courses = find<RecyclerView>(home.window.decorView, R.id.recycler_recommend_home_frag)
        await("the courses") { texts(courses).contains("1-on-1 Chinese") }
        row(courses, "1-on-1 Chinese").performClick()
        val course = next(home, CourseIntroduceActivity::class.java).get()
        find<View>(course.window.decorView, R.id.tv_buy_c_bt_c_act).performClick()
        assertEquals(LoginActivity::class.java.name, HomeRig.started(course).component!!.className)
    }
}
