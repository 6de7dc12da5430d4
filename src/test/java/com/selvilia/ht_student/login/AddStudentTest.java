/*
 * Drives the add-student screens in Robolectric against two local backend servers that run for the
 * whole class. Each test starts from cleared preferences and a token from a direct login of an
 * account with no children. The test moves from screen to screen by passing the Intent recorded on
 * one activity's shadow into the build of the next, and `open` first checks that Intent's target
 * class. Success is judged by the completion screen's texts, the child list cached by ChildHelper
 * and the Intent to Home. Refusals are judged by toasts and by no activity having been started.
 */
package com.selvilia.ht_student.login;

import static com.selvilia.ht_student.login.StandIns.awaitToast;
import static com.selvilia.ht_student.login.StandIns.click;
import static com.selvilia.ht_student.login.StandIns.latestToast;
import static com.selvilia.ht_student.login.StandIns.nextStarted;
import static com.selvilia.ht_student.login.StandIns.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pelbelor.lib_network.bean.login.getSt.AccountsChildBean;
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

/**
 * Adding a student after a login without children: AddStSelectAct (opened by the login with
 * from=login), then a new account (AddStFillInfoAct) or an existing one (BindOldStActActivity,
 * then AddStFillInfoAct), AddStCompleteAct, Home. Each screen is started with the Intent the one
 * before it started.
 */
@RunWith(RobolectricTestRunner.class)
public class AddStudentTest {

    /**
     * Runs once per class because StandIns.start binds the China and overseas servers to the fixed
     * ports taken from NetConstant's two URLs.
     */
    @BeforeClass
    public static void startBackend() {
        StandIns.start();
    }

    /**
     * StandIns.stop shuts the China server and closes and clears the overseas one, so a later
     * class's start can bind the same ports again.
     */
    @AfterClass
    public static void stopBackend() {
        StandIns.stop();
    }

    /**
     * The order matters: freshInstall clears every stored preference, so logging in first would
     * lose the token that loggedIn stores under token_dl.
     */
    @Before
    public void loggedInWithoutChildren() {
        StandIns.freshInstall();
        // loggedIn posts the login straight to the China line and fails the test unless the
        // reply's code is 200.
        StandIns.loggedIn("86", "13800000005", "fresh4321");
    }

    /**
     * Checking the target class first makes a wrong next screen fail here, instead of building the
     * expected activity from an Intent meant for another. The Intent must name an explicit
     * component, because getComponent() is dereferenced. setup() takes the activity through
     * create, start and resume.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Rebuilds the Intent the login sends to an account without children, including the from=login
     * extra that the back-button test depends on.
     */
    private static AddStSelectAct select() {
        Intent fromLogin = new Intent().setClassName("com.selvilia.ht_student", AddStSelectAct.class.getName())
                .putExtra("from", "login");
        return open(AddStSelectAct.class, fromLogin);
    }

    /**
     * Takes a 1-based month and converts it for DatePicker, which counts from 0. For example,
     * (2016, 5, 20) becomes updateDate(2016, 4, 20), and the field then reads "2016-05-20".
     */
    private static void pickBirthday(AddStFillInfoAct a, int year, int month, int day) {
        click(a, R.id.tv_select_birthday_add_st_fill_info);
        // The cast fails unless the birthday click has left a showing DatePickerDialog as the
        // latest dialog, because shownDialog returns null for a dismissed one.
        DatePickerDialog picker = (DatePickerDialog) StandIns.shownDialog();
        picker.getDatePicker().updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idleFor(0) runs the main-looper tasks already due, so the date listener's text update is
        // visible before the caller reads the field.
        StandIns.idleFor(0);
    }

    /**
     * Joins every cached child's name with a trailing ';', so contains("Name;") needs the name to
     * end there. It returns "" when no child list is cached.
     */
    private static String childNames() {
        StringBuilder names = new StringBuilder();
        AccountsChildBean cached = ChildHelper.getInstance().getChildSP();
        if (cached != null) {
            for (AccountsChildBean.DataBean c : cached.getData()) {
                names.append(c.getStudentName()).append(';');
            }
        }
        return names.toString();
    }

