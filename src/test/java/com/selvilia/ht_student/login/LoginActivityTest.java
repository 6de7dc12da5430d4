/*
 * Logs in on a bare LoginActivity while the China and overseas servers from StandIns run for the
 * whole class. Each test starts from freshInstall's preferences and drives the screen with
 * StandIns' click, type and choose helpers, which idle the main looper after each tap. Where the
 * next screen comes after a request, nextStarted and awaitToast poll while the request completes.
 * Tests check the next screen's Intent, the stored token, the server choice and the cached
 * children.
 */
package com.selvilia.ht_student.login;

import static com.selvilia.ht_student.login.StandIns.awaitToast;
import static com.selvilia.ht_student.login.StandIns.choose;
import static com.selvilia.ht_student.login.StandIns.click;
import static com.selvilia.ht_student.login.StandIns.latestToast;
import static com.selvilia.ht_student.login.StandIns.nextStarted;
import static com.selvilia.ht_student.login.StandIns.shownDialog;
import static com.selvilia.ht_student.login.StandIns.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.pelbelor.lib_network.inter.NetConstant;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.ScreenViews;
import com.selvilia.ht_student.base.HomeActivity;
import com.selvilia.ht_student.base.helper.ChildHelper;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Logging in on LoginActivity (opened bare, as Home's tabs open it) against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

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
     * Picks the country code from the list dialog by its exact label and ticks the agreement box.
     * Submitting is left to the caller.
     */
    private LoginActivity fillIn(String phoneCodeLabel, String phone, String pwd) {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(a, R.id.country_code_select_qh_login_act22);
        choose(phoneCodeLabel);
        type(a, R.id.et_account_login_act, phone);
        type(a, R.id.et_pass_login_act, pwd);
        click(a, R.id.checkbox_xy_select_login);
        return a;
    }

    @Test
    public void phoneAndPasswordLogInAndOpenHomeWithTheChildren() {
        LoginActivity a = fillIn("China +86", "13800000001", "pass1234");
        ScreenViews.assertApart(a);
        click(a, R.id.tv_submit_login_act);

        // Polls because Home is started only after the login request, and in these tests the
        // children request, has answered.
        Intent next = nextStarted(a);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(66, next.getIntExtra("behavior", 0));
        assertFalse(SPUtils.getInstance().getString("token_dl").isEmpty());
        assertEquals("Li Xiaoyu", ChildHelper.getInstance().getChildSP().getData().get(0).getStudentName());
        // user_id is written after Home has been started, so the test waits for it rather than
        // reading it at once.
        StandIns.await(() -> SPUtils.getInstance().getInt("user_id") == 1);
    }

    @Test
    public void anAccountWithoutChildrenGoesOnToAddingAStudent() {
        LoginActivity a = fillIn("China +86", "13800000005", "fresh4321");
        click(a, R.id.tv_submit_login_act);

        Intent next = nextStarted(a);
        // An account with no children is sent to the add-student choice with from=login instead of
        // Home.
        assertEquals(AddStSelectAct.class.getName(), next.getComponent().getClassName());
        assertEquals("login", next.getStringExtra("from"));
    }

    @Test
    public void anAccountOfTheOtherRegionAsksToSwitchAndLogsInThere() {
        LoginActivity a = fillIn("United States +1", "4155550103", "sunny2024");
        click(a, R.id.tv_submit_login_act);

        // The China line redirects to a dead port: error 9005, "cannot connect, switch?"
        StandIns.await(() -> shownDialog() != null && shownDialog().findViewById(R.id.tv_dialog_dl_right) != null);
        // The dialog's right-hand button confirms the switch. The login then runs again on the
        // overseas line.
        shownDialog().findViewById(R.id.tv_dialog_dl_right).performClick();

        Intent next = nextStarted(a);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The switch stores the index "2" and the overseas URL, replacing freshInstall's "1" and
        // FORMAL_URL. The children then come from the overseas server.
        assertEquals("2", SPUtils.getInstance().getString("sp_server_selvilia_index"));
        assertEquals(NetConstant.OVERSEAS_URL, SPUtils.getInstance().getString("sp_server_selvilia"));
        assertEquals("Anna Chen", ChildHelper.getInstance().getChildSP().getData().get(0).getStudentName());
    }

    @Test
    public void emptyFieldsAndAnUnacceptedAgreementSendNothing() {
        // The bare screen starts with empty fields and the agreement box unticked.
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(a, R.id.tv_submit_login_act);
        // The account is checked first, by an error on the account field. The password is checked
        // next in the same way, and the agreement last, by a toast.
        assertEquals(a.getString(R.string.please_input_account), ((EditText) a.findViewById(R.id.et_account_login_act)).getError().toString());

        type(a, R.id.et_account_login_act, "13800000001");
        click(a, R.id.tv_submit_login_act);
        assertEquals(a.getString(R.string.code_can_not_null), ((EditText) a.findViewById(R.id.et_pass_login_act)).getError().toString());

        type(a, R.id.et_pass_login_act, "pass1234");
        click(a, R.id.tv_submit_login_act);
        assertEquals(a.getString(R.string.re_select_user_protocol), latestToast());
        // After refusing for the agreement, the box is left ticked, but no screen is started and
        // no token is stored.
        assertTrue(((CheckBox) a.findViewById(R.id.checkbox_xy_select_login)).isChecked());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("", SPUtils.getInstance().getString("token_dl"));
    }

    @Test
    public void theServersRefusalIsShown() {
        LoginActivity a = fillIn("China +86", "13800000001", "not-my-password");
        click(a, R.id.tv_submit_login_act);
        awaitToast("Wrong account or password");

        // The same activity is reused. Only the phone changes, to one the server does not know,
        // which gives a different message.
        type(a, R.id.et_account_login_act, "13811112222");
        click(a, R.id.tv_submit_login_act);
        awaitToast("This account is not registered");
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("", SPUtils.getInstance().getString("token_dl"));
    }
}
