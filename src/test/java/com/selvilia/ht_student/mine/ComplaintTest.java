/*
 * Tests the complaint and suggestion form, opened by a bare intent. HomeworkSession starts a
 * freshly seeded backend and an object store before each test and logs in with child 11. Helpers
 * pick entries from the form's popup lists, attach a picture by answering the file picker, and
 * press confirm. Results are read back through the app's own ApiService (requestComList,
 * requestCompDetailInfo, requestSuggestList) and from OssServer, not from the screen. The last
 * test moves from the form to the records screen and then to two record pages, opening each screen
 * with the intent its caller sent.
 */
package com.selvilia.ht_student.mine;

import static com.selvilia.ht_student.mine.HomeworkSession.api;
import static com.selvilia.ht_student.mine.HomeworkSession.await;
import static com.selvilia.ht_student.mine.HomeworkSession.file;
import static com.selvilia.ht_student.mine.HomeworkSession.open;
import static com.selvilia.ht_student.mine.HomeworkSession.pick;
import static com.selvilia.ht_student.mine.HomeworkSession.rows;
import static com.selvilia.ht_student.mine.HomeworkSession.started;
import static com.selvilia.ht_student.mine.HomeworkSession.tapRow;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbelor.lib_network.bean.comp.ComInfoDetailBean;
import com.pelbelor.lib_network.bean.comp.ComListBean;
import com.pelbelor.lib_network.bean.comp.SuggestListBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.ScreenViews;
import com.selvilia.ht_student.mine.view2.CSRecordsActivity;
import com.selvilia.ht_student.mine.view2.ComSugDetailActivity;
import com.selvilia.ht_student.mine.view2.ComplaintSuggestionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import standin.oss.OssServer;

