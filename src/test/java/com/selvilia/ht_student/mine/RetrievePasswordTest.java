/*
 * Robolectric tests that drive RetrievePasswordActivity through password recovery: pick the phone
 * or e-mail channel, enter the account, pass the BlockPuzzleDialog slider, type the code and set a
 * new password. The last two steps are checked through the visibility of the step boxes
 * boxNextRe02 and boxNextRe03. getCode chains the helpers in order: it taps the code button, then
 * solveCaptcha reads the gap from the puzzle picture, then drag moves the SeekBar there with
 * synthetic touches. Outcomes are confirmed by toasts and by calling StandIns.login directly, so a
 * new password is proven by the server's answer code and not by the screen alone. The StandIns
 * backend is shared by the whole class, while its data is reset before each test.
 */
package com.selvilia.ht_student.mine;

import static com.selvilia.ht_student.login.StandIns.await;
import static com.selvilia.ht_student.login.StandIns.awaitToast;
import static com.selvilia.ht_student.login.StandIns.choose;
import static com.selvilia.ht_student.login.StandIns.click;
import static com.selvilia.ht_student.login.StandIns.idleFor;
import static com.selvilia.ht_student.login.StandIns.latestToast;
import static com.selvilia.ht_student.login.StandIns.login;
import static com.selvilia.ht_student.login.StandIns.shownDialog;
import static com.selvilia.ht_student.login.StandIns.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pelbelor.lib_network.inter.NetConstant;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.ScreenViews;
import com.selvilia.ht_student.login.StandIns;
import com.selvilia.ht_student.mine.view3.RetrievePasswordActivity;
import com.selvilia.ht_student.verification.widget.BlockPuzzleDialog;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Password recovery: phone or e-mail, the slider captcha before any code is sent, the code the
 * stand-in issues (seed meta.verifyCode), then the new password. Nothing opens the screen in the
 * app; it is started bare, as declared.
 */
@RunWith(RobolectricTestRunner.class)
public class RetrievePasswordTest {
    /**
     * The code the tests type after a successful send; typing "000000" instead yields the
     * wrong-code toast, so the backend checks what is entered.
     */
    private static final String CODE = "246810";

    /**
     * The backend runs once for all tests in the class; only its data is reset per test, in
     * freshInstall.
     */
    @BeforeClass
    public static void startBackend() {
        StandIns.start();
    }

    @AfterClass
    public static void stopBackend() {
        StandIns.stop();
    }

    /**
     * Runs before each test, so an account whose password one test changes starts from its seeded
     * password in the next.
     */
    @Before
    public void freshInstall() {
        StandIns.freshInstall();
    }

    /**
     * setup() takes the activity through create, start and resume, so its views are laid out and
     * clickable when this returns.
     */
    private RetrievePasswordActivity open() {
        return Robolectric.buildActivity(RetrievePasswordActivity.class).setup().get();
    }

    /**
     * box is the id of the phone or e-mail choice; clicking it must reveal the account step, and
     * the 400 ms idle lets its transition settle before the check.
     */
    private void pickChannel(RetrievePasswordActivity a, int box) {
        click(a, box);
        idleFor(400);
        assertEquals(View.VISIBLE, a.findViewById(R.id.boxNextRe02).getVisibility());
    }

    /** Looks at the picture for the gap (its white outline) and drags the slider there. */
    private static void solveCaptcha(Dialog dialog, int offBy) {
        // The cover image is assumed to hold a BitmapDrawable; any other drawable type fails the
        // cast here.
        ImageView cover = dialog.findViewById(R.id.drag_iv_cover);
        Bitmap picture = ((BitmapDrawable) cover.getDrawable()).getBitmap();
        int gap = -1;
        // Scans column by column from the left and stops at the first column holding any pure
        // white pixel, taking that x as the gap's left edge; the outer condition ends the scan
        // once gap is set.
        for (int x = 0; x < picture.getWidth() && gap < 0; x++) {
            for (int y = 0; y < picture.getHeight(); y++) {
                if (picture.getPixel(x, y) == Color.WHITE) {
                    gap = x;
                    break;
                }
            }
        }
        // gap stays -1 when no white pixel exists; a gap found in column 0 also fails, since 0
        // cannot be told apart from a missing outline.
        assertTrue("no gap in the picture", gap > 0);
        // offBy shifts the drop point; 0 aims at the gap, and the missed-slider test passes 30 to
        // land off it.
        drag(dialog.findViewById(R.id.drag_sb), gap + offBy);
    }

