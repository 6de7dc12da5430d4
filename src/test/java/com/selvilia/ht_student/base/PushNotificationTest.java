/*
 * Delivers pushes the way the class comment describes: a JPushMessageReceiver.ACTION broadcast
 * sent through deliver, then the main looper is idled so the receiver's work runs. setUp restarts
 * StandinBackend, clears SPUtils, logs in and clears sticky EventBus events and queued activity
 * starts, so each test sees only what it causes. The tests check which screen each push type
 * starts and with which extras, that a message push is marked read through a stopped Home, that a
 * custom message shows in a dialog, and that malformed extras start nothing.
 */
package com.selvilia.ht_student.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.pelbelor.lib_network.ApiClient;
import com.pelbelor.lib_network.inter.ApiService;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.ScreenViews;
import com.selvilia.ht_student.base.jpush.MSGPushParams;
import com.selvilia.ht_student.base.webview.MyWebViewActivity;
import com.selvilia.ht_student.home.view.ChineseTestActivity;
import com.selvilia.ht_student.mine.view.ClassStatisticsActivity;
import com.selvilia.ht_student.mine.view.HomeWorkDetailAct;
import com.selvilia.ht_student.mine.view2.MyMsgDetailActivity;
import com.selvilia.ht_student.study.view.ClassDetailActivity;
import com.selvilia.ht_student.study.view.MonthReportActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

