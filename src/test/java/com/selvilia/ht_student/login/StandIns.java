package com.selvilia.ht_student.login;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelbelor.lib_network.inter.ApiService;
import com.pelbelor.lib_network.inter.NetConstant;
import com.selvilia.ht_student.read.StandInApp;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import standin.backend.BackendServer;

/**
 * The backend stand-ins the screens talk to, and the few moves every test of these screens makes.
 * NetConstant reads its two server lines once per JVM (the pom reserves a free port for each), so
 * the stand-ins listen exactly there: the China line serves the seed's "cn" accounts, the overseas
 * line the "overseas" ones.
 */
public final class StandIns {
    private static BackendServer overseas;

    private StandIns() {
    }

    public static void start() {
        BackendServer.start(port(NetConstant.FORMAL_URL));
        overseas = BackendServer.launch(port(NetConstant.OVERSEAS_URL), "overseas");
    }

    public static void stop() {
        BackendServer.stop();
        if (overseas != null) {
            overseas.close();
            overseas = null;
        }
    }

    private static int port(String url) {
        return Integer.parseInt(url.replaceAll(".*:(\\d+)/?$", "$1"));
    }

    /** The preferences as MyApp leaves a fresh install on the China line, the agreement accepted. */
    public static void freshInstall() {
        SPUtils.getInstance().clear(); // utilcode keeps its preferences across tests
        SPUtils.getInstance().put("sp_server_selvilia", NetConstant.FORMAL_URL);
        SPUtils.getInstance().put("sp_server_selvilia_index", "1");
        SPUtils.getInstance().put("de_lian_agree_zc", "de_lian_agree_zc");
        StandInApp.userGrantedPermissions();
    }

    /** Logs in at the China line's stand-in (as an earlier session did) and keeps the token as the app does. */
    public static void loggedIn(String phoneCode, String phone, String pwd) {
        JsonObject reply = login(NetConstant.FORMAL_URL, phoneCode, phone, pwd);
        assertTrue(reply.toString(), reply.get("code").getAsInt() == 200);
        SPUtils.getInstance().put("token_dl", reply.get("data").getAsString());
    }

    /** The stand-in's answer to a login, sent straight to a server line. */
    public static JsonObject login(String server, String phoneCode, String phone, String pwd) {
        JsonObject body = new JsonObject();
        body.addProperty("loginType", "patriarch");
        body.addProperty("phoneCode", phoneCode);
        body.addProperty("phone", phone);
        body.addProperty("pwd", pwd);
        Request request = new Request.Builder()
                .url(server + ApiService.START.substring(1) + "auth/api/user/login")
                .post(RequestBody.create(body.toString(), MediaType.get("application/json")))
                .build();
        try (Response response = new OkHttpClient.Builder().followRedirects(false).build().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException | IllegalStateException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper's due tasks until done holds; requests run on Rx's IO threads meanwhile. */
    public static void await(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            assertTrue("no answer from the stand-in backend in time", System.currentTimeMillis() < deadline);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the screen's clock run on (delays, countdowns). */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The next screen the activity started, waiting for it while requests run. */
    public static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The text of the latest toast, a plain one or utilcode's (its text in the toast's view). */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        String text = ShadowToast.getTextOfLatestToast();
        if (text == null && toast != null && toast.getView() != null) {
            TextView message = toast.getView().findViewById(android.R.id.message);
            text = message == null ? null : message.getText().toString();
        }
        return text;
    }

    /** Waits for a toast with this text (requests answer on the main looper). */
    public static void awaitToast(String text) {
        await(() -> text.equals(latestToast()));
    }

    /** The dialog on screen now, or null. */
    public static Dialog shownDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** Taps the list entry with this text in the list dialog on screen (pickers, country codes). */
    public static void choose(String label) {
        AlertDialog dialog = (AlertDialog) shownDialog();
        CharSequence[] items = shadowOf(dialog).getItems();
        for (int i = 0; i < items.length; i++) {
            if (items[i].toString().equals(label)) {
                shadowOf(dialog).clickOnItem(i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no entry '" + label + "' in the list");
    }

    public static void type(Activity activity, int field, String text) {
        ((TextView) activity.findViewById(field)).setText(text);
    }

    public static void click(Activity activity, int view) {
        activity.findViewById(view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
