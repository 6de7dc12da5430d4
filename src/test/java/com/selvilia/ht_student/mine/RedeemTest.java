package com.selvilia.ht_student.mine;

import static com.selvilia.ht_student.mine.HomeworkSession.api;
import static com.selvilia.ht_student.mine.HomeworkSession.await;
import static com.selvilia.ht_student.mine.HomeworkSession.open;
import static com.selvilia.ht_student.mine.HomeworkSession.rows;
import static com.selvilia.ht_student.mine.HomeworkSession.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbelor.lib_network.bean.login.getSt.AccountsChildBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.ScreenViews;
import com.selvilia.ht_student.base.HomeActivity;
import com.selvilia.ht_student.mine.view2.ExchangeActivity;
import com.selvilia.ht_student.mine.view2.ExchangeRecordAct;
import com.selvilia.ht_student.read.view.MyBookActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Redeem codes from the Mine tab: redeeming, what the child then holds, the records. */
@RunWith(RobolectricTestRunner.class)
public class RedeemTest {

    @Before
    public void start() {
        HomeworkSession.startStandins();
    }

    @After
    public void stop() {
        HomeworkSession.stopStandins();
    }

    /** The Mine tab opens the screen with no extras; the tips come first. */
    private static ExchangeActivity openRedeem(int child) {
        // Opened with a bare intent, as the Mine tab starts it; the two tip rows show the screen
        // has loaded.
        HomeworkSession.logIn(child);
        ExchangeActivity screen = open(ExchangeActivity.class, new Intent(RuntimeEnvironment.getApplication(), ExchangeActivity.class));
        RecyclerView tips = screen.findViewById(R.id.recycler_attention_ex);
        await(() -> tips.getAdapter().getItemCount() == 2);
        return screen;
    }

    /** Types the code, taps redeem and waits for the answer's dialog. */
    private static Dialog redeem(ExchangeActivity screen, String code) {
        // The dialog showing before the tap, so the wait below accepts only a newer one.
        Dialog before = ShadowDialog.getLatestDialog();
        ((EditText) screen.findViewById(R.id.et_exchange_code)).setText(code);
        screen.findViewById(R.id.tc_exchange_right_now_ex_act).performClick();
        await(() -> {
            Dialog d = ShadowDialog.getLatestDialog(); // the loading dialog comes and goes first
            // A success dialog has the ac2 content view and a failure dialog the ac1 one; a dialog
            // with neither, such as the loading one, is passed over.
            return d != before && d != null
                    && (d.findViewById(R.id.tv_content_dialog_c_ac2) != null || d.findViewById(R.id.tv_content_dialog_c_ac1) != null);
        });
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    private static AccountsChildBean.DataBean held(int child) {
        // Blocks on the Rx observable for the account's children and returns the one with this id,
        // or fails the test if none matches.
        for (AccountsChildBean.DataBean c : api().requestGetChildrenOfAccount().toBlocking().first().getData()) {
            if (c.getId() == child) {
                return c;
            }
        }
        throw new AssertionError("no child " + child);
    }

    @Test
    public void aCodeChangesWhatTheChildHoldsOnceAndIsRefusedTheSecondTime() {
        ExchangeActivity screen = openRedeem(12);
        // Child 12 starts without VIP (status 0).
        assertEquals(0, held(12).getStudentVipStatus());

        Dialog ok = redeem(screen, "VIP-30D-CCCC");
        ScreenViews.assertApart(ok);
        assertEquals(screen.getString(R.string.re_redeemed_successfully), text(ok, R.id.tv_title_dialog_c_ac2));
        assertEquals("Redeemed: Reading VIP, 30 days", text(ok, R.id.tv_content_dialog_c_ac2));
        assertEquals("", ((EditText) screen.findViewById(R.id.et_exchange_code)).getText().toString());
        // A 30-day code: the end time must lie more than 29 days (29 × 86,400,000 ms) ahead,
        // leaving a day for clock differences; the code field is cleared on success.
        long until = held(12).getStudentVipEndTime();
        assertEquals(1, held(12).getStudentVipStatus());
        assertTrue(until > System.currentTimeMillis() + 29L * 86_400_000L);

        // The same code again is refused as used, and the end time stays exactly as before, so
        // nothing was added twice.
        Dialog refused = redeem(screen, "VIP-30D-CCCC");
        ScreenViews.assertApart(refused);
        assertEquals(screen.getString(R.string.re_redemption_failed), text(refused, R.id.tv_title_dialog_c_ac1));
        assertEquals("This code has already been used", text(refused, R.id.tv_content_dialog_c_ac1));
        assertEquals(until, held(12).getStudentVipEndTime());
    }

    @Test
    public void theRecordsShowTheRedeemedCode() {
        ExchangeActivity screen = openRedeem(12);
        // The result dialog isn't checked here; the record list must then have one row naming the
        // redeemed item.
        redeem(screen, "BOOK-2024-BBBB");
        screen.findViewById(R.id.tv_exchange_record_ex_act).performClick();
        ExchangeRecordAct records = open(ExchangeRecordAct.class, started(screen, ExchangeRecordAct.class));
        RecyclerView list = records.findViewById(R.id.recycle_layout_exchange_record_act);
        await(() -> list.getAdapter().getItemCount() > 0);
        List<String> rows = rows(list);
        assertEquals(1, rows.size());
        // The row's text doubles as the failure message, so a failure shows what the row held.
        assertTrue(rows.get(0), rows.get(0).contains("Code：西游记电子书"));
    }

    @Test
    public void theSuccessDialogLeadsToWhatWasRedeemed() {
        ExchangeActivity screen = openRedeem(12);
        // The success dialog's right button; for this code it starts MyBookActivity with the
        // child's name, id 12 and code type 1.
        redeem(screen, "READ-2024-AAAA").findViewById(R.id.tv_dialog_c_right2).performClick();
        Intent books = started(screen, MyBookActivity.class);
        assertEquals("Li Xiaobao", books.getStringExtra("key_child_name"));
        assertEquals(12, books.getIntExtra("key_child_id", 0));
        assertEquals(1, books.getIntExtra("key_code_type", 0));

        // A VIP code leads to Home instead, with code_type 3 and FLAG_ACTIVITY_CLEAR_TASK set.
        redeem(screen, "VIP-30D-CCCC").findViewById(R.id.tv_dialog_c_right2).performClick();
        Intent home = started(screen, HomeActivity.class);
        assertEquals(3, home.getIntExtra("code_type", 0));
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void unknownExpiredAndEmptyCodesAreRefused() {
        ExchangeActivity screen = openRedeem(12);
        assertEquals("This code does not exist", text(redeem(screen, "NO-SUCH-CODE"), R.id.tv_content_dialog_c_ac1));
        assertEquals("This code has expired", text(redeem(screen, "READ-OLD-EEEE"), R.id.tv_content_dialog_c_ac1));

        // A blank code is refused on the screen: no newer dialog appears, a toast asks for a code,
        // and the child's VIP status stays 0.
        Dialog last = ShadowDialog.getLatestDialog();
        ((EditText) screen.findViewById(R.id.et_exchange_code)).setText("   ");
        screen.findViewById(R.id.tc_exchange_right_now_ex_act).performClick();
        // No await: the refusal is expected once the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.re_please_enter_redemption_code), ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog() == last);
        assertEquals(0, held(12).getStudentVipStatus());
    }
}
