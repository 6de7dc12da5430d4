/*
 * Robolectric tests that the server line chosen in three places is shared through the two SPUtils
 * keys, sp_server_selvilia_index and sp_server_selvilia. Those places are ServerChangeActivity,
 * the picker on LoginActivity and the picker on RegisterActivity. Each test chooses a line on one
 * screen, then reads the choice back on another screen or sends a request that only succeeds on
 * the matching backend. Index "1" goes with FORMAL_URL and the labelled Asia line, while "2"
 * (European) and "3" (Americas) go with OVERSEAS_URL, as the assertions pair them. The StandIns
 * backend is started once per class and its data reset before each test.
 */
package com.selvilia.ht_student.mine;

import static com.selvilia.ht_student.login.StandIns.choose;
import static com.selvilia.ht_student.login.StandIns.click;
import static com.selvilia.ht_student.login.StandIns.login;
import static com.selvilia.ht_student.login.StandIns.nextStarted;
import static com.selvilia.ht_student.login.StandIns.type;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.pelbelor.lib_network.inter.NetConstant;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.ScreenViews;
import com.selvilia.ht_student.base.HomeActivity;
import com.selvilia.ht_student.login.LoginActivity;
import com.selvilia.ht_student.login.RegisterActivity;
import com.selvilia.ht_student.login.StandIns;
import com.selvilia.ht_student.mine.view.ServerChangeActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Choosing the server line: Mine's ServerChangeActivity and the pickers of the login and register
 * screens, all through MySPHelper's two keys; the next request goes to the chosen stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerChangeTest {

    /**
     * Started once for the class; freshInstall before each test also clears the stored server
     * keys, so each test begins on the default line.
     */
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
     * Reads a TextView's current text; a ClassCastException results if the id is not a TextView.
     */
    private static String label(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Logs in with the overseas account; on the right line it goes straight on to Home. */
    private static void logInOverseas(LoginActivity login) {
        // The +1 account exists on the overseas line, so landing on HomeActivity proves the chosen
        // line was used by this login.
        click(login, R.id.country_code_select_qh_login_act22);
        choose("United States +1");
        type(login, R.id.et_account_login_act, "4155550103");
        type(login, R.id.et_pass_login_act, "sunny2024");
        click(login, R.id.checkbox_xy_select_login);
        click(login, R.id.tv_submit_login_act);
        assertEquals(HomeActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        // Waits until no dialog is left showing, so nothing from the login step is still open when
        // the test continues.
        StandIns.await(() -> StandIns.shownDialog() == null);
    }

    @Test
    public void theChosenRegionServesTheNextLogin() {
        // On a fresh install the China mark is visible, so the default line is index "1".
        ServerChangeActivity change = Robolectric.buildActivity(ServerChangeActivity.class).setup().get();
        assertEquals(View.VISIBLE, change.findViewById(R.id.iv_s_china).getVisibility());
        ScreenViews.assertApart(change);
        // Choosing Americas moves the check mark and writes both keys at once: index "3" and
        // OVERSEAS_URL.
        click(change, R.id.layout_s_americas_sc);
        assertEquals(View.VISIBLE, change.findViewById(R.id.iv_s_americas).getVisibility());
        assertEquals(View.INVISIBLE, change.findViewById(R.id.iv_s_china).getVisibility());
        assertEquals("3", SPUtils.getInstance().getString("sp_server_selvilia_index"));
        assertEquals(NetConstant.OVERSEAS_URL, SPUtils.getInstance().getString("sp_server_selvilia"));
        // Leaves the screen before a new LoginActivity is built, which must read the stored choice
        // as its label.
        click(change, R.id.iv_left_change_server_act);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(login.getString(R.string.re_americas), label(login, R.id.tv_select_server_login));
        logInOverseas(login);
    }

    @Test
    public void theLoginPickerSetsTheLineOfItsLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // LoginActivity labels the default line as the Asia string, the same line
        // ServerChangeActivity marks as China.
        assertEquals(login.getString(R.string.re_asia), label(login, R.id.tv_select_server_login));
        click(login, R.id.layout_select_server_login);
        choose(login.getString(R.string.re_european));
        assertEquals(login.getString(R.string.re_european), label(login, R.id.tv_select_server_login));
        // The European choice stores index "2"; the login that follows reaches HomeActivity, so
        // the URL key was set to the overseas line too.
        assertEquals("2", SPUtils.getInstance().getString("sp_server_selvilia_index"));
        logInOverseas(login);

        // A new ServerChangeActivity reads the index written by the login picker, marking European
        // and not Americas.
        ServerChangeActivity change = Robolectric.buildActivity(ServerChangeActivity.class).setup().get();
        assertEquals(View.VISIBLE, change.findViewById(R.id.iv_s_european_sc).getVisibility());
        assertEquals(View.INVISIBLE, change.findViewById(R.id.iv_s_americas).getVisibility());
    }

    @Test
    public void theRegisterPickerRegistersOnItsLine() {
        // Seeds both keys directly as the European line before RegisterActivity reads them.
        SPUtils.getInstance().put("sp_server_selvilia_index", "2");
        SPUtils.getInstance().put("sp_server_selvilia", NetConstant.OVERSEAS_URL);
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        assertEquals(register.getString(R.string.re_european), label(register, R.id.tv_select_server_register));
        click(register, R.id.layout_select_server_register);
        // Switching the register picker to Asia rewrites both keys, index "1" and FORMAL_URL.
        choose(register.getString(R.string.re_asia));
        assertEquals("1", SPUtils.getInstance().getString("sp_server_selvilia_index"));
        assertEquals(NetConstant.FORMAL_URL, SPUtils.getInstance().getString("sp_server_selvilia"));

        click(register, R.id.country_code_select_qh_login_act);
        choose("Singapore +65");
        type(register, R.id.et_account_login_act, "81234567");
        type(register, R.id.et_pass_login_act, "lion2025");
        type(register, R.id.et_sure_ps_register_act, "lion2025");
        click(register, R.id.checkbox_xy_select_login);
        click(register, R.id.tv_submit_login_act);
        // Registration must start a next screen; its type is not checked here.
        nextStarted(register);
        // The new account logs in on the formal line with code 200.
        assertEquals(200, login(NetConstant.FORMAL_URL, "65", "81234567", "lion2025").get("code").getAsInt());
        // On the overseas line the same login returns 1002, so the account was created only where
        // the picker pointed.
        assertEquals(1002, login(NetConstant.OVERSEAS_URL, "65", "81234567", "lion2025").get("code").getAsInt());
    }
}
