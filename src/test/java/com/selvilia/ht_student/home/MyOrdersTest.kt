/*
 * Robolectric tests of the orders list and the order detail for the logged-in parent, whose seeded
 * orders include a paid, a closed and an unpaid one. Each test logs in, opens OrderActivity
 * through orders(), and waits until the wanted OrderFragment page has bound rows. It then taps
 * rows, dialog buttons and detail buttons. Outcomes are checked on screen and, through orderState,
 * at the backend itself. There the unpaid order 3 is expected to stay at state 2 after a failed
 * payment and to reach 8 once closed.
 */
package com.selvilia.ht_student.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvilia.ht_student.R
import com.selvilia.ht_student.ScreenViews
import com.selvilia.ht_student.home.HomeRig.await
import com.selvilia.ht_student.home.HomeRig.dialog
import com.selvilia.ht_student.home.HomeRig.find
import com.selvilia.ht_student.home.HomeRig.next
import com.selvilia.ht_student.home.HomeRig.row
import com.selvilia.ht_student.home.HomeRig.shows
import com.selvilia.ht_student.home.HomeRig.texts
import com.selvilia.ht_student.home.HomeRig.toast
import com.selvilia.ht_student.home.view.OrderActivity
import com.selvilia.ht_student.home.view.OrderDetailActivity
import com.selvilia.ht_student.home.view.OrderFragment
import com.selvilia.ht_student.home.view.PayFailureActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * My orders (OrderActivity, its OrderFragment pages, OrderDetailActivity) of the parent of Li Xiaoyu and Li Xiaobao:
 * at the stand-in a paid, a closed and an unpaid order.
 */
@RunWith(RobolectricTestRunner::class)
class MyOrdersTest {

    /**
     * begin starts the backend and logs in before every test.
     */
    @Before
    fun logIn() = HomeRig.begin()

    @After
    fun stop() = HomeRig.end()

    /**
     * Reads an order's state straight from the backend, apart from what the screen shows.
     */
    private fun orderState(id: Int) = HomeRig.api("GET", "order/api/get/orders/info/new?id=$id")["data"].asJsonObject["orderState"].asInt

    /** The page of the tab (0 all, 1 to be paid, ...) of "My orders", as the Mine tab opens it, once its orders are in. */
    private fun orders(tab: Int = 0): Pair<OrderActivity, RecyclerView> {
        // Built without an intent, as a plain launch.
        val screen = Robolectric.buildActivity(OrderActivity::class.java).setup().get()
        lateinit var list: RecyclerView
        // The page is matched by its status argument and must already have a view. The wait ends
        // only when its list shows text, meaning the orders are bound.
        await("the orders") {
            val page = screen.supportFragmentManager.fragments.filterIsInstance<OrderFragment>()
                .firstOrNull { it.requireArguments().getInt("status") == tab && it.view != null }
            // Keeps the list found in the successful check, so the returned list belongs to the
            // matched page.
            page != null && texts(find<RecyclerView>(page.requireView(), R.id.layout_order_frag).also { list = it }).isNotEmpty()
        }
        return screen to list
    }

    @Test
    fun myOrdersListsTheOrdersByState() {
        val (screen, list) = orders()
        ScreenViews.assertApart(screen)
        // row lays the list out 10,000 px tall, so rows below the fold exist before texts reads
        // them.
        row(list, "1-on-1 Chinese") // the last order, below the screen's fold: the list laid out whole
        val all = texts(list)
        assertTrue(all.containsAll(listOf("Small-group Chinese", "Pinyin starter", "1-on-1 Chinese")))
        // The three state labels are read from the app's own strings rather than written out.
        val states = listOf(R.string.re_to_be_paid2, R.string.re_closed2, R.string.re_paid).map { screen.getString(it) }
        assertTrue(all.containsAll(states)) // English here: the app's own names of the states
        // Tab 1 is opened as a second OrderActivity, and its list must hold only the unpaid order.
        val toPay = texts(orders(tab = 1).second)
        assertTrue(toPay.contains("Small-group Chinese"))
        assertFalse(toPay.contains("1-on-1 Chinese") || toPay.contains("Pinyin starter"))
    }

