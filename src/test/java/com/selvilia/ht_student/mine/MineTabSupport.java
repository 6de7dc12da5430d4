package com.selvilia.ht_student.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelbelor.lib_network.bean.login.getSt.AccountsChildBean;
import com.pelbelor.lib_network.bean.mine.account.AccountInfoBean;
import com.pelbelor.lib_network.inter.ApiService;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabView;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.HomeActivity;
import com.selvilia.ht_student.base.helper.ChildHelper;
import com.selvilia.ht_student.login.itf.LoginActInterface;
import com.selvilia.ht_student.login.pre.LoginActPre;
import com.selvilia.ht_student.read.StandInApp;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.backend.BackendServer;

/**
 * What the Mine tab's tests share: a fresh backend stand-in per test, a parent logged in the way
 * the login screen does it (token, account, children), Home opened as after login with the Mine
 * tab tapped, and a person's moves (click, type, follow the screen that was started).
 */
abstract class MineTabSupport {
    static final String PHONE = "13800000001";
    static final String PASSWORD = "pass1234";

    /** Each test starts from the seed: the stand-in is started anew (the app reads its address from preferences). */
    @Before
    public void freshAppState() {
        System.setProperty("ht.backend.url", BackendServer.start(0));
        SPUtils.getInstance().clear(); // utilcode caches its preferences across tests
        SPUtils.getInstance().put("sp_server_selvilia", System.getProperty("ht.backend.url"));
        SPUtils.getInstance().put("de_lian_agree_zc", "de_lian_agree_zc");
        StandInApp.userGrantedPermissions();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    /** Logs in with the login screen's presenter, then stores the children as the login screen does. */
    static void logIn(String phone, String password) {
        Login login = new Login();
        LoginActPre pre = new LoginActPre(login);
        pre.loginPre("86", phone, password);
        await(() -> login.info != null || login.failure != null);
        assertEquals(null, login.failure);
        pre.getAccountsChildrenPre();
        await(() -> login.children != null);
    }

    /** Home as the login screen opens it, its first child chosen by the Home tab, then the Mine tab. */
    static HomeActivity openMineTab() {
        return openMineTab(true);
    }

    static HomeActivity openMineTab(boolean hasChildren) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), HomeActivity.class);
        intent.putExtra("behavior", 66);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        if (hasChildren) {
            await(() -> ChildHelper.getInstance().getSingleChild() != null);
        }
        tap(tabViews(home).get(3));
        idle();
        assertEquals(3, ((QMUIViewPager) home.findViewById(R.id.main_pages)).getCurrentItem());
        await(() -> SPUtils.getInstance().getString("user_phone").length() > 0); // the hub's account has loaded
        return home;
    }

    /** Asks the stand-in directly (with the app's stored token): what it now holds. */
    static JsonObject backend(String verb, String path, String json) {
        try {
            URL url = new URL(System.getProperty("ht.backend.url") + ApiService.START.substring(1) + path);
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setRequestMethod(verb);
            c.setRequestProperty("token", SPUtils.getInstance().getString("token_dl"));
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            return JsonParser.parseString(body).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The stand-in's answer to a login with these credentials (its code: 200 when they are right). */
    static int loginCode(String phone, String password) {
        return backend("POST", "auth/api/user/login",
                "{\"phoneCode\":\"86\",\"phone\":\"" + phone + "\",\"pwd\":\"" + password + "\"}").get("code").getAsInt();
    }

    // ------------------------------------------------------------------ moving through the app

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs main-looper tasks until the condition holds; requests run on Rx's IO thread. */
    static void await(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("no answer in time", System.currentTimeMillis() < deadline);
            idleFor(10); // the app's clock moves too: refresh headers and other posted steps run
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
    }

    static void click(View v) {
        assertNotNull(v);
        assertTrue(v.performClick());
        idle();
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    static void type(Activity a, int id, String text) {
        TextView field = a.findViewById(id);
        field.setText(text);
    }

    static String text(Activity a, int id) {
        return String.valueOf(((TextView) a.findViewById(id)).getText());
    }

    /** The screen the activity started last, started the way the app asked for it. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        T screen = Robolectric.buildActivity(expected, next).setup().get();
        idle();
        return screen;
    }

    /** The text of the toast shown last: the app's own toasts and utilcode's ToastUtils (a view of its own). */
    static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null) return text;
        TextView message = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return message == null ? null : String.valueOf(message.getText());
    }

    /** The right ("OK") button of the app's common two-button dialog showing now. */
    static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        click(dialog.findViewById(R.id.tv_dialog_dl_right));
    }

    /** Binds every row of the list (laid out or not) and returns the row views. */
    static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(list.getChildAt(i));
        }
        return out;
    }

    static String textIn(View row, int id) {
        return String.valueOf(((TextView) row.findViewById(id)).getText());
    }

    static List<QMUITabView> tabViews(HomeActivity home) {
        List<QMUITabView> found = new ArrayList<>();
        walk(home.findViewById(R.id.main_tabs), found);
        return found;
    }

    private static void walk(View v, List<QMUITabView> found) {
        if (v instanceof QMUITabView) found.add((QMUITabView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) walk(((ViewGroup) v).getChildAt(i), found);
        }
    }

    /** A finger's tap: QMUI's tabs read taps with a gesture detector, not click listeners. */
    static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static final class Login implements LoginActInterface {
        volatile AccountInfoBean info;
        volatile String failure;
        volatile List<AccountsChildBean.DataBean> children;

        @Override
        public void loginSuccess() {
        }

        @Override
        public void loginFailure(String errMsg) {
            failure = errMsg;
        }

        @Override
        public void onGetInfoSuccess(AccountInfoBean bean) {
            info = bean;
        }

        @Override
        public void loginNoAccount() {
        }

        @Override
        public void onGetAccountsChildrenSuccess(List<AccountsChildBean.DataBean> real) {
            children = real;
        }

        @Override
        public void onShouldChangeServer() {
        }

        @Override
        public void showLoading(String msg) {
        }

        @Override
        public void hideLoading() {
        }
    }
}
