/*
 * Checks the My books screen of the read tab under Robolectric, against a backend and app
 * preferences that are made fresh for each test. openMyBooks taps the "My books" row on tab 1,
 * builds MyBookActivity from the intent Home sent, and waits for the records to load. recordOf
 * climbs from a title's text to its whole record row, and recordedBooks asks the backend which
 * book ids it still holds for a child. One test walks the records page, the collection page and a
 * collection's book list. The other clears expired records through the confirm dialog, then checks
 * both the backend and the redrawn list.
 */
package com.selvilia.ht_student.read;

import static com.selvilia.ht_student.read.StandInApp.aSecondLater;
import static com.selvilia.ht_student.read.StandInApp.api;
import static com.selvilia.ht_student.read.StandInApp.homeOnTab;
import static com.selvilia.ht_student.read.StandInApp.login;
import static com.selvilia.ht_student.read.StandInApp.next;
import static com.selvilia.ht_student.read.StandInApp.rows;
import static com.selvilia.ht_student.read.StandInApp.tapRow;
import static com.selvilia.ht_student.read.StandInApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.ScreenViews;
import com.selvilia.ht_student.base.HomeActivity;
import com.selvilia.ht_student.read.view.BookLibraryDetailAct;
import com.selvilia.ht_student.read.view.MyBookActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** My books from the reading room: the reading records (and clearing the expired ones) and the collection. */
@RunWith(RobolectricTestRunner.class)
public class MyBooksTest {

    /**
     * startBackend has to run before freshInstall, because freshInstall stores the ht.backend.url
     * property that startBackend sets as the app's server.
     */
    @Before
    public void start() {
        StandInApp.startBackend();
        StandInApp.freshInstall();
    }

    @After
    public void stop() {
        // Each test starts the backend afresh from its seed, so the records cleared by one test
        // are back for the next.
        StandInApp.stopBackend();
    }

    private static MyBookActivity openMyBooks() {
        HomeActivity home = homeOnTab(1);
        tapRow(rows(home, R.id.recycler_tab_read_frag), "My books");
        MyBookActivity books = next(home, MyBookActivity.class);
        // The records load only after the pull-to-refresh animation's second has passed; without
        // this wait the list would still be empty.
        aSecondLater();
        return books;
    }

    /** The record row showing the book's title. */
    private static View recordOf(RecyclerView records, String title) {
        // withText throws an AssertionError listing the shown texts if no shown view reads this
        // title.
        View row = StandInApp.withText(records, title);
        // The loop stops at the RecyclerView's direct child, the whole record row, so findViewById
        // on the result searches only that record's views.
        while (row.getParent() != records) {
            row = (View) row.getParent();
        }
        return row;
    }

    private static List<Integer> recordedBooks(int studentId) {
        List<Integer> out = new ArrayList<>();
        // The api call sends the token that login saved, so it reads the records of the logged-in
        // account; a single page of up to 50 covers the seeded records.
        for (JsonElement e : api("GET", "operation/api/student/book/list?page=1&pageSize=50&studentId=" + studentId, null)
                .getAsJsonObject("data").getAsJsonArray("list")) {
            out.add(e.getAsJsonObject().get("bookId").getAsInt());
        }
        return out;
    }

    @Test
    public void myBooksShowsTheReadingRecordsAndTheCollection() {
        // login picks and saves child 11 of this account, so the screen shows that child's
        // records.
        login("13800000001", "pass1234", 11);
        MyBookActivity books = openMyBooks();
        ScreenViews.assertApart(books);

        // rows lays the list out 6000 pixels square so that every record is drawn, because texts
        // counts only the views that are shown.
        RecyclerView records = rows(books, R.id.recycle_layout_read_records_frag);
        List<String> shown = texts(records);
        assertTrue(shown.toString(), shown.containsAll(List.of("月亮的味道", "小熊过河")));
        // The progress text is looked up inside the row of "月亮的味道", so it must belong to that book
        // and not to any other record.
        assertTrue(texts(recordOf(records, "月亮的味道")).contains("已阅读 60%"));
        ScreenViews.assertApart(records);

        ((ViewPager) books.findViewById(R.id.layout_my_book_contentViewPager)).setCurrentItem(1, false);
        // The pager switch is not animated, and the wait lets the collection page load its rows.
        aSecondLater();
        RecyclerView collection = rows(books, R.id.recycle_layout_my_book_frag);
        assertTrue(texts(collection).containsAll(List.of("Bedtime stories", "Bedtime stories pack", "3")));
        ScreenViews.assertApart(collection);
        // Tapping the collection row starts BookLibraryDetailAct, and next builds it from that
        // very intent, so the books listed are the ones that intent selects.
        tapRow(collection, "Bedtime stories");
        BookLibraryDetailAct list = next(books, BookLibraryDetailAct.class);
        assertTrue(texts(rows(list, R.id.recycle_layout_book_library_detail_act)).containsAll(List.of("小熊过河", "月亮的味道", "我的爸爸")));
    }

    @Test
    public void clearingExpiredBooksRemovesOnlyTheBooksTheChildMayNoLongerRead() {
        login("13800000002", "hello5678", 21);
        MyBookActivity books = openMyBooks();
        RecyclerView records = rows(books, R.id.recycle_layout_read_records_frag);
        // The expired tag of "十二生肖" is shown, while the tag of "春节到了" is GONE; this sets up which
        // record the clearing should remove.
        assertEquals(View.VISIBLE, recordOf(records, "十二生肖").findViewById(R.id.tv_expired_records_item).getVisibility());
        assertEquals(View.GONE, recordOf(records, "春节到了").findViewById(R.id.tv_expired_records_item).getVisibility());

        books.findViewById(R.id.tv_clear_records_heard).performClick();
        // tv_dialog_dl_right on the latest dialog is the confirming button; the records are
        // cleared only after it is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_dl_right).performClick();
        aSecondLater();

        // Only 2005 is left, the id the read room opens for "春节到了", so the expired book was
        // removed on the backend and not just hidden on screen.
        assertEquals(List.of(2005), recordedBooks(21));
        // The list is laid out again before its texts are read, so the rows checked are the ones
        // redrawn after clearing.
        List<String> shown = texts(rows(books, R.id.recycle_layout_read_records_frag));
        assertTrue(shown.toString(), shown.contains("春节到了"));
        assertFalse(shown.contains("十二生肖"));
    }
}
