package com.selvilia.ht_student.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.ScreenViews;
import com.selvilia.ht_student.base.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Editing the parent's info, opened from the hub's edit icon with the account the hub loaded. */
@RunWith(RobolectricTestRunner.class)
public class ParentsInfoEditorTest extends MineTabSupport {
    private ParentsInfoEditorAct editor;

    @Before
    public void openEditor() {
        logIn(PHONE, PASSWORD);
        HomeActivity home = openMineTab();
        click(home, R.id.iv_edit_account_mine_frag);
        editor = follow(home, ParentsInfoEditorAct.class);
    }

    private JsonObject account() {
        return backend("GET", "auth/api/user/login/info", null).getAsJsonObject("data");
    }

    @Test
    public void savedInfoReachesTheAccount() {
        assertEquals("Li Ming", text(editor, R.id.tv_name_editor_parents));
        assertEquals("liming_wx", text(editor, R.id.et_wechat_editor_parents));
        assertEquals("liming@example.com", text(editor, R.id.et_email_editor_parents));
        assertEquals("China", text(editor, R.id.et_area_editor_parents));
        ScreenViews.assertApart(editor);

        type(editor, R.id.tv_name_editor_parents, "Li Ming Sr");
        type(editor, R.id.et_wechat_editor_parents, "lm_new");
        type(editor, R.id.et_area_editor_parents, "Singapore");
        // Email stays as loaded; finishing marks the save as answered, so the account is read only
        // after it.
        click(editor, R.id.tv_submit_editor_parents);
        await(editor::isFinishing);

        JsonObject a = account();
        assertEquals("Li Ming Sr", a.get("nickName").getAsString());
        assertEquals("lm_new", a.get("wechat").getAsString());
        assertEquals("Singapore", a.get("country").getAsString());
        assertEquals(editor.getString(R.string.re_editor_success), lastToast());
    }

    @Test
    public void anEmptyFieldIsRefusedAndNothingIsSent() {
        type(editor, R.id.et_email_editor_parents, "  ");
        click(editor, R.id.tv_submit_editor_parents);
        assertEquals(editor.getString(R.string.re_input_email), lastToast());
        assertFalse(editor.isFinishing());
        assertEquals("liming@example.com", account().get("email").getAsString());
    }

    @Test
    public void theServersRefusalIsShownAndTheScreenStays() {
        type(editor, R.id.et_email_editor_parents, "not-an-address");
        click(editor, R.id.tv_submit_editor_parents);
        await(() -> "Please enter a valid email address".equals(lastToast()));
        assertFalse(editor.isFinishing());
        assertTrue(account().get("email").getAsString().endsWith("example.com"));
    }
}
