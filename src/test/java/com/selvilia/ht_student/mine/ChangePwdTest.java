/*
 * Exercises the change-password screen, reached from the Mine tab through settings. Each attempt
 * fills the old, new and repeated password fields and presses save. Success is judged by logging
 * in again: the new password must give 200 and the old one 1001. Refused attempts must leave the
 * screen open and the old password still giving 200.
 */
package com.selvilia.ht_student.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.selvilia.ht_student.R;
import com.selvilia.ht_student.ScreenViews;
import com.selvilia.ht_student.base.HomeActivity;
import com.selvilia.ht_student.mine.view.ChangePwdActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Changing the password: hub, settings, change password. */
@RunWith(RobolectricTestRunner.class)
public class ChangePwdTest extends MineTabSupport {
    private ChangePwdActivity screen;

    @Before
    public void openScreen() {
        logIn(PHONE, PASSWORD);
        HomeActivity home = openMineTab();
        click(home, R.id.layout_set_bottom_mine_frag);
        SetActivity set = follow(home, SetActivity.class);
        click(set, R.id.layout_1001_set);
        screen = follow(set, ChangePwdActivity.class);
    }

    /**
     * Every call ends with a submit tap, so each fill in a test is a separate attempt, judged by
     * the toast that follows it.
     */
    private void fill(String old, String pwd, String again) {
        type(screen, R.id.et_y_pwd_change_pwd_act, old);
        type(screen, R.id.et_new_pwd_change_pwd_act, pwd);
        type(screen, R.id.et_sure_new_pwd_change_pwd_act, again);
        click(screen, R.id.tv_submit_save_change_pwd_act);
    }

    @Test
    public void theNewPasswordLogsIn() {
        // The account line joins the re_my_account label directly to the phone number.
        assertEquals(screen.getString(R.string.re_my_account) + PHONE, text(screen, R.id.tv_my_account_change_pwd_act));
        ScreenViews.assertApart(screen);
        fill(PASSWORD, "newpass99", "newpass99");
        // The activity finishes only after the server accepts the change, so the test waits on
        // isFinishing before trying the new password.
        await(screen::isFinishing);
        assertEquals(200, loginCode(PHONE, "newpass99"));
        assertEquals(1001, loginCode(PHONE, PASSWORD));
    }

    @Test
    public void localChecksRefuseBeforeAnythingIsSent() {
        // An empty old password and the five-letter "short" as the new one both trigger the same
        // re_input_6_pass_word toast. A mismatch between the two new fields ("newpass99" and
        // "newpass98") triggers re_pass_word_not_consistent instead.
        fill("", "newpass99", "newpass99");
        assertEquals(screen.getString(R.string.re_input_6_pass_word), lastToast());
        fill(PASSWORD, "short", "short");
        assertEquals(screen.getString(R.string.re_input_6_pass_word), lastToast());
        fill(PASSWORD, "newpass99", "newpass98");
        assertEquals(screen.getString(R.string.re_pass_word_not_consistent), lastToast());
        assertFalse(screen.isFinishing());
        // The old password still logs in, so none of the three attempts changed anything.
        assertEquals(200, loginCode(PHONE, PASSWORD));
    }

    @Test
    public void aWrongOldPasswordGetsTheServersMessage() {
        fill("wrong-old", "newpass99", "newpass99");
        // This message comes back from the server asynchronously, hence the wait on the toast
        // rather than a direct read.
        await(() -> "The old password is wrong".equals(lastToast()));
        assertFalse(screen.isFinishing());
        assertEquals(200, loginCode(PHONE, PASSWORD));
    }
}
