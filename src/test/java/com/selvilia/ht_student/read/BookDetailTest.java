/*
 * Robolectric tests of BookDetailActivity and reading through EllaReaderApi. Each test logs in as
 * one child, opens a book either from the read tab or by the "key_id" extra, and taps the
 * start-reading control. A readable book opens in the reader, creates the child's reading record
 * on the server, and on closeBook stores and displays the degree read. A book the child may not
 * read opens no book and shows a gate dialog instead: it leads to OpenVipActivity, to a
 * cannot-unlock notice when the student is blocked, or to a renew prompt for an expired VIP.
 */
package com.selvilia.ht_student.read;

import static com.selvilia.ht_student.read.StandInApp.api;
import static com.selvilia.ht_student.read.StandInApp.homeOnTab;
import static com.selvilia.ht_student.read.StandInApp.login;
import static com.selvilia.ht_student.read.StandInApp.next;
import static com.selvilia.ht_student.read.StandInApp.rows;
import static com.selvilia.ht_student.read.StandInApp.settle;
import static com.selvilia.ht_student.read.StandInApp.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellabook.saassdk.EllaReaderApi;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.ScreenViews;
import com.selvilia.ht_student.base.HomeActivity;
import com.selvilia.ht_student.mine.view2.OpenVipActivity;
import com.selvilia.ht_student.read.view.BookDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.StandInState;

/** A book's detail and reading: the reader for a book the child may read, and the gates of one they may not. */
@RunWith(RobolectricTestRunner.class)
public class BookDetailTest {

    /**
     * Each test gets its own backend and a fresh install, so reading records and state changes
     * from one test do not carry over.
     */
    @Before
    public void start() {
        StandInApp.startBackend();
        StandInApp.freshInstall();
    }

    @After
    public void stop() {
        StandInApp.stopBackend();
    }

    /** The detail of a book as a list of the read tab opens it (the book's id as "key_id"). */
    private static BookDetailActivity detail(int bookId) {
        // settle after setup lets the book's detail request finish before the screen is read.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookDetailActivity.class).putExtra("key_id", bookId);
        BookDetailActivity screen = Robolectric.buildActivity(BookDetailActivity.class, intent).setup().get();
        settle();
        return screen;
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The stand-in's reading record of the child for the book, or null. */
    private static JsonObject record(int studentId, int bookId) {
        // Scans only the first page of 50 records and returns the first with a matching bookId; a
        // record beyond that page reads as null.
        for (JsonElement e : api("GET", "operation/api/student/book/list?page=1&pageSize=50&studentId=" + studentId, null)
                .getAsJsonObject("data").getAsJsonArray("list")) {
            if (e.getAsJsonObject().get("bookId").getAsInt() == bookId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void aFreeBookOpensInTheReaderAndKeepsHowFarTheChildRead() {
        login("13800000001", "pass1234", 12);
        HomeActivity home = homeOnTab(1);
        // The read tab holds a list of lists; the book is tapped by title inside the first inner
        // list.
        RecyclerView lists = rows(home, R.id.recycler_my_class_read_frag);
        tapRow(rows(lists.getChildAt(0), R.id.recycle_layout_book_small_item), "小熊过河");
        BookDetailActivity book = next(home, BookDetailActivity.class);
        assertEquals("Sunshine Press", text(book, R.id.tv_publisher_book_detail_act));
        assertEquals("A little bear learns to cross the river.", text(book, R.id.tv_introduction_book_detail_act));
        // Before any reading the progress line shows 0%.
        assertEquals("Read 0%", text(book, R.id.tv_progress_book_detail));
        ScreenViews.assertApart(book);

        book.findViewById(R.id.tv_start_red_book_detail_act).performClick();
        settle();
        // The reader was opened with the book's id as its code, and the server now holds a reading
        // record for child 12.
        assertEquals("2001", EllaReaderApi.getInstance().getOpenBookCode());
        assertNotNull(record(12, 2001));

        // The first argument becomes the record's readDegree and the detail's progress text after
        // settle.
        EllaReaderApi.getInstance().closeBook(40, 8);
        settle();
        assertEquals(40, record(12, 2001).get("readDegree").getAsInt());
        assertEquals("Read 40%", text(book, R.id.tv_progress_book_detail));
    }

    @Test
    public void aVipChildReadsAVipBook() {
        login("13800000001", "pass1234", 11);
        // Child 11 may read VIP book 2006, so the reader opens with its code.
        BookDetailActivity book = detail(2006);
        book.findViewById(R.id.tv_start_red_book_detail_act).performClick();
        settle();
        assertEquals("2006", EllaReaderApi.getInstance().getOpenBookCode());
        EllaReaderApi.getInstance().closeBook(10, 2);
        settle();
    }

    @Test
    public void aVipBookIsGatedForAChildWithoutVipAndOpeningVipLeadsToTheVipPage() {
        login("13800000001", "pass1234", 12);
        BookDetailActivity book = detail(2002);
        book.findViewById(R.id.tv_start_red_book_detail_act).performClick();
        settle();

        // No reader call and no reading record: the gate stops the book before anything is sent.
        assertNull(EllaReaderApi.getInstance().getOpenBookCode());
        assertNull(record(12, 2002));
        Dialog gate = ShadowDialog.getLatestDialog();
        assertTrue(gate.isShowing());
        ScreenViews.assertApart(gate);
        gate.findViewById(R.id.tv_open_dialog_b_2vip_detail_act).performClick();
        settle();
        Intent vip = shadowOf(book).getNextStartedActivity();
        assertEquals(OpenVipActivity.class.getName(), vip.getComponent().getClassName());
        // OpenVipActivity.FROM_ACT carries 1 from this screen; -1 would mean the extra is missing.
        assertEquals(1, vip.getIntExtra(OpenVipActivity.FROM_ACT, -1));
    }

    @Test
    public void aStudentWhoMayNotBuyVipIsToldTheBookCantBeUnlocked() {
        login("13800000001", "pass1234", 12);
        // Marks student 12 as blocked from buying VIP directly in the backend state, before the
        // screen loads.
        StandInState.set("students", 12, "vipBlocked", 1);
        BookDetailActivity book = detail(2002);
        book.findViewById(R.id.tv_start_red_book_detail_act).performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_open_dialog_b_2vip_detail_act).performClick();
        settle();

        // The gate's open button then starts nothing and shows a dialog with the cannot-unlock
        // text instead.
        assertNull(shadowOf(book).getNextStartedActivity());
        Dialog told = ShadowDialog.getLatestDialog();
        assertTrue(told.isShowing());
        ScreenViews.assertApart(told);
        assertEquals(book.getString(R.string.re_could_not_open_vip),
                ((TextView) told.findViewById(R.id.tv_content_dialog_c_ac)).getText().toString());
    }

    @Test
    public void anExpiredVipIsAskedToRenew() {
        // Child 21 of the second account has a VIP that has expired, so book 2003 shows the renew
        // dialog with tvDownVP.
        login("13800000002", "hello5678", 21);
        BookDetailActivity book = detail(2003);
        book.findViewById(R.id.tv_start_red_book_detail_act).performClick();
        settle();

        assertNull(EllaReaderApi.getInstance().getOpenBookCode());
        Dialog renew = ShadowDialog.getLatestDialog();
        assertNotNull(renew.findViewById(R.id.tvDownVP));
        // Tapping renew leads to OpenVipActivity like the first-time gate.
        renew.findViewById(R.id.tvDownVP).performClick();
        settle();
        assertEquals(OpenVipActivity.class.getName(), shadowOf(book).getNextStartedActivity().getComponent().getClassName());
    }
}
