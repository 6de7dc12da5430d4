package com.selvilia.ht_student.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelbelor.lib_network.bean.login.getSt.AccountsChildBean;
import com.pelbelor.lib_network.bean.mine.account.AccountInfoBean;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.qmuiteam.qmui.widget.tab.QMUITabView;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.HomeActivity;
import com.selvilia.ht_student.base.helper.ChildHelper;
import com.selvilia.ht_student.login.itf.LoginActInterface;
import com.selvilia.ht_student.login.pre.LoginActPre;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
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
 * The app as a person meets it, against the backend stand-in: fresh preferences pointing at the stand-in, a login
 * through the app's own login presenter, Home and its tabs, screens started from the intents the app sends.
 */
public final class StandInApp {
    private StandInApp() {
    }

    /** Starts the stand-in afresh from its seed, names it to NetConstant, and grants what a user granted before. */
    public static void startBackend() {
        System.setProperty("ht.backend.url", BackendServer.start(0));
        userGrantedPermissions();
    }

    /**
     * Camera and storage granted as by a user before: Home's camera request (3 s of app clock after it opens) and the
     * Read tab's storage request (6 s) then start no screen, however far a slow machine's waits move that clock.
     */
    public static void userGrantedPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void stopBackend() {
        BackendServer.stop();
    }

    /** A fresh install that has agreed to the terms, its server the stand-in. */
    public static void freshInstall() {
        SPUtils.getInstance().clear(); // utilcode caches its preferences across tests
        SPUtils.getInstance().put("sp_server_selvilia", System.getProperty("ht.backend.url"));
        SPUtils.getInstance().put("de_lian_agree_zc", "de_lian_agree_zc");
    }

    /** Logs in through LoginActPre, fetches the account's children and picks the one with this id. */
    public static AccountsChildBean.DataBean login(String phone, String pwd, int childId) {
        boolean[] done = new boolean[1];
        new LoginActPre(new LoginView(done)).loginPre("86", phone, pwd);
        await(() -> done[0]);
        assertTrue(!SPUtils.getInstance().getString("token_dl").isEmpty());
        AccountsChildBean[] children = new AccountsChildBean[1];
        ChildHelper.getInstance().requestChildDate(new ChildHelper.RequestChildInterface() {
            @Override
            public void onSuccess(AccountsChildBean bean) {
                children[0] = bean;
            }

            @Override
            public void onFailure() {
            }
        });
        await(() -> children[0] != null);
        for (AccountsChildBean.DataBean c : children[0].getData()) {
            if (c.getId() == childId) {
                ChildHelper.getInstance().saveSingleChild(c);
                return c;
            }
        }
        throw new AssertionError("no child " + childId);
    }

    /** Asks the stand-in directly, as the logged-in account: what reached it. */
    public static JsonObject api(String method, String path, String body) {
        try {
            String base = System.getProperty("ht.backend.url").replaceAll("/$", "");
            HttpURLConnection c = (HttpURLConnection) new URL(base + com.pelbelor.lib_network.inter.ApiService.START + path)
                    .openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("token", SPUtils.getInstance().getString("token_dl"));
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream os = c.getOutputStream()) {
                    os.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                in.transferTo(out);
            }
            return JsonParser.parseString(out.toString(StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Runs main-looper tasks until the condition holds; requests run on Rx's IO threads. */
    public static void await(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("no answer from the stand-in backend in time", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the stand-in answer what the screen asked for: idles until nothing new arrives for a while. */
    public static void settle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A second goes by (what the pull-to-refresh's animation takes before it loads), then as settle(). */
    public static void aSecondLater() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        settle();
    }

    /** Home, then a tap on tab i (0 home, 1 read, 2 study, 3 mine). */
    public static HomeActivity homeOnTab(int tab) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle();
        List<QMUITabView> tabs = new ArrayList<>();
        collect(home.findViewById(R.id.main_tabs), QMUITabView.class, tabs);
        tap(tabs.get(tab));
        settle();
        return home;
    }

    /** The screen the app started from {@code from}, built from that very intent. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(expected, intent).setup().get();
        settle();
        return screen;
    }

    /** The class name of the next screen started from {@code from}, or null. */
    public static String nextName(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** A finger's tap (QMUI's tabs read taps with a gesture detector, not click listeners). */
    public static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    public static <V extends View> void collect(View v, Class<V> type, List<V> out) {
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), type, out);
            }
        }
    }

    /** The texts of the shown text views under v, in order. */
    public static List<String> texts(View v) {
        List<TextView> views = new ArrayList<>();
        collect(v, TextView.class, views);
        List<String> out = new ArrayList<>();
        for (TextView t : views) {
            if (t.isShown()) {
                out.add(t.getText().toString());
            }
        }
        return out;
    }

    /** The shown text view reading exactly this text under v. */
    public static TextView withText(View v, String text) {
        List<TextView> views = new ArrayList<>();
        collect(v, TextView.class, views);
        for (TextView t : views) {
            if (t.isShown() && t.getText().toString().equals(text)) {
                return t;
            }
        }
        throw new AssertionError("no \"" + text + "\" among " + texts(v));
    }

    /**
     * The list laid out in a tall window of its own, so every row is drawn whatever room the screen's layout leaves
     * it (the project's layouts are plain stand-ins).
     */
    public static <V extends View> V rows(android.app.Activity screen, int listId) {
        return rows(screen.getWindow().getDecorView(), listId);
    }

    public static <V extends View> V rows(View root, int listId) {
        V list = root.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 6000, 6000);
        settle();
        return list;
    }

    /** Taps the row of the list that shows this text (a person's tap on the row). */
    public static void tapRow(View list, String text) {
        View row = withText(list, text);
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        row.performClick();
        settle();
    }

    /** The latest toast's text, or null. */
    public static String toast() {
        CharSequence t = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        if (t != null) {
            return t.toString();
        }
        android.widget.Toast latest = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (latest == null || latest.getView() == null) {
            return null;
        }
        List<TextView> views = new ArrayList<>();
        collect(latest.getView(), TextView.class, views); // utilcode's ToastUtils shows its text in a view of its own
        return views.isEmpty() ? null : views.get(0).getText().toString();
    }

    private static final class LoginView implements LoginActInterface {
        private final boolean[] done;

        LoginView(boolean[] done) {
            this.done = done;
        }

        @Override
        public void loginSuccess() {
        }

        @Override
        public void loginFailure(String errMsg) {
            throw new AssertionError(errMsg);
        }

        @Override
        public void onGetInfoSuccess(AccountInfoBean mInfoBean) {
            done[0] = true;
        }

        @Override
        public void loginNoAccount() {
        }

        @Override
        public void onGetAccountsChildrenSuccess(List<AccountsChildBean.DataBean> real) {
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