    /**
     * Drives the bar by touch instead of setProgress, so the dialog's own touch listeners see a
     * real drag and release.
     */
    private static void drag(SeekBar bar, int progress) {
        assertTrue("the slider is not laid out", bar.getWidth() > 0);
        int left = bar.getPaddingLeft();
        // The track excludes both paddings, so progress maps only onto the width the thumb can
        // travel.
        float available = bar.getWidth() - left - bar.getPaddingRight();
        // Worked example: width 300, paddings 20 each, max 100, progress 50 gives available 260
        // and to = 20 + 260 * 50 / 100 = 150.
        float to = left + available * progress / bar.getMax();
        float y = bar.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Down at the track's start (progress 0), one move halfway, one at the target, then up;
        // the event times grow from t to t + 700 so the gesture reads as a drag.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, left, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_MOVE, (left + to) / 2, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_MOVE, to, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, to, y, 0));
    }

    /** Taps "get code", passes the captcha and waits for the stand-in's answer. */
    private static void getCode(RetrievePasswordActivity a) {
        // The captcha must appear before any code request; the test bad-email case relies on the
        // same button showing no dialog.
        click(a, R.id.tvGetCodeRe01);
        Dialog captcha = shownDialog();
        assertTrue(captcha instanceof BlockPuzzleDialog);
        // Solving without offset; the dialog closing after the 500 ms idle shows the slider was
        // accepted.
        solveCaptcha(captcha, 0);
        idleFor(500);
        assertFalse(captcha.isShowing());
    }

    @Test
    public void phoneCodeBehindTheSliderSetsANewPassword() {
        // Phone path with the country picker set to +86, matching the "86" later passed to login.
        RetrievePasswordActivity a = open();
        pickChannel(a, R.id.boxPhoneRetrieveAct);
        click(a, R.id.country_code_select_qh_re_act22);
        choose("China +86");
        type(a, R.id.et_account_re_act, "13800000002");

        getCode(a);
        awaitToast("验证码发送成功");
        idleFor(1000);
        // the countdown runs on the clock: one second in it shows 59s, or 58s on a slow machine
        assertTrue(((TextView) a.findViewById(R.id.tvGetCodeRe01)).getText().toString().matches("5[89]s"));

        // Entering the code and continuing must swap step two for step three, checked both ways
        // below.
        type(a, R.id.et_pass_re_act, CODE);
        click(a, R.id.tv_continue_re_act);
        await(() -> a.findViewById(R.id.boxNextRe03).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.boxNextRe02).getVisibility());

