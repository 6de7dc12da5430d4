package com.selvilia.ht_student.study;

import static com.selvilia.ht_student.read.StandInApp.api;
import static com.selvilia.ht_student.read.StandInApp.homeOnTab;
import static com.selvilia.ht_student.read.StandInApp.login;
import static com.selvilia.ht_student.read.StandInApp.next;
import static com.selvilia.ht_student.read.StandInApp.rows;
import static com.selvilia.ht_student.read.StandInApp.settle;
import static com.selvilia.ht_student.read.StandInApp.tapRow;
import static com.selvilia.ht_student.read.StandInApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.selvilia.ht_student.R;
import com.selvilia.ht_student.ScreenViews;
import com.selvilia.ht_student.base.HomeActivity;
import com.selvilia.ht_student.base.webview.ReadWebActivity;
import com.selvilia.ht_student.mine.view3.StudyReportActivity;
import com.selvilia.ht_student.read.StandInApp;
import com.selvilia.ht_student.study.view.MonthReportActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The child's monthly reports from the study tab, and the study report (trial feedback, month reports, course plan). */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {

    @Before
    public void start() {
        StandInApp.startBackend();
        StandInApp.freshInstall();
    }

    @After
    public void stop() {
        StandInApp.stopBackend();
    }

    @Test
    public void theMonthlyReportListsTheChildsReports() {
        login("13800000001", "pass1234", 11);
        HomeActivity home = homeOnTab(2);
        home.findViewById(R.id.iv_month_report_study_frag).performClick();
        MonthReportActivity months = next(home, MonthReportActivity.class);

        assertEquals("Li Xiaoyu", ((TextView) months.findViewById(R.id.tv_nick_name_month_act)).getText().toString());
        ScreenViews.assertApart(months);
        List<String> shown = texts(rows(months, R.id.recycler_month_act));
        String label = months.getString(R.string.re_month);
        // Each row's text is the month number, two spaces and the month label, so the rows for
        // months 5 and 4 read "5  " plus the label and "4  " plus the label.
        assertTrue(shown.toString(), shown.containsAll(List.of("5  " + label, "4  " + label)));
    }

    @Test
    public void aChildWithoutMonthlyReportsSeesNone() {
        login("13800000001", "pass1234", 12);
        HomeActivity home = homeOnTab(2);
        home.findViewById(R.id.iv_month_report_study_frag).performClick();
        MonthReportActivity months = next(home, MonthReportActivity.class);
        // Passes when no row ends with the month label, which includes an empty list.
        assertTrue(texts(rows(months, R.id.recycler_month_act)).stream().noneMatch(t -> t.endsWith(months.getString(R.string.re_month))));
    }

    private static StudyReportActivity studyReport(int tab) {
        // Nothing in the app starts the study report: it is started with the extra it reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyReportActivity.class)
                .putExtra(StudyReportActivity.KEY_TAB_POSITION, tab);
        // setup() takes the activity through create, start and resume before its views are read.
        // The ViewPager check proves the extra chose the tab before any row is tapped.
        StudyReportActivity report = Robolectric.buildActivity(StudyReportActivity.class, intent).setup().get();
        settle();
        assertEquals(tab, ((ViewPager) report.findViewById(R.id.layout_study_report_contentViewPager)).getCurrentItem());
        return report;
    }

    @Test
    public void theStudyReportsTrialFeedbackOpensAndIsMarkedRead() {
        login("13800000001", "pass1234", 12);
        StudyReportActivity report = studyReport(0);
        tapRow(rows(report, R.id.layout_study_report_frag), "Pinyin Fun");

        ReadWebActivity web = next(report, ReadWebActivity.class);
        assertEquals("https://h5.example.com/feedback/4", shadowOf((WebView) web.findViewById(R.id.web_view_read)).getLastLoadedUrl());
        assertEquals(0, api("POST", "education/api/student/probation/feedback/query", "{\"studentId\":12}")
                .getAsJsonObject("data").get("unReadNum").getAsInt());
    }

    @Test
    public void theStudyReportOpensAMonthReportAndMarksItRead() {
        login("13800000001", "pass1234", 11);
        StudyReportActivity report = studyReport(1);
        ScreenViews.assertApart(report);

        List<String> shown = texts(rows(report, R.id.layout_study_report_frag));
        // The list itself is the failure message, so a missing row shows what was there instead.
        assertTrue(shown.toString(), shown.contains("Monthly report"));
        tapRow(rows(report, R.id.layout_study_report_frag), "Monthly report");

        ReadWebActivity web = next(report, ReadWebActivity.class);
        assertEquals("https://h5.example.com/monthly/2", shadowOf((WebView) web.findViewById(R.id.web_view_read)).getLastLoadedUrl());
        // The same read check as for trial feedback, this time against the monthly report query
        // for child 11.
        assertEquals(0, api("POST", "education/api/student/monthly/report/query", "{\"studentId\":11}")
                .getAsJsonObject("data").get("unReadNum").getAsInt());
    }
}
