package com.selvilia.ht_student.study;

import static com.selvilia.ht_student.read.StandInApp.api;
import static com.selvilia.ht_student.read.StandInApp.homeOnTab;
import static com.selvilia.ht_student.read.StandInApp.login;
import static com.selvilia.ht_student.read.StandInApp.nextName;
import static com.selvilia.ht_student.read.StandInApp.rows;
import static com.selvilia.ht_student.read.StandInApp.settle;
import static com.selvilia.ht_student.read.StandInApp.tapRow;
import static com.selvilia.ht_student.read.StandInApp.texts;
import static com.selvilia.ht_student.read.StandInApp.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.ScreenViews;
import com.selvilia.ht_student.base.HomeActivity;
import com.selvilia.ht_student.read.StandInApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The study tab: the child's classes (a class not opened yet locked) and their recent lessons, with leave. */
@RunWith(RobolectricTestRunner.class)
public class StudyTabTest {

    @Before
    public void start() {
        StandInApp.startBackend();
        StandInApp.freshInstall();
        login("13800000001", "pass1234", 11);
    }

    @After
    public void stop() {
        StandInApp.stopBackend();
    }

    /** The row of the list that shows the text. */
    static View rowOf(RecyclerView list, String text) {
        // withText may return a view nested inside the row, so the loop climbs parents until the
        // parent is the list, which gives the list's direct child, the whole row. If the found
        // view is already a direct child, the loop does not run. The text must lie inside this
        // list, or the climb never meets it.
        View row = StandInApp.withText(list, text);
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** Whether the stand-in has the child on leave for the lesson. */
    static boolean onLeave(int studentId, int lessonId) {
        // now is in seconds, and the window runs 400 days either side of it. 400 * 86400 =
        // 34,560,000 seconds, which stays in int range before it is added to the long now.
        long now = System.currentTimeMillis() / 1000;
        for (JsonElement e : api("GET", "education/api/pc/lesson/query?queryType=2&studentUid=" + studentId
                + "&bDate=" + (now - 400 * 86400) + "&eDate=" + (now + 400 * 86400), null).getAsJsonArray("data")) {
            if (e.getAsJsonObject().get("id").getAsInt() == lessonId) {
                return e.getAsJsonObject().get("isLeave").getAsBoolean();
            }
        }
        // A lesson id missing from the data array fails the test instead of reading as not on
        // leave.
        throw new AssertionError("no lesson " + lessonId);
    }

    @Test
    public void myClassesAndRecentLessonsOfTheChild() {
        HomeActivity home = homeOnTab(2);
        assertEquals("Li Xiaoyu", ((TextView) home.findViewById(R.id.tv_selected_children_name_study_frag)).getText().toString());
        ScreenViews.assertApart(home);

        RecyclerView classes = rows(home, R.id.recycler_my_class_study_frag);
        List<String> shown = texts(classes);
        assertTrue(shown.toString(), shown.containsAll(List.of("Chinese Characters L3", "Chinese Reading L3", "Pinyin Fun")));
        // Story Time L2 is a closed class and is expected in the history list instead.
        assertFalse(shown.contains("Story Time L2"));
        View locked = rowOf(classes, "Chinese Characters L3");
        assertEquals(View.VISIBLE, locked.findViewById(R.id.iv_lock_my_class_item).getVisibility());
        assertEquals(home.getString(R.string.re_not_oppen_course), ((TextView) locked.findViewById(R.id.tv_status_my_class_item)).getText().toString());
        // An open class hides its lock with GONE, not INVISIBLE.
        assertEquals(View.GONE, rowOf(classes, "Pinyin Fun").findViewById(R.id.iv_lock_my_class_item).getVisibility());

        List<String> lessons = texts(rows(home, R.id.recycler_recently_courser_study_frag));
        ScreenViews.assertApart(home.findViewById(R.id.recycler_recently_courser_study_frag));
        assertTrue(lessons.toString(), lessons.containsAll(List.of("Pinyin Fun - Finals", "Reading L3 - Unit 7")));
        // Unit 5 is one of the class's lessons on its detail screen, but it must not be among the
        // recent ones.
        assertFalse(lessons.contains("Reading L3 - Unit 5"));
    }

    @Test
    public void aLockedClassDoesNotOpen() {
        HomeActivity home = homeOnTab(2);
        tapRow(rows(home, R.id.recycler_my_class_study_frag), "Chinese Characters L3");
        assertEquals(home.getString(R.string.re_wait_open_class), toast());
        // The tap must give only the wait toast, and nextName must return null.
        assertNull(nextName(home));
    }

    /** Taps the leave icon of the lesson, gives the reason and sends it. */
    private static void askLeave(HomeActivity home, String lesson, String reason) {
        rowOf(rows(home, R.id.recycler_recently_courser_study_frag), lesson)
                .findViewById(R.id.layout_behavior_leave_recently_fag_item).performClick();
        settle();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ScreenViews.assertApart(dialog);
        ((EditText) dialog.findViewById(R.id.et_ask_leave_dialog)).setText(reason);
        dialog.findViewById(R.id.tv_right_leave_dialog).performClick();
        settle();
    }

    @Test
    public void askingLeaveForARecentLessonReachesTheSchool() {
        HomeActivity home = homeOnTab(2);
        askLeave(home, "Pinyin Fun - Finals", "A cold");
        assertTrue(onLeave(11, 1006));
        assertEquals(home.getString(R.string.re_ask_leave_success), toast());
    }

    @Test
    public void leaveWithoutAReasonIsRefused() {
        HomeActivity home = homeOnTab(2);
        askLeave(home, "Pinyin Fun - Finals", "  ");
        assertFalse(onLeave(11, 1006));
        assertEquals("Please give a reason for the leave", toast());
    }
}