    @Test
    fun anOrderOpensItsDetail() {
        val (screen, list) = orders()
        // Tapping the unpaid row starts OrderDetailActivity.
        row(list, "Small-group Chinese").performClick()
        val detail = next(screen, OrderDetailActivity::class.java).get()
        val page = detail.window.decorView
        // The detail loads after the screen starts. The order number showing means the reply is
        // bound.
        await("the detail") { shows(page, "20240501100003") }
        ScreenViews.assertApart(detail)
        assertTrue(shows(page, detail.getString(R.string.re_student) + "Li Xiaoyu"))
        assertTrue(shows(page, "￥599.0"))
        // The cancel-or-pay bar is visible for this unpaid order.
        assertEquals(View.VISIBLE, find<View>(page, R.id.layout_to_cancel_or_pay_detail).visibility)
        val left = find<TextView>(page, R.id.tv_top_status_order_detail)
        // The countdown shows hours, minutes and seconds left. With 30 minutes to pay and about 5
        // gone, the minutes fall between 20 and 29, so the regex accepts any second digit.
        await("the countdown") { Regex("剩00小时2\\d分\\d\\d秒自动关闭").matches(left.text) } // 30 minutes to pay, 5 gone
    }

    @Test
    fun cancellingAnUnpaidOrderClosesIt() {
        val (_, list) = orders()
        find<View>(row(list, "Small-group Chinese"), R.id.tv_cancel_order).performClick()
        HomeRig.idle() // the dialog lays out
        ScreenViews.assertApart(dialog())
        find<View>(dialog().window!!.decorView, R.id.tv_dialog_c_01right).performClick()
        // The row leaving the list means the cancel reply came back and the list reloaded.
        await("the order gone") { !texts(list).contains("Small-group Chinese") }
        // Order 3 is the unpaid order cancelled above.
        assertEquals(8, orderState(3)) // closed
    }

    @Test
    fun anOrderClosedMeanwhileCannotBeCancelled() {
        val (_, list) = orders()
        // The order is closed at the backend before the tap, while the list still shows it unpaid.
        HomeRig.api("PUT", "order/api/order/cancel/id", """{"id":3}""") // cancelled elsewhere meanwhile
        find<View>(row(list, "Small-group Chinese"), R.id.tv_cancel_order).performClick()
        find<View>(dialog().window!!.decorView, R.id.tv_dialog_c_01right).performClick()
        // The toast carries the backend's refusal, and the row stays listed.
        await("the refusal") { toast() == "Only an unpaid order can be cancelled" }
        assertTrue(texts(list).contains("Small-group Chinese"))
    }

    @Test
    fun payingAgainUnpaidLandsOnTheFailurePage() {
        val (screen, list) = orders()
        // The pay button opens the payment dialog.
        find<View>(row(list, "Small-group Chinese"), R.id.tv_to_pay_for_order).performClick()
        HomeRig.idle()
        ScreenViews.assertApart(dialog())
        find<View>(dialog().window!!.decorView, R.id.tv_dialog_pay_for_sure).performClick() // Alipay, chosen first
        // Confirming leads to PayFailureActivity. Its intent carries order id 3, and the backend
        // still reports state 2 for that order.
        val failure = next(screen, PayFailureActivity::class.java).get()
        ScreenViews.assertApart(failure)
        assertTrue(shows(failure.window.decorView, failure.getString(R.string.re_payment_failure)))
        assertEquals(3, failure.intent.getIntExtra("order_id", -1))
        assertEquals(2, orderState(3))
    }

    @Test
    fun theDetailPaysAgainAndCancels() {
        val (screen, list) = orders()
        row(list, "Small-group Chinese").performClick()
        val detail = next(screen, OrderDetailActivity::class.java).get()
        await("the detail") { shows(detail.window.decorView, "20240501100003") }

        // The detail screen offers the same pay and cancel actions as the list row.
        find<View>(detail.window.decorView, R.id.tv_to_pay_for_order_detail_act).performClick()
        find<View>(dialog().window!!.decorView, R.id.tv_dialog_pay_for_sure).performClick()
        assertEquals(3, next(detail, PayFailureActivity::class.java).get().intent.getIntExtra("order_id", -1))

        find<View>(detail.window.decorView, R.id.tv_cancel_order_detail_act).performClick()
        find<View>(dialog().window!!.decorView, R.id.tv_dialog_c_01right).performClick()
        // Cancelling from the detail finishes that screen, after which the backend reports state
        // 8.
        await("the detail closed") { detail.isFinishing }
        assertEquals(8, orderState(3))
    }
}