        type(a, R.id.et_new_pass_re_act, "newpass99");
        type(a, R.id.et_again_new_pass_re_act, "newpass99");
        click(a, R.id.tv_confirm_pass_re_act);
        awaitToast("设置成功");
        assertTrue(a.isFinishing());
        // The new password now logs in with code 200.
        assertEquals(200, login(NetConstant.FORMAL_URL, "86", "13800000002", "newpass99").get("code").getAsInt());
        // The old password from the seed now gets 1001 rather than 200, so the password was
        // replaced, not added.
        assertEquals(1001, login(NetConstant.FORMAL_URL, "86", "13800000002", "hello5678").get("code").getAsInt());
    }

    @Test
    public void emailCodeBehindTheSliderSetsANewPassword() {
        RetrievePasswordActivity a = open();
        pickChannel(a, R.id.boxEmailRetrieveAct);
        type(a, R.id.et_email_account_re_act, "liming@example.com");

        getCode(a);
        awaitToast("验证码发送成功");
        type(a, R.id.et_pass_re_act, CODE);
        click(a, R.id.tv_continue_re_act);
        await(() -> a.findViewById(R.id.boxNextRe03).getVisibility() == View.VISIBLE);

        type(a, R.id.et_new_pass_re_act, "mailpass77");
        type(a, R.id.et_again_new_pass_re_act, "mailpass77");
        click(a, R.id.tv_confirm_pass_re_act);
        awaitToast("设置成功");
        assertTrue(a.isFinishing());
        // Recovering through the e-mail changes the password of the account logged in by phone
        // 13800000001, so that e-mail belongs to it.
        assertEquals(200, login(NetConstant.FORMAL_URL, "86", "13800000001", "mailpass77").get("code").getAsInt());
    }

    @Test
    public void aMissedSliderSendsNothingAndDrawsANewPuzzle() {
        RetrievePasswordActivity a = open();
        pickChannel(a, R.id.boxPhoneRetrieveAct);
        type(a, R.id.et_account_re_act, "13800000002");
        click(a, R.id.tvGetCodeRe01);
        Dialog captcha = shownDialog();
        // The puzzle piece view must not overlap other views in the dialog.
        ScreenViews.assertApart(captcha, R.id.drag_iv_block); // the piece lies on its picture
        Bitmap first = ((BitmapDrawable) ((ImageView) captcha.findViewById(R.id.drag_iv_cover)).getDrawable()).getBitmap();

        // Dropping 30 units past the gap must be rejected.
        solveCaptcha(captcha, 30);
        idleFor(1000);
        assertTrue(captcha.isShowing());
        // No toast means no send was reported; with no code requested, the success toast must not
        // appear.
        assertNull(latestToast());
        // A rejected drag loads a new picture, so the cover's bitmap object is a different
        // instance.
        assertNotSame(first, ((BitmapDrawable) ((ImageView) captcha.findViewById(R.id.drag_iv_cover)).getDrawable()).getBitmap());
        // The slider is reset to 0 for the new attempt.
        assertEquals(0, ((SeekBar) captcha.findViewById(R.id.drag_sb)).getProgress());
    }

    @Test
    public void anUnknownPhoneOffersToRegisterAndAWrongCodeKeepsTheStep() {
        RetrievePasswordActivity a = open();
        pickChannel(a, R.id.boxPhoneRetrieveAct);
        click(a, R.id.country_code_select_qh_re_act22);
        choose("China +86");
        type(a, R.id.et_account_re_act, "13999999999");
        getCode(a);
        // A number not in the seed brings up a dialog rather than a send; the wait ends once a
        // showing dialog contains tvDgContentRE.
        await(() -> shownDialog() != null && shownDialog().findViewById(R.id.tvDgContentRE) != null);
        // Tapping tvAgainRetrievePassDg clears that dialog so the form can be filled again on the
        // same screen.
        shownDialog().findViewById(R.id.tvAgainRetrievePassDg).performClick();

        // The same activity is reused; the known number must then pass the captcha and receive a
        // code.
        type(a, R.id.et_account_re_act, "13800000002");
        getCode(a);
        awaitToast("验证码发送成功");
        type(a, R.id.et_pass_re_act, "000000");
        click(a, R.id.tv_continue_re_act);
        // A wrong code must keep step two shown and step three hidden, as asserted next.
        awaitToast("The verification code is wrong");
        assertEquals(View.VISIBLE, a.findViewById(R.id.boxNextRe02).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.boxNextRe03).getVisibility());
    }

    @Test
    public void aBadEmailOrARunningCountdownShowsNoCaptcha() {
        RetrievePasswordActivity a = open();
        pickChannel(a, R.id.boxEmailRetrieveAct);
        type(a, R.id.et_email_account_re_act, "not-an-email");
        click(a, R.id.tvGetCodeRe01);
        // Format checking runs before the captcha: a malformed address gives this toast and no
        // dialog.
        assertEquals("邮箱格式不正确，请重新输入", latestToast());
        // shownDialog returns null here, so no puzzle was opened for the bad address.
        assertNull(shownDialog());

        type(a, R.id.et_email_account_re_act, "liming@example.com");
        getCode(a);
        awaitToast("验证码发送成功");
        idleFor(1000);
        // One second after a send the countdown is still running, and tapping the button then must
        // not open a new captcha.
        click(a, R.id.tvGetCodeRe01);
        assertNull(shownDialog());
    }

    /**
     * Local wrapper so assertNotSame reads unqualified, like the statically imported asserts.
     */
    private static void assertNotSame(Object a, Object b) {
        org.junit.Assert.assertNotSame(a, b);
    }
}
