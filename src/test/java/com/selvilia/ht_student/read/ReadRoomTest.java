/*
 * Checks the read tab's reading room under Robolectric, against a fresh backend and fresh
 * preferences for each test. Each test opens Home on tab 1, then either inspects the lists laid
 * out by rows or taps a row or view. It then checks the intent the app started, or builds that
 * screen with next and checks it in turn. Tests that show a child's name log in first. The others
 * run logged out, and the last one checks that My books then starts the login screen.
 */
package com.selvilia.ht_student.read;

import static com.selvilia.ht_student.read.StandInApp.homeOnTab;
import static com.selvilia.ht_student.read.StandInApp.login;
import static com.selvilia.ht_student.read.StandInApp.next;
import static com.selvilia.ht_student.read.StandInApp.nextName;
import static com.selvilia.ht_student.read.StandInApp.rows;
import static com.selvilia.ht_student.read.StandInApp.tapRow;
import static com.selvilia.ht_student.read.StandInApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvilia.ht_student.R;
import com.selvilia.ht_student.ScreenViews;
import com.selvilia.ht_student.base.HomeActivity;
import com.selvilia.ht_student.login.LoginActivity;
import com.selvilia.ht_student.read.view.BookDetailActivity;
import com.selvilia.ht_student.read.view.BookLibraryDetailAct;
import com.selvilia.ht_student.read.view.BookListActivity;
import com.selvilia.ht_student.read.view.ClassificationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The read tab's reading room: banners, tab icons, book lists; the free list, the categories, a list's detail. */
@RunWith(RobolectricTestRunner.class)
public class ReadRoomTest {

    @Before
    public void start() {
        StandInApp.startBackend();
        StandInApp.freshInstall();
    }

    @After
    public void stop() {
        StandInApp.stopBackend();
    }

