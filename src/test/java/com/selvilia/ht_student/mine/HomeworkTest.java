/*
 * Drives the Mine tab's homework screens through Robolectric, from the list to a homework's page
 * to the editor and the web page, and checks both the views and what the backend holds afterwards.
 * Every test calls logIn first, which starts the backends through HomeworkSession and logs a child
 * in, and stop shuts them down after each test. The helpers chain: openDetail builds on openList
 * and tab and taps a row, openEditor clicks a button on the page and opens the intent it started,
 * and submit clicks hand-in and waits for the editor to finish. held and answer then read the
 * homework back through the same api with blocking calls, so the assertions see the server's state
 * rather than the screen's.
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

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.GsonUtils;
import com.pelbelor.lib_network.bean.mine.homework.HomeWorkContentBean;
import com.pelbelor.lib_network.bean.mine.homework.HomeWorkDetailBean;
import com.pelbelor.lib_network.bean.mine.homework.HomeWorkTitleStatusBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.ScreenViews;
import com.selvilia.ht_student.base.webview.MyWebViewActivity;
import com.selvilia.ht_student.mine.view.HomeWorkActivity;
import com.selvilia.ht_student.mine.view.HomeWorkDetailAct;
import com.selvilia.ht_student.mine.view.HomeWorkEditorAct;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;

import standin.backend.StandInState;
import standin.oss.OssServer;

/** Homework from the Mine tab: the list, a homework's page, handing it in and changing it, the web homework. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkTest {

    @After
    public void stop() {
        // Runs after every test and undoes the startStandins in logIn, so each test starts and
        // stops its own backends.
        HomeworkSession.stopStandins();
    }

    private static void logIn(int child) {
        // The backends must be up before the child logs in, which is why every test begins with
        // this call.
        HomeworkSession.startStandins();
        HomeworkSession.logIn(child);
    }

    /** The Mine tab opens the homework list with no extras. */
    private static HomeWorkActivity openList() {
        return open(HomeWorkActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeWorkActivity.class));
    }

    /** The list of a tab once it has loaded. */
    private static RecyclerView tab(HomeWorkActivity screen, int tab) {
        ((ViewPager) screen.findViewById(R.id.layout_home_work_contentViewPager)).setCurrentItem(tab, false);
        // Runs what the page switch queued on the main looper, so the tab's fragment can be
        // created before the polling starts.
        shadowOf(Looper.getMainLooper()).idle();
        // A one-element array lets the lambda, which may only capture effectively final locals,
        // hand the found list back out.
        final RecyclerView[] list = new RecyclerView[1];
        await(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // The tab index is matched against each fragment's "status" argument, and a
                // fragment whose view is not made yet is skipped. Tab 3 is found by status 3 here
                // even though it asks the server for status 5.
                if (f.requireArguments().getInt("status") == tab && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.layout_home_frag);
                }
            }
            // The wait ends only once the adapter has at least one row, so this helper suits only
            // tabs that have homework.
            return list[0] != null && list[0].getAdapter().getItemCount() > 0;
        });
        return list[0];
    }

    /** A homework's page as the list opens it: a tap on its row. */
    private static HomeWorkDetailAct openDetail(String name) {
        HomeWorkActivity list = openList();
        RecyclerView all = tab(list, 0);
        List<String> rows = rows(all);
        int row = -1;
        // The loop keeps the last row whose text contains the name. If no row matches, row stays
        // -1 and that is what tapRow gets.
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).contains(name)) {
                row = i;
            }
        }
        tapRow(all, row);
        // started gives the intent the list launched from the tap, so the page opens with the same
        // extras the app passed.
        HomeWorkDetailAct detail = open(HomeWorkDetailAct.class, started(list, HomeWorkDetailAct.class));
        // The detail box becomes visible only once the page has loaded, so the checks that follow
        // read loaded text.
        await(() -> detail.findViewById(R.id.box_home_work_detail).getVisibility() == View.VISIBLE);
        return detail;
    }

    /** The editor as a button of the homework's page opens it. */
    private static HomeWorkEditorAct openEditor(HomeWorkDetailAct detail, int button) {
        detail.findViewById(button).performClick();
        return open(HomeWorkEditorAct.class, started(detail, HomeWorkEditorAct.class));
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void submit(HomeWorkEditorAct editor) {
        editor.findViewById(R.id.tv_submit_h_w_editor_act).performClick();
        // The editor finishing is the sign that the hand-in has ended, and the tests read the
        // server's copy only after this wait.
        await(editor::isFinishing);
    }

    /** What the stand-in holds for a homework now. */
    private static HomeWorkDetailBean.DataBean held(int id) {
        // Blocks on the first item the api's observable emits and returns its data, which is the
        // server's current copy of that homework.
        return api().requestHomeWorkDetailInfo(id).toBlocking().first().getData();
    }

    private static HomeWorkContentBean answer(int id) {
        // The detail carries the answer as a JSON string, which Gson parses into text and a file
        // list.
        return GsonUtils.fromJson(held(id).getAnswer(), HomeWorkContentBean.class);
    }

    @Test
    public void listShowsTheChildsHomeworkAndTheRedoTabItsRedoHomework() {
        // Child 11 has four homeworks, and one of them waits in the redo tab.
        logIn(11);
        HomeWorkActivity screen = openList();
        RecyclerView list = tab(screen, 0);
        ArrayList<View> counts = new ArrayList<>(); // the tabs' counts of new homework ("2" on All) have a size
        await(() -> {
            // findViewsWithText appends on every poll, so the list can grow with repeats, but only
            // its first view is read. A height above zero shows the count has been laid out.
            screen.findViewById(R.id.layout_home_work_tabSegment).findViewsWithText(counts, "2", View.FIND_VIEWS_WITH_TEXT);
            return !counts.isEmpty() && counts.get(0).getHeight() > 0;
        });
        ScreenViews.assertApart(screen);
        List<String> all = rows(list);
        assertEquals(4, all.size());
        // The second row is the written homework, and " | 12-" is the start of its date as the row
        // prints it.
        assertTrue(all.get(1).startsWith("Write five sentences about your family") && all.get(1).contains(" | 12-"));
        assertTrue(all.get(3).contains("Read Unit 4 aloud") && all.get(3).contains("A points"));
        // the tab "needs correction" (3) asks the server for status 5
        List<String> redo = rows(tab(screen, 3));
        // The redo tab holds only the tones homework, out of the four on All.
        assertEquals(1, redo.size());
        assertTrue(redo.get(0).contains("Practise the four tones"));
    }

    @Test
    public void textAnswerIsHandedInAndShowsAsSubmitted() {
        logIn(11);
        // due next Sunday: the list, the page and the editor read "Sun"
        StandInState.set("homework", 301, "endTime", LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.SUNDAY))
                .atTime(18, 30).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        assertTrue(rows(tab(openList(), 0)).get(1).contains(" Sun 18:30"));
        HomeWorkDetailAct detail = openDetail("Write five sentences");
        assertEquals("Write five sentences about your family", text(detail, R.id.tv_home_work_detail_name_item));
        assertTrue(text(detail, R.id.tv_end_time_h_w_detail).endsWith(" Sun 18:30"));
        HomeWorkEditorAct editor = openEditor(detail, R.id.tv_to_editor_home_work_act);
        assertEquals(editor.getString(R.string.re_do_homework2), text(editor, R.id.tv_title_hw_editor));
        assertTrue(text(editor, R.id.tv_end_time_h_w).endsWith(" Sun 18:30"));
        ((EditText) editor.findViewById(R.id.et_input_home_work_content)).setText("  我家有四口人。  ");
        submit(editor);
        assertEquals(editor.getString(R.string.re_submit_success), ShadowToast.getTextOfLatestToast());

        // Handing the homework in moves its status from 1 to 2, and the empty-answer test shows 1
        // staying put.
        assertEquals(2, held(301).getStatus());
        assertEquals("我家有四口人。", answer(301).getText());
        HomeWorkDetailAct again = openDetail("Write five sentences");
        assertEquals("我家有四口人。", text(again, R.id.tv_home_work_content_answer));
        // Once handed in, the page offers the update button instead of the write button.
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv_update_h_w_detail).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.tv_to_editor_home_work_act).getVisibility());
    }

    @Test
    public void picturesAndAVideoGoToOssAndAreHandedIn() throws Exception {
        logIn(11);
        HomeWorkEditorAct editor = openEditor(openDetail("Write five sentences"), R.id.tv_to_editor_home_work_act);
        File a = file("a.jpg");
        File b = file("b.png");
        File clip = file("clip.mp4");
        editor.findViewById(R.id.iv_bt_image).performClick();
        // pick answers the picker that the image button opened, with both pictures in a single
        // pick.
        pick(editor, a, b);
        RecyclerView pictures = editor.findViewById(R.id.recycler_img_home_work_edit);
        await(() -> pictures.getAdapter().getItemCount() == 2);
        editor.findViewById(R.id.iv_bt_video).performClick();
        pick(editor, clip);
        RecyclerView videos = editor.findViewById(R.id.recycler_video_home_work_edit);
        await(() -> videos.getAdapter().getItemCount() == 1);
        // The hand-in runs only after both lists show their items, so the checks on what was
        // stored cover all three files.
        ScreenViews.assertApart(editor);
        submit(editor);

        List<HomeWorkContentBean.FileListBean> files = answer(301).getFileList();
        // The file list keeps the order the files were added, pictures first and then the video,
        // so index 0 is a.jpg and index 2 is clip.mp4.
        assertEquals(3, files.size());
        List<String> names = new ArrayList<>();
        for (HomeWorkContentBean.FileListBean f : files) {
            names.add(f.getName());
        }
        assertEquals(List.of("a.jpg", "b.png", "clip.mp4"), names);
        // The bytes stored at each file's src must equal the local file's bytes, so the upload
        // carried the content itself and not just a name.
        assertArrayEquals(Files.readAllBytes(a.toPath()), OssServer.current().object(files.get(0).getSrc()));
        assertArrayEquals(Files.readAllBytes(clip.toPath()), OssServer.current().object(files.get(2).getSrc()));
    }

    @Test
    public void aRecordingGoesToOssAndIsHandedIn() {
        logIn(11);
        HomeWorkEditorAct editor = openEditor(openDetail("Write five sentences"), R.id.tv_to_editor_home_work_act);
        editor.findViewById(R.id.iv_bt_audio).performClick();
        // The audio button opens a bottom sheet as a dialog, and the latest dialog is taken to be
        // that sheet.
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.iv_dialog_bottom_input_audio_begin).performClick();
        // Two seconds of main-looper time pass between begin and complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        sheet.findViewById(R.id.tv_dialog_bottom_input_audio_complete).performClick();
        RecyclerView recordings = editor.findViewById(R.id.recycler_audio_home_work_edit);
        await(() -> recordings.getAdapter().getItemCount() == 1);
        submit(editor);

        HomeWorkContentBean.FileListBean rec = answer(301).getFileList().get(0);
        assertTrue(rec.getName().endsWith(".wav"));
        byte[] wav = OssServer.current().object(rec.getSrc());
        // A WAV file starts with the ASCII bytes "RIFF", so this checks that the stored object is
        // a WAV recording and not only named like one.
        assertEquals("RIFF", new String(wav, 0, 4));
    }

    @Test
    public void handedInHomeworkIsChangedThroughItsEditButton() {
        // Child 12 has already handed in the tones homework, which the server holds as 304.
        logIn(12);
        HomeWorkDetailAct detail = openDetail("Practise the four tones");
        // The update button, and not the write button, opens the editor in change mode, with its
        // own title.
        HomeWorkEditorAct editor = openEditor(detail, R.id.tv_update_h_w_detail);
        assertEquals(editor.getString(R.string.re_update_assignment), text(editor, R.id.tv_title_hw_editor));
        EditText input = editor.findViewById(R.id.et_input_home_work_content);
        // The editor is prefilled with the answer already held, so the change replaces it.
        assertEquals("mā má mǎ mà", input.getText().toString());
        input.setText("mā má mǎ mà, mā má mǎ mà");
        submit(editor);
        assertEquals(editor.getString(R.string.re_update_success), ShadowToast.getTextOfLatestToast());
        assertEquals("mā má mǎ mà, mā má mǎ mà", answer(304).getText());
    }

    @Test
    public void homeworkToRedoIsHandedInAgain() {
        logIn(11);
        // For child 11 the tones homework is 303 and waits to be redone, so its page shows the
        // correction area.
        HomeWorkDetailAct detail = openDetail("Practise the four tones");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_home_work_correction_answer).getVisibility());
        HomeWorkEditorAct editor = openEditor(detail, R.id.tv_correction_h_w_detail_answer);
        assertEquals(editor.getString(R.string.re_revise_assignment), text(editor, R.id.tv_title_hw_editor));
        ((EditText) editor.findViewById(R.id.et_input_home_work_content)).setText("mā má mǎ mà");
        submit(editor);
        assertEquals(editor.getString(R.string.re_commit_success), ShadowToast.getTextOfLatestToast());
        // Handing the corrected homework in again brings its status back to 2.
        assertEquals(2, held(303).getStatus());
        assertEquals("mā má mǎ mà", answer(303).getText());
    }

    @Test
    public void markedHomeworkShowsScoreAndCommentAndIsReportedRead() {
        logIn(11);
        assertEquals(1, titleSign(4));
        HomeWorkDetailAct detail = openDetail("Read Unit 4 aloud");
        ScreenViews.assertApart(detail);
        // The score text and the teacher's comment are exactly what the server returns for this
        // homework.
        assertEquals("A分", text(detail, R.id.tv_home_work_time_or_score_answer));
        assertEquals("读得很流利！", text(detail, R.id.tv_home_work_content_examines));
        await(() -> titleSign(4) == 0);
    }

    private static int titleSign(int status) {
        // The titles are always asked for child 11, so this helper only fits tests that log in
        // child 11.
        for (HomeWorkTitleStatusBean.DataBean d : api().requestGetHomeWorkTitleStatus(11).toBlocking().first().getData()) {
            if (d.getStatus() == status) {
                return d.getSign();
            }
        }
        // -1 means the server listed no title with this status.
        return -1;
    }

    @Test
    public void webHomeworkOpensItsPageWhichTakesAPictureOpensTheEditorAndClosesWhenDone() {
        logIn(11);
        HomeWorkDetailAct detail = openDetail("Reading quiz online");
        // The page's web-homework list is tapped at its first row, which opens the web screen with
        // the homework's address.
        tapRow(detail.findViewById(R.id.recycler_h5_home_work_detail), 0);
        Intent sent = started(detail, MyWebViewActivity.class);
        MyWebViewActivity web = open(MyWebViewActivity.class, sent);
        WebView page = web.findViewById(R.id.web_view_nl_my);
        assertEquals("https://h5.example.com/homework/quiz-306", shadowOf(page).getLastLoadedUrl());

        // the page's <input type=file accept=image/*>
        final Uri[][] given = new Uri[1][];
        WebChromeClient chrome = shadowOf(page).getWebChromeClient();
        chrome.onShowFileChooser(page, value -> given[0] = value, new WebChromeClient.FileChooserParams() {
            public int getMode() {
                return MODE_OPEN;
            }

            public String[] getAcceptTypes() {
                return new String[]{"image/*"};
            }

            public boolean isCaptureEnabled() {
                return false;
            }

            public CharSequence getTitle() {
                return null;
            }

            public String getFilenameHint() {
                return null;
            }

            // createIntent returns null here, so the result comes from the screen's own picker and
            // not from this intent.
            public Intent createIntent() {
                return null;
            }
        });
        File photo = file("page.jpg");
        pick(web, photo);
        // The screen must hand the page exactly the picked file's Uri.
        assertArrayEquals(new Uri[]{Uri.fromFile(photo)}, given[0]);

        // the page's "write homework" opens the editor on this homework; its "done" closes the page
        MyWebViewActivity.AndroidInterfaceForJS bridge = (MyWebViewActivity.AndroidInterfaceForJS) shadowOf(page).getJavascriptInterface("android");
        bridge.writeHomeworkHandle();
        Intent[] write = new Intent[1];
        // The editor start is polled for, and the intent is kept from the poll that found it.
        await(() -> (write[0] = started(web, HomeWorkEditorAct.class)) != null);
        // The editor opened from the web page shows this homework's name.
        assertEquals("Reading quiz online", text(open(HomeWorkEditorAct.class, write[0]), R.id.tv_home_work_name_item));
        bridge.finishHomeWorkHandle();
        assertTrue(web.isFinishing());
    }

    @Test
    public void emptyAnswerIsRefusedAndNothingReachesTheServer() {
        logIn(11);
        HomeWorkEditorAct editor = openEditor(openDetail("Write five sentences"), R.id.tv_to_editor_home_work_act);
        ((EditText) editor.findViewById(R.id.et_input_home_work_content)).setText("   ");
        // The submit is clicked directly rather than through submit, because a refused answer
        // never finishes the editor.
        editor.findViewById(R.id.tv_submit_h_w_editor_act).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(editor.getString(R.string.re_cant_submit_null), ShadowToast.getTextOfLatestToast());
        // The status is still 1, so no hand-in reached the server.
        assertEquals(1, held(301).getStatus());
    }

    @Test
    public void morePicturesThanFifteenAreRefusedWhole() {
        logIn(11);
        HomeWorkEditorAct editor = openEditor(openDetail("Write five sentences"), R.id.tv_to_editor_home_work_act);
        File[] sixteen = new File[16];
        for (int i = 0; i < sixteen.length; i++) {
            sixteen[i] = file("p" + i + ".jpg");
        }
        // The object count in OssServer is taken before the pick, to show later that nothing was
        // uploaded.
        int stored = OssServer.current().size();
        editor.findViewById(R.id.iv_bt_image).performClick();
        pick(editor, sixteen);
        assertEquals(editor.getString(R.string.re_pic_most_15), ShadowToast.getTextOfLatestToast());
        // Sixteen pictures are refused as a batch: the list stays empty rather than keeping
        // fifteen, and the count in OssServer is unchanged.
        assertEquals(0, ((RecyclerView) editor.findViewById(R.id.recycler_img_home_work_edit)).getAdapter().getItemCount());
        assertEquals(stored, OssServer.current().size());
    }
}
