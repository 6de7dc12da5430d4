/*
 * Tests registering on RegisterActivity, reached through the Intent that LoginActivity's register
 * link starts, against the StandIns servers. Each test starts from freshInstall's preferences. A
 * helper fills in phone, password and confirmation, and each test then decides whether to tick the
 * agreement. Registration results are checked on the next screen and the stored token, and
 * cross-checked by a direct login to the China line.
 */
package com.selvilia.ht_student.login;

import static com.selvilia.ht_student.login.StandIns.awaitToast;
import static com.selvilia.ht_student.login.StandIns.choose;
import static com.selvilia.ht_student.login.StandIns.click;
import static com.selvilia.ht_student.login.StandIns.latestToast;
import static com.selvilia.ht_student.login.StandIns.login;
import static com.selvilia.ht_student.login.StandIns.nextStarted;
import static com.selvilia.ht_student.login.StandIns.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.pelbelor.lib_network.inter.NetConstant;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.ScreenViews;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Registering on RegisterActivity, as the login screen opens it (no extras). */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @BeforeClass
    public static void startBackend() {
        StandIns.start();
    }

    @AfterClass
    public static void stopBackend() {
        StandIns.stop();
    }

    @Before
    public void freshInstall() {
        StandIns.freshInstall();
    }

    /**
     * The agreement box is left unticked, so the form test can reach the agreement refusal last.
     */
    private RegisterActivity fillIn(String phone, String pwd, String again) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_to_register_login_act);
        Intent intent = shadowOf(login).getNextStartedActivity();
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        // This screen's country-code control has a different id from the login screen's.
        click(a, R.id.country_code_select_qh_login_act);
        choose("China +86");
        type(a, R.id.et_account_login_act, phone);
        type(a, R.id.et_pass_login_act, pwd);
        type(a, R.id.et_sure_ps_register_act, again);
        return a;
    }

    @Test
    public void aNewPhoneRegistersLogsInAndGoesOnToAddingAStudent() {
        RegisterActivity a = fillIn("13900000009", "garden88", "garden88");
        ScreenViews.assertApart(a);
        click(a, R.id.checkbox_xy_select_login);
        click(a, R.id.tv_submit_login_act);

        // After registering, the screen logs in and, as the account has no children, goes on to
        // the add-student choice.
        Intent next = nextStarted(a);
        assertEquals(AddStSelectAct.class.getName(), next.getComponent().getClassName());
        assertEquals("login", next.getStringExtra("from"));
        assertFalse(SPUtils.getInstance().getString("token_dl").isEmpty());
        // A direct login with the same phone and password answering 200 shows the account was
        // created on the server.
        assertEquals(200, login(NetConstant.FORMAL_URL, "86", "13900000009", "garden88").get("code").getAsInt());
    }

    @Test
    public void theFormIsCheckedBeforeAnythingIsSent() {
        // A five-character password is refused first, before the confirmation or agreement are
        // looked at.
        RegisterActivity a = fillIn("13900000010", "abc12", "abc12");
        click(a, R.id.tv_submit_login_act);
        assertEquals(a.getString(R.string.re_input_6_pass_word), latestToast());

        type(a, R.id.et_pass_login_act, "abc123");
        type(a, R.id.et_sure_ps_register_act, "abc124");
        click(a, R.id.tv_submit_login_act);
        assertEquals(a.getString(R.string.re_pass_word_not_consistent), latestToast());

        // A confirmation with a trailing space passes the consistency check, since the next toast
        // is the agreement one.
        type(a, R.id.et_sure_ps_register_act, "abc123 ");
        click(a, R.id.tv_submit_login_act);
        assertEquals(a.getString(R.string.re_select_user_protocol), latestToast());
        // The direct login answers 1002 rather than 200, the check that none of these submits
        // registered the phone.
        assertEquals(1002, login(NetConstant.FORMAL_URL, "86", "13900000010", "abc123").get("code").getAsInt());
    }

    @Test
    public void aRegisteredPhoneIsRefusedWithTheServersMessage() {
        RegisterActivity a = fillIn("13800000001", "another1", "another1");
        click(a, R.id.checkbox_xy_select_login);
        click(a, R.id.tv_submit_login_act);
        // The server's refusal text is shown as a toast, and no screen or token follows.
        awaitToast("This phone number is already registered");
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("", SPUtils.getInstance().getString("token_dl"));
    }
}
