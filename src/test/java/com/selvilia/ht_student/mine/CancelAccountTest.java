/*
 * Drives account deletion from the logged-in Mine tab. Setup walks from the hub to settings, then
 * to the delete-account screen, and taps its confirm button, so each test starts with the
 * confirmation dialog open. Each test presses one dialog button, or first calls the logout
 * endpoint and then presses one. It then checks the "token_dl" preference, the activity the screen
 * started next, and the code the login endpoint returns for the same credentials.
 */
package com.selvilia.ht_student.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.blankj.utilcode.util.SPUtils;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.ScreenViews;
import com.selvilia.ht_student.base.HomeActivity;
import com.selvilia.ht_student.login.LoginActivity;
import com.selvilia.ht_student.mine.view2.CancelAccountAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Deleting the account: hub, settings, delete account, confirm. */
@RunWith(RobolectricTestRunner.class)
public class CancelAccountTest extends MineTabSupport {
    /**
     * Shared so each test can ask Robolectric which activity this screen started next.
     */
    private CancelAccountAct screen;

    @Before
    public void openScreen() {
        logIn(PHONE, PASSWORD);
        HomeActivity home = openMineTab();
        click(home, R.id.layout_set_bottom_mine_frag);
        SetActivity set = follow(home, SetActivity.class);
        click(set, R.id.layout_1005_set);
        screen = follow(set, CancelAccountAct.class);
        // Runs before the tap below, so it checks the bare screen without the dialog over it.
        ScreenViews.assertApart(screen);
        // This tap leaves the dialog as the latest one, which is what each test fetches with
        // ShadowDialog.getLatestDialog.
        click(screen, R.id.tv_sure_cancel_cancel_account);
    }

    @Test
    public void confirmedDeletionRemovesTheAccountAndLogsOut() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.tv_dialog_c_left));
        // The left button's deletion completes asynchronously, so the test waits for the token to
        // become empty instead of reading it at once.
        await(() -> SPUtils.getInstance().getString("token_dl").isEmpty());
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Code 1002 for the old credentials shows the account itself is gone, not only the
        // session.
        assertEquals(1002, loginCode(PHONE, PASSWORD));
    }

    @Test
    public void theOtherButtonOnlyLogsOut() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.tv_dialog_c_right));
        // Read without waiting, so the right button clears the token before the click returns.
        assertEquals("", SPUtils.getInstance().getString("token_dl"));
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Code 200 shows the account survived; only the session ended.
        assertEquals(200, loginCode(PHONE, PASSWORD));
    }

    @Test
    public void aRefusedDeletionShowsTheServersMessageAndStays() {
        backend("POST", "patriarch/api/user/logout", null); // deleted elsewhere first, so this session has ended
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.tv_dialog_c_left));
        await(() -> "Not logged in or the login has expired, please log in again".equals(lastToast()));
        // A null next activity means the screen stayed put after the refusal.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
