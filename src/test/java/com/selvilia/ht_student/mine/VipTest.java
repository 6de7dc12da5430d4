/*
 * Robolectric tests of OpenVipActivity opened from the Mine tab, covering buying a VIP card and
 * listing VIP records. HomeworkSession starts and stops its backend around each test and logs a
 * given child in, and its api() serves the checks. Every check goes to the server itself, through
 * the child list and the order list, so the result depends on what the server holds and not on the
 * screen. Alipay answers unpaid at once. WeChat cannot open its app here, so the unpaid state is
 * found on the check made when the screen resumes.
 */
package com.selvilia.ht_student.mine;

import static com.selvilia.ht_student.mine.HomeworkSession.api;
import static com.selvilia.ht_student.mine.HomeworkSession.await;
import static com.selvilia.ht_student.mine.HomeworkSession.open;
import static com.selvilia.ht_student.mine.HomeworkSession.rows;
import static com.selvilia.ht_student.mine.HomeworkSession.started;
import static com.selvilia.ht_student.mine.HomeworkSession.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbelor.lib_network.bean.login.getSt.AccountsChildBean;
import com.pelbelor.lib_network.bean.order.OrderListBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.ScreenViews;
import com.selvilia.ht_student.mine.view2.OpenRecordActivity;
import com.selvilia.ht_student.mine.view2.OpenVipActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Book VIP from the Mine tab: buying a card (payment answers unpaid) and the VIP records. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {

    /**
     * Unlike the other classes, the backend here is started and stopped around every single test.
     */
    @Before
    public void start() {
        HomeworkSession.startStandins();
    }

    @After
    public void stop() {
        HomeworkSession.stopStandins();
    }

    /** The Mine tab opens the screen with no extras. */
    private static ActivityController<OpenVipActivity> openVip(int child) {
        // Logs in as the given child, then builds the screen with an intent carrying no extras, as
        // the Mine tab sends.
        HomeworkSession.logIn(child);
        ActivityController<OpenVipActivity> screen = Robolectric.buildActivity(OpenVipActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OpenVipActivity.class)).setup();
        RecyclerView cards = screen.get().findViewById(R.id.recycler_pen_vip_act);
        // Ready once the card list holds its two cards; the adapter must be set before this is
        // polled.
        await(() -> cards.getAdapter().getItemCount() == 2);
        return screen;
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /**
     * Finds the child by id among the account's children, fetched with RxJava's
     * toBlocking().first(), which waits for the first result; a missing id fails the test.
     */
    private static AccountsChildBean.DataBean held(int child) {
        for (AccountsChildBean.DataBean c : api().requestGetChildrenOfAccount().toBlocking().first().getData()) {
            if (c.getId() == child) {
                return c;
            }
        }
        throw new AssertionError("no child " + child);
    }

    private static List<OrderListBean.DataBean.ListBean> unpaidOrders() {
        // The order list fetched with these fixed arguments, blocking on the first result; the
        // tests treat what it returns as the unpaid orders.
        return api().requestGetOrderList(1, 20, 1, 0).toBlocking().first().getData().getList();
    }

    /** Opens the pay sheet (the student may buy), chooses a pay way and pays. */
    private static void pay(OpenVipActivity screen, int payWay) {
        // The sheet must name the student and show the price; the student field confirms this
        // child may buy.
        screen.findViewById(R.id.tc_open_open_vip_act).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("Student: Li Xiaobao", text(sheet, R.id.tv_st_name_boot_dialog_021));
        assertEquals("￥18.0", text(sheet, R.id.tv_price_boot_dialog_021));
        RecyclerView payWays = sheet.findViewById(R.id.recycle_pay_way_boot_s);
        // Waits for both payment rows; payWay picks one by position, 0 for Alipay and 1 for WeChat
        // as the tests use them.
        await(() -> payWays.getAdapter().getItemCount() == 2);
        tapRow(payWays, payWay);
        sheet.findViewById(R.id.tv_pay_vip_boot_201).performClick();
    }

    @Test
    public void buyingACardLeavesAnUnpaidOrderAndTheVipAsTheServerHoldsIt() {
        OpenVipActivity screen = openVip(12).get();
        ScreenViews.assertApart(screen);
        String notYet = screen.getString(R.string.re_not_yet_opened_through_the_membership);
        await(() -> notYet.equals(((TextView) screen.findViewById(R.id.tv_xq_open_vip_act)).getText().toString()));

        pay(screen, 0); // Alipay, which answers unpaid
        String failed = screen.getString(R.string.re_payment_failure);
        await(() -> failed.equals(ShadowToast.getTextOfLatestToast()));

        List<OrderListBean.DataBean.ListBean> unpaid = unpaidOrders();
        // Keeps only orders for this card's course name, so other seeded unpaid orders do not
        // count.
        unpaid.removeIf(order -> !"精品体验6个月".equals(order.getCourseName()));
        assertEquals(1, unpaid.size());
        assertEquals(12, unpaid.get(0).getStudentId());
        // A failed payment leaves the child's VIP status at 0 on the server and the screen's
        // not-opened text unchanged.
        assertEquals(0, held(12).getStudentVipStatus());
        assertEquals(notYet, ((TextView) screen.findViewById(R.id.tv_xq_open_vip_act)).getText().toString());
    }

    @Test
    public void weChatPayIsCheckedWithTheServerWhenThePersonComesBackAndStaysUnpaid() throws Exception {
        ActivityController<OpenVipActivity> controller = openVip(12);
        OpenVipActivity screen = controller.get();
        pay(screen, 1); // WeChat: its app is not on this device, the person comes back to the screen
        await(() -> unpaidOrders().stream().anyMatch(order -> "精品体验6个月".equals(order.getCourseName())));
        Thread.sleep(300); // the WeChat request goes out on its own thread
        // Runs what the request thread posted back to the main thread before the toast record is
        // cleared.
        shadowOf(Looper.getMainLooper()).idle();
        // Clearing the toasts makes the awaited failure toast one shown after the resume, not one
        // left from the pay step.
        ShadowToast.reset();
        // Pause and resume stand for the person coming back from WeChat; the resume triggers the
        // payment check with the server.
        controller.pause().resume();
        String failed = screen.getString(R.string.re_payment_failure);
        await(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, held(12).getStudentVipStatus());
    }

    @Test
    public void recordsListTheChildsVipPeriods() {
        OpenVipActivity screen = openVip(11).get();
        screen.findViewById(R.id.tv_open_vip_record_act).performClick();
        // The records screen is built from the intent the VIP screen started.
        OpenRecordActivity records = open(OpenRecordActivity.class, started(screen, OpenRecordActivity.class));
        RecyclerView list = records.findViewById(R.id.recycle_layout_open_record_act);
        await(() -> list.getAdapter().getItemCount() > 0);
        ScreenViews.assertApart(records);
        List<String> rows = rows(list);
        // Child 11 has one VIP period; its row shows the plan name and the valid-until label
        // followed by a full-width colon.
        assertEquals(1, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("Annual member"));
        assertTrue(rows.get(0), rows.get(0).contains(records.getString(R.string.re_valid_until) + "："));
    }
}