    /**
     * Reads the current text of the TextView with this id on the screen.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void readingRoomShowsTabsBookListsAndOpensABook() {
        // Child 12 is the child whose name, "Li Xiaobao", the reading room shows further down.
        login("13800000001", "pass1234", 12);
        HomeActivity home = homeOnTab(1);
        ScreenViews.assertApart(home);

        // The tab row must show exactly these three labels, in this order.
        assertEquals(List.of("Free", "Categories", "My books"), texts(rows(home, R.id.recycler_tab_read_frag)));
        RecyclerView lists = rows(home, R.id.recycler_my_class_read_frag);
        ScreenViews.assertApart(lists);
        ScreenViews.assertApart(rows(home, R.id.recycler_tab_read_frag));
        assertEquals("Li Xiaobao", text(home, R.id.tv_selected_children_name_read_frag));
        List<String> shown = texts(lists);
        assertTrue(shown.toString(), shown.containsAll(List.of("Bedtime stories", "Chinese festivals", "Classics for kids")));

        // The strip of books sits inside the first laid-out row of the book lists.
        RecyclerView strip = rows(lists.getChildAt(0), R.id.recycle_layout_book_small_item);
        assertEquals(3, strip.getAdapter().getItemCount()); // a strip of whole-width books: the first is in sight
        // texts counts only the shown views, so only the first of the strip's three titles appears
        // here.
        assertEquals(List.of("小熊过河"), texts(strip));
        tapRow(strip, "小熊过河");
        // The book screen is not built; only the intent sent by the tapped row is checked.
        Intent book = shadowOf(home).getNextStartedActivity();
        assertEquals(BookDetailActivity.class.getName(), book.getComponent().getClassName());
        // The default of -1 makes a missing key_id extra fail the check.
        assertEquals(2001, book.getIntExtra("key_id", -1));
    }

    @Test
    public void moreOfABookListOpensItsBooks() {
        // This test runs without logging in, so the book lists load for a logged-out person.
        HomeActivity home = homeOnTab(1);
        RecyclerView lists = rows(home, R.id.recycler_my_class_read_frag);
        // The second laid-out row is the "Chinese festivals" list, whose title is checked on the
        // detail screen.
        lists.getChildAt(1).findViewById(R.id.tv_more_b_r).performClick();

        BookLibraryDetailAct detail = next(home, BookLibraryDetailAct.class);
        assertEquals("Chinese festivals", text(detail, R.id.tv_title_book_library_detail_act));
        View books = rows(detail, R.id.recycle_layout_book_library_detail_act);
        assertTrue(texts(books).containsAll(List.of("十二生肖", "春节到了")));
        ScreenViews.assertApart(books);
        tapRow(books, "春节到了");
        assertEquals(2005, shadowOf(detail).getNextStartedActivity().getIntExtra("key_id", -1));
    }

    @Test
    public void aBannerOfABookListOpensThatList() {
        HomeActivity home = homeOnTab(1);
        List<ImageView> pages = new ArrayList<>();
        // collect walks the banner pager's whole view tree, pages out of sight included, in tree
        // order.
        StandInApp.collect(home.findViewById(R.id.vp_top_read_frag), ImageView.class, pages);
        // Only the banner page images are kept, so get(0) is the first such image in tree order.
        pages.removeIf(p -> p.getId() != R.id.iv_read_page);
        pages.get(0).performClick();

        Intent list = shadowOf(home).getNextStartedActivity();
        assertEquals(BookLibraryDetailAct.class.getName(), list.getComponent().getClassName());
        // The list's id travels under BookLibraryDetailAct.KEY_KEY_BOOK_ID, not under key_id as a
        // book's id does.
        assertEquals(201, list.getIntExtra(BookLibraryDetailAct.KEY_KEY_BOOK_ID, -1));
    }

    @Test
    public void freeTabListsTheBooksFreeForALimitedTime() {
        login("13800000001", "pass1234", 12);
        HomeActivity home = homeOnTab(1);
        tapRow(rows(home, R.id.recycler_tab_read_frag), "Free");

        BookListActivity free = next(home, BookListActivity.class);
        assertEquals("Free", text(free, R.id.tv_title_book_list_act));
        // The nickname line shows the child picked at login.
        assertEquals("Li Xiaobao", text(free, R.id.tv_nick_name_book_list_act));
        View books = rows(free, R.id.recycle_layout_book_list_act);
        List<String> shown = texts(books);
        // The paid books "小熊过河" and "月亮的味道" must be left out of the free list.
        assertTrue(shown.toString(), shown.contains("小蝌蚪找妈妈") && !shown.contains("小熊过河") && !shown.contains("月亮的味道"));
        tapRow(books, "小蝌蚪找妈妈");
        assertEquals(2007, shadowOf(free).getNextStartedActivity().getIntExtra("key_id", -1));
    }

    @Test
    public void categoriesShowTheBooksOfATopCategoryAndOfAChosenSubCategory() {
        HomeActivity home = homeOnTab(1);
        tapRow(rows(home, R.id.recycler_tab_read_frag), "Categories");
        ClassificationActivity cats = next(home, ClassificationActivity.class);
        ScreenViews.assertApart(cats);

        View left = rows(cats, R.id.recycle_layout_category_classification_act);
        // Only the two top categories appear on the left, and in this order.
        assertEquals(List.of("Picture books", "Culture"), texts(left));
        List<String> shown = texts(rows(cats, R.id.recycle_layout_classification_act));
        // Before any tap the right side holds the first top category's sub-categories and books,
        // with none from Culture.
        assertTrue(shown.toString(), shown.containsAll(List.of("All", "Bedtime", "Family", "小熊过河", "月亮的味道", "我的爸爸", "小蝌蚪找妈妈")));
        assertFalse(shown.contains("十二生肖"));

        // Picking the "Family" sub-category narrows the books to that sub-category, so "我的爸爸"
        // stays and "小熊过河" goes.
        tapRow(rows(cats, R.id.recycle_layout_right_classification_header), "Family");
        shown = texts(rows(cats, R.id.recycle_layout_classification_act));
        assertTrue(shown.toString(), shown.contains("我的爸爸") && !shown.contains("小熊过河"));

        // Tapping a different top category replaces both the sub-categories and the books on the
        // right.
        tapRow(left, "Culture");
        View right = rows(cats, R.id.recycle_layout_classification_act);
        shown = texts(right);
        assertTrue(shown.toString(), shown.containsAll(List.of("All", "Festivals", "Classics", "十二生肖", "春节到了", "西游记（少儿版）")));
        assertFalse(shown.contains("我的爸爸"));
        tapRow(right, "西游记（少儿版）");
        assertEquals(2006, shadowOf(cats).getNextStartedActivity().getIntExtra("key_id", -1));
    }

    @Test
    public void myBooksAsksALoggedOutPersonToLogIn() {
        // freshInstall has cleared the login token, so tapping My books has to start the login
        // screen.
        HomeActivity home = homeOnTab(1);
        tapRow(rows(home, R.id.recycler_tab_read_frag), "My books");
        // nextName returns null when no screen was started, which fails this check.
        assertEquals(LoginActivity.class.getName(), nextName(home));
    }
}
