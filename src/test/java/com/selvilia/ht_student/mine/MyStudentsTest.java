package com.selvilia.ht_student.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.ScreenViews;
import com.selvilia.ht_student.base.HomeActivity;
import com.selvilia.ht_student.mine.view.EditorStudentInfoActivity;
import com.selvilia.ht_student.mine.view.MyStudentsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** My students from the hub, and editing one of them. */
@RunWith(RobolectricTestRunner.class)
public class MyStudentsTest extends MineTabSupport {
    /**
     * Set in openStudents before each test.
     */
    private MyStudentsActivity students;

    @Before
    public void openStudents() {
        logIn(PHONE, PASSWORD);
        HomeActivity home = openMineTab();
        click(home, R.id.layout_my_children_mine_frag);
        students = follow(home, MyStudentsActivity.class);
    }

    private List<View> rows() {
        // Waits until the adapter has rows and checks the screen's views don't overlap, so callers
        // never get an empty, unbound list.
        await(() -> ((RecyclerView) students.findViewById(R.id.recycler_my_st_act)).getAdapter().getItemCount() > 0);
        ScreenViews.assertApart(students);
        return rows(students.findViewById(R.id.recycler_my_st_act));
    }

    private JsonObject student(int id) {
        for (JsonElement c : backend("GET", "patriarch/api/static/child/query", null).getAsJsonArray("data")) {
            if (c.getAsJsonObject().get("id").getAsInt() == id) return c.getAsJsonObject();
        }
        // Throws rather than returning null, so a missing id fails the test at once.
        throw new AssertionError("no student " + id);
    }

    @Test
    public void editedStudentIsSavedAndTheListShowsIt() {
        List<View> rows = rows();
        assertEquals(2, rows.size());
        assertEquals("Li Xiaoyu", textIn(rows.get(0), R.id.tv_nick_name_my_St));
        assertEquals("Li Xiaobao", textIn(rows.get(1), R.id.tv_nick_name_my_St));

        click(rows.get(1));
        EditorStudentInfoActivity editor = follow(students, EditorStudentInfoActivity.class);
        assertEquals("Li Xiaobao", text(editor, R.id.et_pass_login_act));
        assertEquals("2018-02-14", text(editor, R.id.tv_select_birthday_add_st_fill_info));
        ScreenViews.assertApart(editor);
        type(editor, R.id.et_pass_login_act, "Li Bao");
        click(editor, R.id.tv_add_st_info_boy);
        click(editor, R.id.tv_submit_save_st_info);
        await(editor::isFinishing);

        JsonObject saved = student(12);
        assertEquals("Li Bao", saved.get("name").getAsString());
        assertEquals("1", saved.get("sex").getAsString());
        assertEquals("2018-02-14", saved.get("birthday").getAsString());
        // The list updates after the editor closes, so row 1 is re-bound and awaited rather than
        // read once.
        await(() -> "Li Bao".equals(textIn(rows(students.findViewById(R.id.recycler_my_st_act)).get(1), R.id.tv_nick_name_my_St)));
    }

    @Test
    public void anEmptyNameIsRefused() {
        click(rows().get(0));
        EditorStudentInfoActivity editor = follow(students, EditorStudentInfoActivity.class);
        // A single space counts as empty: the refusal toast is checked right after the click with
        // no wait, and student 11 keeps its name.
        type(editor, R.id.et_pass_login_act, " ");
        click(editor, R.id.tv_submit_save_st_info);
        assertEquals(editor.getString(R.string.re_select_name), lastToast());
        assertFalse(editor.isFinishing());
        assertEquals("Li Xiaoyu", student(11).get("name").getAsString());
    }
}