    @Test
    public void aNewStudentGetsAnAccountAndHomeFollows() {
        AddStSelectAct select = select();
        ScreenViews.assertApart(select);
        click(select, R.id.iv_new_st_add);
        // No waiting is needed here: click idles the main looper, and opening the fill-in screen
        // involves no request.
        AddStFillInfoAct fill = open(AddStFillInfoAct.class, shadowOf(select).getNextStartedActivity());
        click(fill, R.id.tv_add_st_info_boy);
        type(fill, R.id.et_pass_login_act, "Zhou Xiaoming");
        pickBirthday(fill, 2016, 5, 20);
        assertEquals("2016-05-20", ((TextView) fill.findViewById(R.id.tv_select_birthday_add_st_fill_info)).getText().toString());
        ScreenViews.assertApart(fill);
        click(fill, R.id.tv_submit_create_account);

        // nextStarted polls until the submit's request has answered and the completion screen has
        // been started.
        AddStCompleteAct done = open(AddStCompleteAct.class, nextStarted(fill));
        String account = ((TextView) done.findViewById(R.id.tv_st_account_add_new_comp)).getText().toString();
        String pwd = ((TextView) done.findViewById(R.id.tv_st_pass_add_new_comp)).getText().toString();
        // The account must be the prefix string resource followed by "ht" and digits. The password
        // on the next line must be the prefix followed by exactly six digits.
        assertTrue(account, account.matches(done.getString(R.string.re_student_account) + "ht\\d+"));
        assertTrue(pwd, pwd.matches(done.getString(R.string.re_first_pass_word) + "\\d{6}"));
        // The description is VISIBLE for a newly created account. The bind test expects INVISIBLE
        // for an existing one.
        assertEquals(View.VISIBLE, done.findViewById(R.id.tv_add_new_st_des_comp).getVisibility());
        ScreenViews.assertApart(done);
        // The cached child list may update after the completion screen opens, so the test waits
        // for it instead of reading it once.
        StandIns.await(() -> childNames().contains("Zhou Xiaoming;"));

        click(done, R.id.tv_add_over_a_comp);
        assertEquals(HomeActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
        assertTrue(done.isFinishing());
    }

    @Test
    public void anExistingStudentIsBoundByItsAccount() {
        AddStSelectAct select = select();
        click(select, R.id.iv_old_st_add);
        BindOldStActActivity bind = open(BindOldStActActivity.class, shadowOf(select).getNextStartedActivity());
        type(bind, R.id.et_nickname_bind_st, "Pengpeng");
        type(bind, R.id.tv_input_st_account_bind_st, "ht5013");
        ScreenViews.assertApart(bind);
        click(bind, R.id.tv_submit_bind_st_account);

        // The bind screen passes the nickname forward: it shows as the name, and the field is
        // disabled so it cannot be edited.
        AddStFillInfoAct fill = open(AddStFillInfoAct.class, shadowOf(bind).getNextStartedActivity());
        TextView name = fill.findViewById(R.id.et_pass_login_act);
        assertEquals("Pengpeng", name.getText().toString());
        assertFalse(name.isEnabled());
        click(fill, R.id.tv_add_st_info_girl);
        pickBirthday(fill, 2016, 9, 9);
        click(fill, R.id.tv_submit_create_account);

        AddStCompleteAct done = open(AddStCompleteAct.class, nextStarted(fill));
        assertEquals(View.INVISIBLE, done.findViewById(R.id.tv_add_new_st_des_comp).getVisibility());
        StandIns.await(() -> childNames().contains("Pengpeng;"));
        click(done, R.id.tv_add_over_a_comp);
        assertEquals(HomeActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The fill-in screen checks sex, then name, then birthday. Each submit that is missing one of
     * them shows that field's toast and starts nothing.
     */
    @Test
    public void missingAnswersAreAskedForInOrder() {
        AddStSelectAct select = select();
        click(select, R.id.iv_new_st_add);
        AddStFillInfoAct fill = open(AddStFillInfoAct.class, shadowOf(select).getNextStartedActivity());
        click(fill, R.id.tv_submit_create_account);
        assertEquals(fill.getString(R.string.re_select_sex), latestToast());
        click(fill, R.id.tv_add_st_info_girl);
        click(fill, R.id.tv_submit_create_account);
        assertEquals(fill.getString(R.string.re_select_name), latestToast());
        type(fill, R.id.et_pass_login_act, "Lily");
        click(fill, R.id.tv_submit_create_account);
        assertEquals(fill.getString(R.string.re_select_birthday), latestToast());
        assertNull(shadowOf(fill).getNextStartedActivity());

        // Opens the bind screen directly with type 1. Submitting a nickname with no account gives
        // the account toast and starts nothing.
        BindOldStActActivity bind = open(BindOldStActActivity.class, new Intent(fill, BindOldStActActivity.class).putExtra("type", 1));
        type(bind, R.id.et_nickname_bind_st, "Lily");
        click(bind, R.id.tv_submit_bind_st_account);
        assertEquals(bind.getString(R.string.re_input_student_account), latestToast());
        assertNull(shadowOf(bind).getNextStartedActivity());
    }

    @Test
    public void aStudentOfAnotherAccountIsRefused() {
        // Builds by hand the Intent that the bind screen sends on, naming account ht5011, and the
        // server refuses it.
        Intent bindIntent = new Intent().setClassName("com.selvilia.ht_student", AddStFillInfoAct.class.getName())
                .putExtra("st_account", "ht5011").putExtra("st_nickname", "Xiaoyu").putExtra("type", 2);
        AddStFillInfoAct fill = open(AddStFillInfoAct.class, bindIntent);
        click(fill, R.id.tv_add_st_info_girl);
        pickBirthday(fill, 2015, 6, 1);
        click(fill, R.id.tv_submit_create_account);
        awaitToast("This student belongs to another account");
        assertNull(shadowOf(fill).getNextStartedActivity());
        // The cache was cleared by freshInstall and the refused bind added nothing, so no names
        // appear.
        assertEquals("", childNames());
    }

    @Test
    public void backFromTheLoginsChoiceStillOpensHome() {
        AddStSelectAct select = select();
        click(select, R.id.iv_left_select_st);
        Intent home = shadowOf(select).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Leaving the choice that the login opened still starts Home, with the behavior extra 66,
        // and finishes this screen.
        assertEquals(66, home.getIntExtra("behavior", 0));
        assertTrue(select.isFinishing());
    }
}