/**
 * A tapped push notification, delivered the way JPush delivers it (a RECEIVE_MESSAGE broadcast to the app's
 * PushMessageReceiver), opens the screen of its type and marks the message read through Home; a custom message shows on
 * Home.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    private Application app;

    @Before
    public void setUp() {
        StandinBackend.start(); // afresh for each test: opening a push changes the messages
        app = RuntimeEnvironment.getApplication();
        // The clear comes before login because login writes the server address and token into the
        // same store.
        SPUtils.getInstance().clear();
        StandinBackend.login();
        // Put after the clear, which would otherwise wipe it.
        SPUtils.getInstance().put("de_lian_agree_zc", "de_lian_agree_zc");
        // Sticky events left by an earlier test could otherwise reach a HomeActivity built here.
        EventBus.getDefault().removeAllStickyEvents();
        // getNextStartedActivity hands out queued starts oldest first, so the queue is emptied for
        // the tests to read only their own.
        shadowOf(app).clearNextStartedActivities();
    }

    @After
    public void stopBackend() {
        StandinBackend.stop();
    }

    @Test
    public void aPushOfEachKindOpensItsScreen() {
        // A LinkedHashMap keeps the order of insertion, so types are tried 1 to 12 and then 99.
        // Type 99, which is not among 1 to 12, lands on Home like type 10.
        Map<Integer, Class<? extends Activity>> screens = new LinkedHashMap<>();
        screens.put(1, ClassStatisticsActivity.class);
        screens.put(2, ClassStatisticsActivity.class);
        screens.put(3, ClassStatisticsActivity.class);
        screens.put(4, MyMsgDetailActivity.class);
        screens.put(5, ClassDetailActivity.class);
        screens.put(6, ClassDetailActivity.class);
        screens.put(7, MyWebViewActivity.class);
        screens.put(8, ChineseTestActivity.class);
        screens.put(9, MonthReportActivity.class);
        screens.put(10, HomeActivity.class);
        screens.put(11, HomeWorkDetailAct.class);
        screens.put(12, HomeWorkDetailAct.class);
        screens.put(99, HomeActivity.class);
        for (Map.Entry<Integer, Class<? extends Activity>> e : screens.entrySet()) {
            // Only the type changes between rounds. The id 3 must come back as key_id, and
            // studentId 12 must come back inside MSGPushParams.
            openPush("{\"id\":3,\"type\":" + e.getKey() + ",\"studentId\":12,\"studentName\":\"Li Xiaobao\",\"courseId\":102}");
            // Taking the next start removes it from the queue, so each round reads exactly the
            // start its own push caused.
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertNotNull("type " + e.getKey() + " opened nothing", opened);
            assertEquals("type " + e.getKey(), e.getValue().getName(), opened.getComponent().getClassName());
            assertEquals(3, opened.getIntExtra("key_id", 0));
            // The parsed extras travel whole as a Serializable MSGPushParams under
            // key_push_content.
            MSGPushParams params = (MSGPushParams) opened.getSerializableExtra("key_push_content");
            assertEquals((int) e.getKey(), params.getType());
            assertEquals(12, params.getStudentId());

            // the screen comes up with the push's extras (drawing its content is each screen's own job)
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(e.getValue(), opened).create().start().resume();
            idle();
            // The screen built from the very intent the receiver sent must not close itself on
            // those extras.
            assertFalse("type " + e.getKey(), screen.get().isFinishing());
            // Each screen is destroyed before the next type, so the thirteen rounds do not pile up
            // activities.
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void openingAMessagePushMarksItReadThroughHome() {
        ApiService api = ApiClient.initService(ApiService.class);
        // The backend is restarted for each test, so student 12 starts every test with exactly one
        // unread message.
        assertEquals(1, unread(api, 12));
        // the app is in the background, Home below
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).create().start().resume().pause().stop();
        idle();

        openPush("{\"id\":3,\"type\":4,\"studentId\":12,\"studentName\":\"Li Xiaobao\",\"courseId\":102}");
        assertEquals(MyMsgDetailActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Marking the message read happens asynchronously, so the count is polled for up to 10 s,
        // idling the main looper each round so Home's callbacks can run.
        long deadline = System.currentTimeMillis() + 10_000;
        while (unread(api, 12) != 0) {
            assertTrue("the message was not marked read", System.currentTimeMillis() < deadline);
            idle();
        }
        home.pause().stop().destroy();
    }

    @Test
    public void aCustomMessageShowsInADialogOnHome() {
        // setup() leaves Home resumed, in the foreground where the dialog can show.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        CustomMessage custom = new CustomMessage();
        custom.message = "Lessons move to Saturday this week.";
        deliver(JPushMessageReceiver.KIND_MESSAGE, custom);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        // The custom message's text appears in the dialog's title view.
        assertEquals(custom.message, ((TextView) shown.findViewById(R.id.tv_dialog_c2_title)).getText().toString());
        ScreenViews.assertApart(shown);
        home.pause().stop().destroy();
    }

    @Test
    public void extrasThatAreNoPushOpenNothing() {
        // Both text that is not JSON and an empty string must be ignored, and not one start may be
        // queued afterwards.
        openPush("not json");
        openPush("");
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    private void openPush(String extras) {
        NotificationMessage message = new NotificationMessage();
        message.notificationTitle = "Ms. Zhou";
        message.notificationExtras = extras;
        deliver(JPushMessageReceiver.KIND_NOTIFICATION_OPENED, message);
    }

    private void deliver(String kind, Serializable message) {
        // The intent is addressed to this app by both package and category and carries the kind
        // and the message as extras.
        Intent delivery = new Intent(JPushMessageReceiver.ACTION)
                .setPackage(app.getPackageName())
                .addCategory(app.getPackageName())
                .putExtra(JPushMessageReceiver.EXTRA_KIND, kind)
                .putExtra(JPushMessageReceiver.EXTRA_MESSAGE, message);
        app.sendBroadcast(delivery);
        // The broadcast is handled on the main looper, so idling it runs the receiver and
        // everything the receiver posts before the caller checks results.
        idle();
    }

    private static int unread(ApiService api, int studentId) {
        // toBlocking().first() waits for the backend's reply and returns its data as the unread
        // count.
        return api.requestGetMsgNumber(studentId).toBlocking().first().getData();
    }

    private static void idle() {
        // Runs the tasks already due on the main looper without moving its clock forward, unlike
        // the idleFor used elsewhere.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
