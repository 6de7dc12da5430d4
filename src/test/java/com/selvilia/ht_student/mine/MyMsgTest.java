package com.selvilia.ht_student.mine;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selvilia.ht_student.R;
import com.selvilia.ht_student.ScreenViews;
import com.selvilia.ht_student.base.HomeActivity;
import com.selvilia.ht_student.mine.view.MyMsgActivity;
import com.selvilia.ht_student.mine.view2.MyMsgDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The chosen child's messages from the hub's message icon: list, one read with its detail, read all. */
@RunWith(RobolectricTestRunner.class)
public class MyMsgTest extends MineTabSupport {
    /**
     * Set in openMessages before each test; list() and the tests read it.
     */
    private MyMsgActivity messages;

    @Before
    public void openMessages() {
        logIn(PHONE, PASSWORD);
        HomeActivity home = openMineTab();
        click(home, R.id.iv_msg_mine_frag);
        messages = follow(home, MyMsgActivity.class);
        await(() -> list().getAdapter().getItemCount() == 3);
    }

    private RecyclerView list() {
        return messages.findViewById(R.id.recycler_my_msg_act);
    }

    private int unread() {
        return backend("GET", "education/api/student/message/num?studentId=11", null).get("data").getAsInt();
    }

    /**
     * Visibility of the row's ring marker: the tests expect VISIBLE for an unread message and GONE
     * for a read one.
     */
    private static int ring(View row) {
        return row.findViewById(R.id.layout_ring_my_msg).getVisibility();
    }

    @Test
    public void openingALeaveMessageShowsItsDetailAndMarksItRead() {
        assertEquals("Li Xiaoyu", text(messages, R.id.tv_right_st_name));
        ScreenViews.assertApart(messages);
        List<View> rows = rows(list());
        assertEquals("Teacher's leave", textIn(rows.get(0), R.id.tv_title_item_my_msg));
        assertEquals("New homework", textIn(rows.get(1), R.id.tv_title_item_my_msg));
        // The seed holds two unread messages; the first row is unread and the third is read.
        assertEquals(View.VISIBLE, ring(rows.get(0)));
        assertEquals(View.GONE, ring(rows.get(2)));
        assertEquals(2, unread());

        click(rows.get(0));
        MyMsgDetailActivity detail = follow(messages, MyMsgDetailActivity.class);
        // The leave content arrives after the screen opens, so it is awaited before the other
        // fields are read.
        await(() -> text(detail, R.id.tv_leave_content_msg_d_act).endsWith("A family emergency"));
        assertEquals(detail.getString(R.string.re_se_s) + ":  Reading L3 - Unit 6", text(detail, R.id.tv_course_j_name_msg_d_act));
        assertEquals(detail.getString(R.string.re_teacher) + ":  Ms. Zhou", text(detail, R.id.tv_teacher_j_name_msg_d_act));
        assertEquals(detail.getString(R.string.re_student2) + ":  Li Xiaoyu", text(detail, R.id.tv_student_name_msg_d_act));

        await(() -> unread() == 1);
        await(() -> ring(rows(list()).get(0)) == View.GONE);
    }

    @Test
    public void readAllMarksEveryMessageOfTheChildRead() {
        click(messages, R.id.tv_right_msg_my_smg);
        confirmDialog();
        await(() -> unread() == 0);
        // Every bound row must lose its ring, read from a fresh layout each time the condition
        // runs; the success toast is checked last.
        await(() -> rows(list()).stream().allMatch(r -> ring(r) == View.GONE));
        assertEquals(messages.getString(R.string.re_submit_success), lastToast());
    }
}
