/*
 * Checks the search reached from the read tab, together with the search history it keeps.
 * openSearch taps the search bar on tab 1 and builds SearchActivity from Home's intent. search
 * types the words, sends the enter key and waits for the results. The tests cover a search and its
 * results, a history entry that runs the search again, a blank search being refused, and a cleared
 * history that stays empty on a fresh screen.
 */
package com.selvilia.ht_student.read;

import static com.selvilia.ht_student.read.StandInApp.aSecondLater;
import static com.selvilia.ht_student.read.StandInApp.homeOnTab;
import static com.selvilia.ht_student.read.StandInApp.next;
import static com.selvilia.ht_student.read.StandInApp.rows;
import static com.selvilia.ht_student.read.StandInApp.settle;
import static com.selvilia.ht_student.read.StandInApp.tapRow;
import static com.selvilia.ht_student.read.StandInApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.HomeActivity;
import com.selvilia.ht_student.read.view.SearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Search from the reading room, with its history of what was searched. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Before
    public void start() {
        StandInApp.startBackend();
        StandInApp.freshInstall();
    }

    @After
    public void stop() {
        StandInApp.stopBackend();
    }

    private static SearchActivity openSearch() {
        // No login is needed, since every test here searches while logged out.
        HomeActivity home = homeOnTab(1);
        home.findViewById(R.id.layout_search_read_frag).performClick();
        return next(home, SearchActivity.class);
    }

    /** Types the words and presses the keyboard's enter key. */
    private static void search(SearchActivity screen, String words) {
        EditText box = screen.findViewById(R.id.et_search_act_h);
        box.setText(words);
        // The search runs on the enter key's ACTION_DOWN; setting the text alone only edits the
        // box.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // The results arrive after the one-second pull-to-refresh wait.
        aSecondLater();
    }

    @Test
    public void searchingShowsTheBooksFoundAndKeepsTheWordsInTheHistory() {
        SearchActivity screen = openSearch();
        // The no-history label is shown because freshInstall cleared the preferences that keep the
        // history.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_show_no_search_history).getVisibility());

        search(screen, "moon");
        assertTrue(screen.findViewById(R.id.tv_cancel_s_act).getHeight() > 0); // the results leave the search row on screen
        List<String> found = texts(rows(screen, R.id.recycle_layout_search_list_act));
        assertTrue(found.toString(), found.contains("月亮的味道") && !found.contains("小熊过河"));
        // Rows are read from a freshly laid-out list, so the tapped row is the one showing
        // "月亮的味道".
        tapRow(rows(screen, R.id.recycle_layout_search_list_act), "月亮的味道");
        assertEquals(2002, shadowOf(screen).getNextStartedActivity().getIntExtra("key_id", -1));
        // Ending the screen and opening a new one checks that the history is kept beyond a single
        // SearchActivity.
        screen.finish();

        SearchActivity again = openSearch();
        assertEquals(List.of("moon"), texts(rows(again, R.id.recycle_s_his_act)));
        // Tapping a history entry runs that search again, without the words being typed.
        tapRow(rows(again, R.id.recycle_s_his_act), "moon");
        aSecondLater();
        assertTrue(texts(rows(again, R.id.recycle_layout_search_list_act)).contains("月亮的味道"));
    }

    @Test
    public void aBlankSearchAsksForABookName() {
        SearchActivity screen = openSearch();
        search(screen, "   ");
        // toast also reads the text inside utilcode's own toast view, for when Robolectric records
        // no plain toast text.
        assertEquals(screen.getString(R.string.re_please_input_book_name), StandInApp.toast());
        // utilcode's getString gives "" for a key with no value, so nothing was stored for the
        // blank search.
        assertEquals("", SPUtils.getInstance().getString("dl_search_history"));
    }

    @Test
    public void clearingTheHistoryEmptiesItForGood() {
        SearchActivity screen = openSearch();
        search(screen, "bear");
        search(screen, "Sunshine");
        ((EditText) screen.findViewById(R.id.et_search_act_h)).setText(""); // editing the words shows the history again
        // The newest search comes first.
        assertEquals(List.of("Sunshine", "bear"), texts(rows(screen, R.id.recycle_s_his_act)));

        screen.findViewById(R.id.iv_delete_s_history_act).performClick();
        // The history is cleared only after the dialog's confirming button is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_dl_right).performClick();
        settle();
        assertEquals(List.of(), texts(rows(screen, R.id.recycle_s_his_act)));
        screen.finish();
        // A new SearchActivity still shows no history, so the clearing reached the stored history
        // and not just the shown list.
        assertEquals(List.of(), texts(rows(openSearch(), R.id.recycle_s_his_act)));
    }
}
