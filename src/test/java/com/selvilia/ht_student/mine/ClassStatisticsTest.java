/*
 * Tests the class-hour statistics screen opened from the Mine tab. Setup waits until the count
 * list shows two class types. The tests then follow a row into its detail screen, change the
 * detail's month with the date picker, switch to the cycle tab and open a cycle, or choose another
 * child from an alert dialog. Every list here fills asynchronously, so each check of freshly
 * loaded rows waits on the adapter's item count first, then reads row texts with rows and textIn.
 */
package com.selvilia.ht_student.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selvilia.ht_student.R;
import com.selvilia.ht_student.ScreenViews;
import com.selvilia.ht_student.base.HomeActivity;
import com.selvilia.ht_student.mine.view.ClassStatisticsActivity;
import com.selvilia.ht_student.mine.view.ClassStatisticsDetailActivity;
import com.selvilia.ht_student.mine.view2.CycleDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.List;

/** Class-hour statistics from the hub: the counts per class type, a type's detail by month, a cycle's detail. */
@RunWith(RobolectricTestRunner.class)
public class ClassStatisticsTest extends MineTabSupport {
    /**
     * Shared by setup and all tests; every test starts from this screen with its first list
     * loaded.
     */
    private ClassStatisticsActivity stats;

    @Before
    public void openStatistics() {
        logIn(PHONE, PASSWORD);
        HomeActivity home = openMineTab();
        click(home, R.id.layout_courser_statistical_mine_frag);
        stats = follow(home, ClassStatisticsActivity.class);
        // The default child has two class types. The first test reads both rows, and the other two
        // tests rely on the load having finished.
        await(() -> list().getAdapter().getItemCount() == 2);
    }

    /**
     * Looked up on every call. After the cycle tab is tapped, the same view id holds the cycle
     * rows, as the second test shows.
     */
    private RecyclerView list() {
        return stats.findViewById(R.id.recycler_class_statistics_view);
    }

    @Test
    public void aClassTypesDetailListsThisMonthsLessonsAndAnotherMonthsPurchase() {
        ScreenViews.assertApart(stats);
        List<View> rows = rows(list());
        assertEquals("1-on-1 live", textIn(rows.get(0), R.id.tv_course_query_class_sta_item));
        // The purchase line is built from two string resources with the count between them:
        // re_cumulative_purchase, then "40", then re_section.
        assertEquals(stats.getString(R.string.re_cumulative_purchase) + "40" + stats.getString(R.string.re_section),
                textIn(rows.get(0), R.id.tv_01000102));
        // 28 hours remain of the 40 purchased.
        assertEquals("28", textIn(rows.get(0), R.id.tv_remaining_number_course_query_class_sta_item));
        assertEquals("Small-group live", textIn(rows.get(1), R.id.tv_course_query_class_sta_item));

        click(rows.get(0));
        ClassStatisticsDetailActivity detail = follow(stats, ClassStatisticsDetailActivity.class);
        RecyclerView logs = detail.findViewById(R.id.recycler_class_s_detail);
        // The detail opens on the current month, which holds two entries for this type.
        await(() -> logs.getAdapter().getItemCount() == 2);
        ScreenViews.assertApart(detail);
        List<View> lines = rows(logs);
        assertEquals("-1", textIn(lines.get(0), R.id.tv_price_item_class_stat_detail));
        assertEquals("Lesson: Re...", textIn(lines.get(0), R.id.tv_title_item_class_stat_detail));

        // the month of the purchase, 40 days ago, picked as the user does
        LocalDate bought = LocalDate.now().minusDays(40);
        click(detail, R.id.tv_date_class_s_detail);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker's month is zero-based while LocalDate's is one-based: a purchase whose
        // getMonthValue() is 2 is set as updateDate(year, 1, 1). The day is fixed at 1 because
        // only the month is chosen.
        picker.getDatePicker().updateDate(bought.getYear(), bought.getMonthValue() - 1, 1);
        // Pressing the positive button applies the chosen month and reloads the entries.
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // The purchase month holds a single entry: the "+40" that matches the cumulative count on
        // the statistics row.
        await(() -> logs.getAdapter().getItemCount() == 1);
        assertEquals("+40", textIn(rows(logs).get(0), R.id.tv_price_item_class_stat_detail));
    }

    @Test
    public void theCycleTabAndACyclesDetail() {
        // Switching tabs reuses the same list view, which now shows one cycle row.
        click(stats, R.id.tv_cycle_select_class_statistics_view);
        ScreenViews.assertApart(stats);
        List<View> rows = rows(list());
        assertEquals(1, rows.size());
        assertEquals("Offline weekly class", textIn(rows.get(0), R.id.tv_course_query_class_sta_time_item));
        assertEquals("5", textIn(rows.get(0), R.id.tv_day_number_time_class_sta_item));
        // Same pattern as the class-hour row, but with the re_day unit, giving 8 days purchased.
        assertEquals(stats.getString(R.string.re_cumulative_purchase) + "8" + stats.getString(R.string.re_day),
                textIn(rows.get(0), R.id.tv_end_time_class_sta_time_item));

        click(rows.get(0));
        CycleDetailActivity cycle = follow(stats, CycleDetailActivity.class);
        // The cycle detail labels the current month with two digits, so month 3 shows as "03".
        assertEquals(String.format("%02d", LocalDate.now().getMonthValue()), text(cycle, R.id.tv_date_day_cycle_detail));
        RecyclerView logs = cycle.findViewById(R.id.recycler_cycle_detail);
        await(() -> logs.getAdapter().getItemCount() == 1);
        ScreenViews.assertApart(cycle);
        assertEquals("Offline class, week 12", textIn(rows(logs).get(0), R.id.tv_title_item_class_stat_detail));
    }

    @Test
    public void choosingAnotherChildShowsThatChildsHours() {
        click(stats, R.id.tv_st_child_name_code_exchange);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // Picks the second child in the dialog. Idling then runs the resulting main-thread work so
        // the name label is updated before it is read.
        shadowOf(picker).clickOnItem(1);
        idle();
        assertEquals("Li ...", text(stats, R.id.tv_st_child_name_code_exchange));
        // The new child's hours load asynchronously: one class type, with 9 remaining.
        await(() -> list().getAdapter().getItemCount() == 1);
        View row = rows(list()).get(0);
        assertEquals("Small-group live", textIn(row, R.id.tv_course_query_class_sta_item));
        assertEquals("9", textIn(row, R.id.tv_remaining_number_course_query_class_sta_item));
    }
}
