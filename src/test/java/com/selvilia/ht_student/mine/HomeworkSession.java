package com.selvilia.ht_student.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.pelbelor.lib_network.ApiClient;
import com.pelbelor.lib_network.bean.login.getSt.AccountsChildBean;
import com.pelbelor.lib_network.bean.mine.account.AccountInfoBean;
import com.pelbelor.lib_network.inter.ApiService;
import com.selvilia.ht_student.base.helper.ChildHelper;
import com.selvilia.ht_student.login.itf.LoginActInterface;
import com.selvilia.ht_student.login.pre.LoginActPre;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.backend.BackendServer;
import standin.oss.OssServer;

/**
 * What the tests of this issue (Homework*, Vip*, Redeem*, Complaint*) share: a fresh stand-in backend per test and the
 * OSS stand-in, the parent logged in through the app's login presenter with one child chosen as the app's Home tab
 * does (ChildHelper), and a few ways of looking at a screen.
 */
final class HomeworkSession {
    private HomeworkSession() {
    }

    /** Starts the backend (fresh seed) and the OSS stand-in; the app's settings point at them. */
    static void startStandins() {
        String url = BackendServer.start(0);
        System.setProperty("ht.backend.url", url); // NetConstant reads it once: the preference below is what counts
        System.setProperty("ht.oss.endpoint", OssServer.start(0)); // read once too: one OSS stand-in per process
    }

    static void stopStandins() {
        BackendServer.stop();
    }

    /** Logs the parent in (phone 13800000001) and makes the child with this id the current one. */
    static void logIn(int childId) {
        SPUtils.getInstance().clear();
        SPUtils.getInstance().put("sp_server_selvilia", BackendServer.current().url());
        final boolean[] in = new boolean[1];
        new LoginActPre(new LoginView(in)).loginPre("86", "13800000001", "pass1234");
        await(() -> in[0]);
        final List<AccountsChildBean.DataBean> children = new ArrayList<>();
        ChildHelper.getInstance().requestChildDate(new ChildHelper.RequestChildInterface() {
            @Override
            public void onSuccess(AccountsChildBean bean) {
                children.addAll(bean.getData());
            }

            @Override
            public void onFailure() {
            }
        });
        await(() -> !children.isEmpty());
        for (AccountsChildBean.DataBean c : children) {
            if (c.getId() == childId) {
                ChildHelper.getInstance().saveSingleChild(c);
            }
        }
    }

    /** The app's own API client, with the logged-in token: what the stand-in now holds. */
    static ApiService api() {
        return ApiClient.initService(ApiService.class);
    }

    /** Runs main-looper tasks (and time) until the condition holds; requests run on Rx's IO thread. */
    static void await(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean()) {
            assertTrue("nothing happened in time", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the screen the caller started (the intent it sent), as the system would. */
    static <T extends Activity> T open(Class<T> screen, Intent sent) {
        T a = Robolectric.buildActivity(screen, sent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** The next screen of this kind the activity started (the intent it sent), or null. */
    static Intent started(Activity from, Class<? extends Activity> screen) {
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                return i;
            }
        }
        return null;
    }

    /** Taps row i of a list, as a finger on it. */
    static void tapRow(RecyclerView list, int i) {
        rows(list);
        list.getChildAt(i).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the picker the activity opened (forResult) with these files, as a person picking them would. */
    static void pick(Activity from, File... files) {
        Intent asked = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
        Intent result = new Intent().setData(Uri.fromFile(files[0]));
        if (files.length > 1) {
            ClipData clip = ClipData.newRawUri("", Uri.fromFile(files[0]));
            for (int i = 1; i < files.length; i++) {
                clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
            }
            result.setClipData(clip);
        }
        shadowOf(from).receiveResult(asked, Activity.RESULT_OK, result);
    }

    /** A small file as a person's picture, video or recording. */
    static File file(String name) {
        try {
            File f = new File(Files.createTempDirectory("picked").toFile(), name);
            Files.write(f.toPath(), ("content of " + name).getBytes());
            return f;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts of a list's rows, each row's texts joined by " | ". */
    static List<String> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            texts(list.getChildAt(i), texts);
            out.add(String.join(" | ", texts));
        }
        return out;
    }

    private static void texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static final class LoginView implements LoginActInterface {
        private final boolean[] in;

        LoginView(boolean[] in) {
            this.in = in;
        }

        @Override
        public void loginSuccess() {
            in[0] = true;
        }

        @Override
        public void loginFailure(String errMsg) {
            throw new AssertionError(errMsg);
        }

        @Override
        public void onGetInfoSuccess(AccountInfoBean mInfoBean) {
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
