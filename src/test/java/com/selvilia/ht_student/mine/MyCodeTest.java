package com.selvilia.ht_student.mine;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.ScreenViews;
import com.selvilia.ht_student.base.HomeActivity;
import com.selvilia.ht_student.mine.view.CodeExchangeRecordAct;
import com.selvilia.ht_student.mine.view.MyCodeActivity;
import com.selvilia.ht_student.mine.view.PaymentDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** My points from the hub: exchanging points for lesson hours, the exchange records, the payment details. */
@RunWith(RobolectricTestRunner.class)
public class MyCodeTest extends MineTabSupport {

    /**
     * Logs in with the given credentials, so the same helper serves both seeded accounts.
     */
    private MyCodeActivity openPoints(String phone, String password) {
        logIn(phone, password);
        HomeActivity home = openMineTab();
        click(home, R.id.tv_my_code_mine_frag);
        MyCodeActivity points = follow(home, MyCodeActivity.class);
        // The condition covers both the list and the total, so neither is read while still empty;
        // two rows is the seeded number of courses.
        await(() -> courses(points).getAdapter().getItemCount() == 2 && !text(points, R.id.tv_code_total_my_code).isEmpty());
        return points;
    }

    private static RecyclerView courses(MyCodeActivity points) {
        return points.findViewById(R.id.recycler_my_code_kd);
    }

    /** Taps "exchange" on the row and confirms. */
    private static void exchange(MyCodeActivity points, int row) {
        // rows() measures and lays out the list first, so the row at this index has a bound view;
        // index 0 is the first course as the adapter orders them.
        click(rows(courses(points)).get(row).findViewById(R.id.layout_exchange_c_code));
        confirmDialog();
    }

    private int lessonHours(int studentId, int classTypeId) {
        for (JsonElement t : backend("GET", "education/api/query/class/hour?studentId=" + studentId, null)
                .getAsJsonObject("data").getAsJsonArray("htCourseTimeVos")) {
            if (t.getAsJsonObject().get("classTypeId").getAsInt() == classTypeId) {
                return t.getAsJsonObject().get("allCourseTime").getAsInt();
            }
        }
        // No matching entry reads the same as zero hours.
        return 0;
    }

    @Test
    public void pointsBuyALessonHourForTheChosenChild() {
        MyCodeActivity points = openPoints(PHONE, PASSWORD);
        // The seeded parent starts with 1200 points and the first child chosen on Home; the
        // expected name text ends in an ellipsis rather than the full name.
        assertEquals("1200", text(points, R.id.tv_code_total_my_code));
        assertEquals("Li ...", text(points, R.id.tv_st_child_name_code_exchange));
        ScreenViews.assertApart(points);
        List<View> rows = rows(courses(points));
        assertEquals("1-on-1 live", textIn(rows.get(0), R.id.tv_course_query_des_code_query));
        // The cost label is the re_consumption2 string followed by the point cost, 200 for the
        // first course.
        assertEquals(points.getString(R.string.re_consumption2) + "200", textIn(rows.get(0), R.id.tv_course_consumptions_code_q));

        // Exchanging row 0 costs 200, so 1200 − 200 = 1000 is the total awaited, and student 11
        // must then hold 41 hours of class type 1.
        exchange(points, 0);
        await(() -> text(points, R.id.tv_code_total_my_code).equals("1000"));
        assertEquals(points.getString(R.string.re_exchange_success), lastToast());
        assertEquals(41, lessonHours(11, 1));
    }

    @Test
    public void tooFewPointsAreRefusedWithTheAppsMessage() {
        // The second seeded account has 150 points, below the first course's 200, so the exchange
        // must be refused.
        MyCodeActivity points = openPoints("13800000002", "hello5678");
        assertEquals("150", text(points, R.id.tv_code_total_my_code));
        exchange(points, 0); // 1-on-1 live costs 200
        // Waits on the toast, not the total, because the total must not change; 150 points and 30
        // hours for student 21 afterwards show nothing was spent.
        await(() -> points.getString(R.string.re_lack_inte).equals(lastToast()));
        assertEquals("150", text(points, R.id.tv_code_total_my_code));
        assertEquals(30, lessonHours(21, 1));
    }

    @Test
    public void theExchangeRecordNamesCourseChildAndHours() {
        MyCodeActivity points = openPoints(PHONE, PASSWORD);
        // Row 1 costs 120: 1200 − 120 = 1080 is awaited before opening the records, so the record
        // exists when that list loads.
        exchange(points, 1);
        await(() -> text(points, R.id.tv_code_total_my_code).equals("1080"));

        click(points, R.id.layout_exchange_history_my_code);
        CodeExchangeRecordAct records = follow(points, CodeExchangeRecordAct.class);
        RecyclerView list = records.findViewById(R.id.recycler_exchange_view);
        await(() -> list.getAdapter().getItemCount() == 1);
        ScreenViews.assertApart(records);
        View row = rows(list).get(0);
        assertEquals("Small-group live", textIn(row, R.id.tv_course_query_exchange_code_item));
        assertEquals(records.getString(R.string.re_student) + "Li Xiaoyu", textIn(row, R.id.tv_st_name_exchange_item));
        // The hours text is re_number, the count, then re_course_time; one exchange bought 1 hour.
        assertEquals(records.getString(R.string.re_number) + "1" + records.getString(R.string.re_course_time),
                textIn(row, R.id.tv_query_des_exchange_code_item));
        assertEquals(records.getString(R.string.re_consumption) + "120", textIn(row, R.id.tv_course_exchange_code_item));
    }

    @Test
    public void paymentDetailsListGainsAndSpending() {
        MyCodeActivity points = openPoints(PHONE, PASSWORD);
        exchange(points, 0);
        await(() -> text(points, R.id.tv_code_total_my_code).equals("1000"));

        click(points, R.id.layout_payment_details_my_code);
        PaymentDetailsActivity details = follow(points, PaymentDetailsActivity.class);
        RecyclerView list = details.findViewById(R.id.recycler_payment_details_view);
        // Three rows: row 0 is the exchange just made (−200), then two gains of +200 and +1000.
        await(() -> list.getAdapter().getItemCount() == 3);
        ScreenViews.assertApart(details);
        List<View> rows = rows(list);
        assertEquals("Exchanged lesson hours", textIn(rows.get(0), R.id.tv_code_0002_des));
        assertEquals("-200", textIn(rows.get(0), R.id.tv_course_consumptions_code_q));
        assertEquals("1-on-1 live", textIn(rows.get(0), R.id.tv_course_query_pay_details_item));
        // Only the spending row names its course; the shared-picture row shows an image view
        // instead.
        assertEquals(View.VISIBLE, rows.get(0).findViewById(R.id.tv_course_query_pay_details_item).getVisibility());
        assertEquals("Shared picture approved", textIn(rows.get(1), R.id.tv_code_0002_des));
        assertEquals("+200", textIn(rows.get(1), R.id.tv_course_consumptions_code_q));
        assertEquals(View.VISIBLE, rows.get(1).findViewById(R.id.iv_course_query_pay_details_item).getVisibility());
        assertEquals("+1000", textIn(rows.get(2), R.id.tv_course_consumptions_code_q));
    }
}