/** Complaints and suggestions: the form (types, teachers, pictures), handing it in, the records and a record's page. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintTest {

    /**
     * Starting the servers first matters: logIn stores the backend's URL in preferences before
     * logging in through LoginActPre.
     */
    @Before
    public void logIn() {
        HomeworkSession.startStandins();
        // Logs in and makes the child with id 11 current. The seeded data for that session has one
        // complaint and one suggestion, which later counts build on.
        HomeworkSession.logIn(11);
    }

    @After
    public void stop() {
        // Only BackendServer is stopped here; the next test's startStandins starts a new one with
        // a fresh seed.
        HomeworkSession.stopStandins();
    }

    /** Nothing in the app opens the form yet (see the report); it takes no extras. */
    private static ComplaintSuggestionActivity openForm() {
        // open builds the activity through setup and idles the main looper before returning it.
        return open(ComplaintSuggestionActivity.class, new Intent(RuntimeEnvironment.getApplication(), ComplaintSuggestionActivity.class));
    }

    /**
     * Sets the text directly, without key events, which is enough for the form to read it on
     * confirm.
     */
    private static void type(ComplaintSuggestionActivity form, int field, String text) {
        ((EditText) form.findViewById(field)).setText(text);
    }

    /** Taps a choice box until its list pops up (its data loaded), then taps the named entry. */
    private static void choose(ComplaintSuggestionActivity form, int box, String entry) {
        // A one-element array lets the lambda hand the found list out, because captured locals
        // must be effectively final.
        final ListView[] list = new ListView[1];
        // The box is tapped again on each pass, because its popup only shows once its choices have
        // loaded. The loop ends when the latest popup is showing and contains a ListView.
        await(() -> {
            form.findViewById(box).performClick();
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            list[0] = popup != null && popup.isShowing() ? listIn(popup.getContentView()) : null;
            return list[0] != null;
        });
        for (int i = 0; i < list[0].getAdapter().getCount(); i++) {
            // Entries are matched with String.equals against the adapter items. If no item
            // matches, nothing is clicked.
            if (entry.equals(list[0].getAdapter().getItem(i))) {
                // Passes no view and uses the position i as the id as well.
                list[0].performItemClick(null, i, i);
            }
        }
        // Runs the click's main-thread work so the choice is applied before the next step reads or
        // fills the form.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches depth first and returns the first ListView it finds, or null when the popup's
     * content holds none.
     */
    private static ListView listIn(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = listIn(((ViewGroup) v).getChildAt(i));
                if (l != null) {
                    return l;
                }
            }
        }
        return null;
    }

    /** Taps the add tile (the last one) and picks a picture; waits until it is uploaded and shown. */
    private static void addPicture(ComplaintSuggestionActivity form, File picture) {
        // The add tile is always last, so with no pictures yet the count is 1, row 0 is tapped,
        // and the wait ends at 2. pick then answers the GET_CONTENT request the tap sent.
        RecyclerView tiles = form.findViewById(R.id.recyclePicSelectCS);
        int before = tiles.getAdapter().getItemCount();
        tapRow(tiles, before - 1);
        pick(form, picture);
        await(() -> tiles.getAdapter().getItemCount() == before + 1);
    }

    private static void confirm(ComplaintSuggestionActivity form) {
        // Idling after the tap means any validation toast is already set when confirm returns,
        // which is why the refusal test reads toasts without waiting.
        form.findViewById(R.id.tvConfirmComplaint).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ComListBean.DataBean newestComplaint() {
        // toBlocking().first() blocks until the response arrives. Taking get(0) as the newest
        // relies on the order in which the server lists complaints.
        return api().requestComList().toBlocking().first().getData().get(0);
    }

    @Test
    public void teacherComplaintWithAPictureIsHandedIn() throws Exception {
        ComplaintSuggestionActivity form = openForm();
        // Choosing the teacher kind makes the teacher-and-type box appear, as the next line
        // checks.
        form.findViewById(R.id.tvCompTeacher).performClick();
        assertEquals(View.VISIBLE, form.findViewById(R.id.boxTeacherAndType).getVisibility());
        choose(form, R.id.boxComplaintObjectClick, "Mr. Sun");
        choose(form, R.id.boxComplaintTypeClick, "Teaching quality");
        type(form, R.id.etComplaintContent, "The homework was never marked.");
        type(form, R.id.etComplaintWhatsApp, "liming_wx");
        File photo = file("screen.jpg");
        addPicture(form, photo);
        ScreenViews.assertApart(form);
        confirm(form);
        await(form::isFinishing);
        assertEquals("投诉提交成功", ShadowToast.getTextOfLatestToast());

        ComListBean.DataBean made = newestComplaint();
        assertEquals("Mr. Sun", made.getRespondentStr());
        // A teacher complaint is stored as type 1; the head-teacher complaint below is stored as
        // type 2.
        assertEquals(1, made.getType());
        ComInfoDetailBean.DataBean detail = api().requestCompDetailInfo(made.getId()).toBlocking().first().getData();
        assertEquals("Teaching quality", detail.getComplaintTypeStr());
        assertEquals("The homework was never marked.", detail.getComplaintContent());
        assertEquals("liming_wx", detail.getWechat());
        // The stored image key must lead to exactly the bytes of the picked file, so the upload
        // carried the file unchanged.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), OssServer.current().object(detail.getImg()));
    }

    @Test
    public void headTeacherComplaintNamesTheHeadTeacher() {
        ComplaintSuggestionActivity form = openForm();
        form.findViewById(R.id.tvCompBzr).performClick();
        choose(form, R.id.boxComplaintObjectClick, "Ms. Gao (head teacher)");
        choose(form, R.id.boxComplaintTypeClick, "Courses");
        type(form, R.id.etComplaintContent, "Nobody answers my messages.");
        // Only an email is given here, where the first test gave only WeChat/WhatsApp, so either
        // contact field alone satisfies the form.
        type(form, R.id.etComplaintEmail, "liming@example.com");
        addPicture(form, file("chat.png"));
        confirm(form);
        await(form::isFinishing);

        ComListBean.DataBean made = newestComplaint();
        assertEquals(2, made.getType());
        assertEquals("Ms. Gao (head teacher)", made.getRespondentStr());
    }

    @Test
    public void suggestionIsHandedIn() {
        ComplaintSuggestionActivity form = openForm();
        // With no complaint kind chosen the box stays hidden, so confirm hands in a suggestion.
        assertEquals(View.GONE, form.findViewById(R.id.boxTeacherAndType).getVisibility());
        type(form, R.id.etComplaintContent, "A dark mode, please.");
        type(form, R.id.etComplaintEmail, "liming@example.com");
        confirm(form);
        await(form::isFinishing);
        assertEquals("建议提交成功", ShadowToast.getTextOfLatestToast());

        List<SuggestListBean.DataBean> held = api().requestSuggestList().toBlocking().first().getData();
        // Two entries: the seeded suggestion plus the new one, which the list returns first.
        assertEquals(2, held.size());
        assertEquals("A dark mode, please.", held.get(0).getContent());
        assertEquals(2, held.get(0).getType()); // the first tab: a new feature
    }

    @Test
    public void formIsRefusedWithoutPictureContactOrAGoodEmail() {
        ComplaintSuggestionActivity form = openForm();
        form.findViewById(R.id.tvCompTeacher).performClick();
        choose(form, R.id.boxComplaintObjectClick, "Ms. Zhou");
        choose(form, R.id.boxComplaintTypeClick, "Service attitude");
        type(form, R.id.etComplaintContent, "Late again.");
        // Validation reports one problem per confirm, in a fixed order: no contact, then an email
        // without "@" ("liming-at-example"), then no picture.
        confirm(form);
        assertEquals("请输入邮箱或微信/Whatsapp", ShadowToast.getTextOfLatestToast());
        type(form, R.id.etComplaintEmail, "liming-at-example");
        confirm(form);
        assertEquals("请输入正确格式的邮箱", ShadowToast.getTextOfLatestToast());
        type(form, R.id.etComplaintEmail, "liming@example.com");
        confirm(form);
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
        // Still one complaint, the seeded one, so none of the refused attempts was stored.
        assertEquals(1, api().requestComList().toBlocking().first().getData().size());
    }

    @Test
    public void recordsListBothKindsAndOpenARecordsPage() {
        ComplaintSuggestionActivity form = openForm();
        form.findViewById(R.id.tv_record_cs_act).performClick();
        // started drains the form's started intents until it reaches the records screen's intent,
        // and that intent opens it.
        CSRecordsActivity records = open(CSRecordsActivity.class, started(form, CSRecordsActivity.class));
        RecyclerView complaints = records.findViewById(R.id.recycleComp);
        RecyclerView suggestions = records.findViewById(R.id.recycleSug);
        // The two lists load independently, so the wait covers both counts.
        await(() -> complaints.getAdapter().getItemCount() == 1 && suggestions.getAdapter().getItemCount() == 1);
        ScreenViews.assertApart(records);
        String complaint = rows(complaints).get(0);
        // A row's visible texts are joined with " | ", so contains is used instead of equals. The
        // first argument makes a failure show the whole row.
        assertTrue(complaint, complaint.contains("投诉教师：Mr. Sun") && complaint.contains("教师投诉"));
        String suggestion = rows(suggestions).get(0);
        assertTrue(suggestion, suggestion.contains("Please add more picture books about animals.") && suggestion.contains("其他建议"));

        tapRow(complaints, 0);
        ComSugDetailActivity page = open(ComSugDetailActivity.class, started(records, ComSugDetailActivity.class));
        TextView content = page.findViewById(R.id.tvComplaintContentDetail);
        // The page fetches its content after opening, so it is empty until the wait ends.
        await(() -> content.getText().length() > 0);
        ScreenViews.assertApart(page);
        assertEquals("The lesson started ten minutes late.", content.getText().toString());
        assertEquals("Mr. Sun", ((TextView) page.findViewById(R.id.tvComplaintObjectD)).getText().toString());
        assertEquals("Lesson arrangement", ((TextView) page.findViewById(R.id.tvComplaintTypeContentD)).getText().toString());
        assertEquals("投诉教师", ((TextView) page.findViewById(R.id.tvComplaintTeacher)).getText().toString());

        tapRow(suggestions, 0);
        ComSugDetailActivity sug = open(ComSugDetailActivity.class, started(records, ComSugDetailActivity.class));
        TextView sugContent = sug.findViewById(R.id.tvComplaintContentDetail);
        await(() -> sugContent.getText().length() > 0);
        assertEquals("Please add more picture books about animals.", sugContent.getText().toString());
        // For a suggestion, the page hides box_sc_detail.
        assertEquals(View.GONE, sug.findViewById(R.id.box_sc_detail).getVisibility());
    }
}
