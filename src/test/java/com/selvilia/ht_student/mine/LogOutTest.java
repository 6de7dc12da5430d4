/*
 * Checks both ways a logged-in account is logged out. The first is from the settings screen after
 * the dialog is confirmed. The other two go through HomeActivity: the CODE_TOKEN_OUT event, and a
 * token the backend answers with 201. StandIns runs once per class, and before each test the
 * install is reset and an account is logged in with its first child saved as the single child.
 * assertLoggedOut is the shared check: the "token_dl" token is empty, no child is held, and the
 * "de_lian_agree_zc" entry still holds its value. The two HomeActivity tests search the started
 * intents for LoginActivity, because other screens may be started before it.
 */
package com.selvilia.ht_student.mine;

import static com.selvilia.ht_student.login.StandIns.await;
import static com.selvilia.ht_student.login.StandIns.click;
import static com.selvilia.ht_student.login.StandIns.shownDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.pelbelor.lib_network.event.BaseEvent;
import com.pelbelor.lib_network.event.EventCode;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.ScreenViews;
import com.selvilia.ht_student.base.HomeActivity;
import com.selvilia.ht_student.base.helper.ChildHelper;
import com.selvilia.ht_student.login.LoginActivity;
import com.selvilia.ht_student.login.StandIns;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Logging out from the settings, and the log-out forced by the backend's 201 (login expired). */
@RunWith(RobolectricTestRunner.class)
public class LogOutTest {

    @BeforeClass
    public static void startBackend() {
        StandIns.start();
    }

    @AfterClass
    public static void stopBackend() {
        StandIns.stop();
    }

    @Before
    public void loggedInWithAChild() {
        StandIns.freshInstall();
        StandIns.loggedIn("86", "13800000001", "pass1234");
        // The child list is requested and awaited, then its first child is saved. Without this,
        // the null single-child check in assertLoggedOut would pass without proving anything.
        ChildHelper.getInstance().requestChildDate(null);
        await(() -> ChildHelper.getInstance().hasChild());
        ChildHelper.getInstance().saveSingleChild(ChildHelper.getInstance().getChildSP().getData().get(0));
    }

    private static void assertLoggedOut() {
        // The token must end up as an empty string, and the "de_lian_agree_zc" entry must survive
        // the log-out.
        assertEquals("", SPUtils.getInstance().getString("token_dl"));
        assertFalse(ChildHelper.getInstance().hasChild());
        assertNull(ChildHelper.getInstance().getSingleChild());
        assertEquals("de_lian_agree_zc", SPUtils.getInstance().getString("de_lian_agree_zc"));
    }

    @Test
    public void logOutFromTheSettingsAfterConfirming() {
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        click(set, R.id.tv_logout);
        // The left button cancels: the token stays and no screen is started. Only after that is
        // the dialog opened again and confirmed.
        shownDialog().findViewById(R.id.tv_dialog_dl_left).performClick();
        assertFalse(SPUtils.getInstance().getString("token_dl").isEmpty());
        assertNull(shadowOf(set).getNextStartedActivity());

        click(set, R.id.tv_logout);
        Dialog ask = shownDialog();
        ScreenViews.assertApart(ask);
        assertEquals(set.getString(R.string.re_is_sure_loggout), ((TextView) ask.findViewById(R.id.tv_dialog_dl_title)).getText().toString());
        ask.findViewById(R.id.tv_dialog_dl_right).performClick();
        // Runs the work the confirmation queued before the stored values are checked.
        StandIns.idleFor(0);

        assertLoggedOut();
        assertEquals(LoginActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
        assertTrue(set.isFinishing());
    }

    @Test
    public void theLogOutEventOpensTheLoginScreen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        // what EventBus hands the screen; earlier tests' screens stay subscribed, so the event goes to this one alone
        home.onEventBusCom(new BaseEvent(EventCode.CODE_TOKEN_OUT));

        assertEquals("", SPUtils.getInstance().getString("token_dl"));
        assertEquals("de_lian_agree_zc", SPUtils.getInstance().getString("de_lian_agree_zc"));
        Intent next = shadowOf(home).getNextStartedActivity();
        // Skips any other screens the activity started until LoginActivity turns up.
        while (next != null && !LoginActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(home).getNextStartedActivity();
        }
        assertTrue("the login screen was not opened", next != null);
    }

    @Test
    public void anExpiredLoginIsLoggedOutWhenTheBackendAnswers201() {
        // The backend answers this token with 201, which should bring up the expired-login dialog
        // as soon as the home screen loads.
        SPUtils.getInstance().put("token_dl", "expired-token");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();

        // The dialog with the close button is waited for, since the 201 answer comes from a
        // request and not at once.
        await(() -> shownDialog() != null && shownDialog().findViewById(R.id.tv_dialog_c2_close) != null);
        Dialog expired = shownDialog();
        assertEquals("登陆过期,请重新登录", ((TextView) expired.findViewById(R.id.tv_dialog_c2_title)).getText().toString());
        assertEquals("去登录", ((TextView) expired.findViewById(R.id.tv_dialog_c2_close)).getText().toString());
        expired.findViewById(R.id.tv_dialog_c2_close).performClick();
        StandIns.idleFor(0);

        assertLoggedOut();
        Intent next = shadowOf(home).getNextStartedActivity();
        while (next != null && !LoginActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(home).getNextStartedActivity();
        }
        assertTrue("the login screen was not opened", next != null);
        // Besides opening login, the home screen closes itself.
        assertTrue(home.isFinishing());
    }
}
