package com.selvilia.ht_student.study;

import static com.selvilia.ht_student.read.StandInApp.homeOnTab;
import static com.selvilia.ht_student.read.StandInApp.login;
import static com.selvilia.ht_student.read.StandInApp.next;
import static com.selvilia.ht_student.read.StandInApp.rows;
import static com.selvilia.ht_student.read.StandInApp.settle;
import static com.selvilia.ht_student.read.StandInApp.tapRow;
import static com.selvilia.ht_student.read.StandInApp.texts;
import static com.selvilia.ht_student.read.StandInApp.toast;
import static com.selvilia.ht_student.study.StudyTabTest.onLeave;
import static com.selvilia.ht_student.study.StudyTabTest.rowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvilia.ht_student.R;
import com.selvilia.ht_student.ScreenViews;
import com.selvilia.ht_student.base.HomeActivity;
import com.selvilia.ht_student.read.StandInApp;
import com.selvilia.ht_student.study.view.ClassDetailActivity;
import com.selvilia.ht_student.study.view.HistoryClassActivity;
import com.selvilia.ht_student.study.view.PlayVideoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** A class's detail from the study tab (its lessons, replays, leave) and the history classes. */
@RunWith(RobolectricTestRunner.class)
public class ClassDetailTest {

    @Before
    public void start() {
        StandInApp.startBackend();
        StandInApp.freshInstall();
        // The third argument, 11, is the same id the leave check later passes as the student, so
        // every expectation here belongs to that child.
        login("13800000001", "pass1234", 11);
    }

    @After
    public void stop() {
        StandInApp.stopBackend();
    }

    /**
     * Opens a class the way a user does, by tapping the row with that text in the study tab's
     * class list, and returns the ClassDetailActivity that next hands back.
     */
    private static ClassDetailActivity openClass(String name) {
        HomeActivity home = homeOnTab(2);
        tapRow(rows(home, R.id.recycler_my_class_study_frag), name);
        return next(home, ClassDetailActivity.class);
    }

    /**
     * The id must belong to a TextView, or the cast throws ClassCastException.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aClassShowsItsLessonsAndPlaysTheReplayOfOne() {
        ClassDetailActivity detail = openClass("Chinese Reading L3");
        // The default of -1 makes a missing extra fail instead of matching a course id.
        assertEquals(101, detail.getIntent().getIntExtra("class_courseId", -1));
        assertEquals("Chinese Reading L3", text(detail, R.id.tv_class_title_class_detail));
        assertEquals("Ms. Zhou", text(detail, R.id.tv_class_teacher_name_class_detail));
        assertEquals(detail.getString(R.string.re_opened), text(detail, R.id.tv_class_status_class_detail));
        ScreenViews.assertApart(detail);

        RecyclerView lessons = rows(detail, R.id.recycler_my_class_class_detail);
        assertTrue(texts(lessons).containsAll(List.of("Reading L3 - Unit 4", "Reading L3 - Unit 5", "Reading L3 - Unit 6", "Reading L3 - Unit 7")));
        // The click goes to the row's behaviour area rather than the row itself, and the latest
        // dialog is read only after settle returns, so the video list inside it can be searched.
        rowOf(lessons, "Reading L3 - Unit 4").findViewById(R.id.layout_behavior_t_c_recently_fag_item).performClick();
        settle();
        Dialog videos = ShadowDialog.getLatestDialog();
        // The entry is matched as the video label resource followed by the digit 1, so the test
        // does not depend on the label's wording.
        tapRow(rows(videos.getWindow().getDecorView(), R.id.recycler_dialog_video_list), detail.getString(R.string.re_video) + "1");

        PlayVideoActivity replay = next(detail, PlayVideoActivity.class);
        assertEquals("https://video.example.com/replay/900101.mp4", replay.getIntent().getStringExtra("video_url"));
        ScreenViews.assertApart(replay);
        // The player must still be running after it starts, not closing at once.
        assertFalse(replay.isFinishing());
    }

    @Test
    public void aLessonWithoutRecordingSaysSo() {
        ClassDetailActivity detail = openClass("Pinyin Fun");
        rowOf(rows(detail, R.id.recycler_my_class_class_detail), "Pinyin Fun - Tones")
                .findViewById(R.id.layout_behavior_t_c_recently_fag_item).performClick();
        // The same click on a lesson that has no replay is expected to show this toast.
        assertEquals(detail.getString(R.string.re_no_record_video_class), toast());
    }

    @Test
    public void leaveAskedInTheDetailIsKeptAndNotAskedTwice() {
        ClassDetailActivity detail = openClass("Chinese Reading L3");
        rowOf(rows(detail, R.id.recycler_my_class_class_detail), "Reading L3 - Unit 7")
                .findViewById(R.id.layout_leave_t_c_class_detail_item).performClick();
        settle();
        Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.et_ask_leave_dialog)).setText("Family trip");
        ask.findViewById(R.id.tv_right_leave_dialog).performClick();
        settle();
        assertTrue(onLeave(11, 1004));

        // The row is looked up again by its text before the second tap, which must answer with the
        // already-asked toast.
        rowOf(rows(detail, R.id.recycler_my_class_class_detail), "Reading L3 - Unit 7")
                .findViewById(R.id.layout_leave_t_c_class_detail_item).performClick();
        assertEquals(detail.getString(R.string.re_have_ask_for_leave), toast());
    }

    @Test
    public void historyListsTheFinishedClassesAndOpensOne() {
        HomeActivity home = homeOnTab(2);
        home.findViewById(R.id.tv_my_class_history_header_view).performClick();
        HistoryClassActivity history = next(home, HistoryClassActivity.class);
        assertEquals("Li Xiaoyu", text(history, R.id.tv_nick_name_history_class));
        ScreenViews.assertApart(history);
        RecyclerView classes = rows(history, R.id.recycler_history_class);
        List<String> shown = texts(classes);
        // Story Time L2 must appear here and Chinese Reading L3, an open class on the study tab,
        // must not; the list itself is the failure message.
        assertTrue(shown.toString(), shown.contains("Story Time L2") && !shown.contains("Chinese Reading L3"));
        // No history row may carry the locked label.
        assertFalse(shown.contains(history.getString(R.string.label_locked)));

        tapRow(classes, "Story Time L2");
        ClassDetailActivity detail = next(history, ClassDetailActivity.class);
        // A class opened from history shows the closed status, where the study tab's class showed
        // re_opened.
        assertEquals(detail.getString(R.string.re_closed), text(detail, R.id.tv_class_status_class_detail));
    }
}
