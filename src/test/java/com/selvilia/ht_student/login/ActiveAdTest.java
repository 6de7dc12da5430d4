/*
 * Robolectric tests of the start-page ad. A first launch goes to Home, which keeps the backend's
 * ad in ActiveHelper. A second launch shows ActiveActivity, which runs for its show time and then
 * starts Home. The backend runs once for the whole class, and StandIns.freshInstall runs before
 * each test. Time moves on only through idleFor on the main looper, so the countdown is checked at
 * exact points.
 */
package com.selvilia.ht_student.login;

import static com.selvilia.ht_student.login.StandIns.await;
import static com.selvilia.ht_student.login.StandIns.click;
import static com.selvilia.ht_student.login.StandIns.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.selvilia.ht_student.R;
import com.selvilia.ht_student.ScreenViews;
import com.selvilia.ht_student.base.HomeActivity;
import com.selvilia.ht_student.base.helper.ActiveHelper;
import com.selvilia.ht_student.base.webview.MyWebViewActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The start-page ad: Home keeps the stand-in's ad (HomeActPre.getTailPre), the next start shows it
 * (ActiveActivity) for its showTime, then Home.
 */
@RunWith(RobolectricTestRunner.class)
public class ActiveAdTest {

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
     * Starts LauncherActivity, lets 500 ms pass, and returns the class name of the screen it then
     * started.
     */
    private static String launch() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        idleFor(500);
        return shadowOf(launcher).getNextStartedActivity().getComponent().getClassName();
    }

    /** A first start opens Home, which fetches the ad; the second start shows it. */
    private static ActivityController<ActiveActivity> secondStart() {
        // With no ad kept yet, the first launch goes to Home.
        assertEquals(HomeActivity.class.getName(), launch());
        // Home is built so that it fetches the ad. The wait ends once ActiveHelper holds it.
        Robolectric.buildActivity(HomeActivity.class, new Intent()).setup();
        await(() -> ActiveHelper.getInstance().getActiveInfo() != null);
        assertEquals(ActiveActivity.class.getName(), launch());
        return Robolectric.buildActivity(ActiveActivity.class, new Intent()).setup();
    }

    /** The next screen the ad started. */
    private static Intent next(ActiveActivity ad) {
        // getNextStartedActivity takes the intent off the queue, so the next call returns null
        // unless another screen has been started since.
        return shadowOf(ad).getNextStartedActivity();
    }

    @Test
    public void theAdShowsForItsShowTimeThenHome() {
        ActiveActivity ad = secondStart().get();
        TextView skip = ad.findViewById(R.id.tv_time_act_act);
        // One second into the 3 s show time, the skip label reads as asserted.
        idleFor(1000);
        assertEquals("跳过 01", skip.getText().toString());
        ScreenViews.assertApart(ad);
        // At 2.9 s nothing has been started yet.
        idleFor(1900);
        assertNull(next(ad));

        idleFor(100); // the stand-in's showTime: 3 s
        assertEquals(HomeActivity.class.getName(), next(ad).getComponent().getClassName());
        // When the show time ends, the skip label is hidden and the ad finishes itself.
        assertEquals(View.INVISIBLE, skip.getVisibility());
        assertTrue(ad.isFinishing());
    }

    @Test
    public void tappingTheAdOpensItsPageAndComingBackGoesHome() {
        ActivityController<ActiveActivity> controller = secondStart();
        ActiveActivity ad = controller.get();
        // Tapping the ad opens its H5 page in MyWebViewActivity.
        click(ad, R.id.tv_to_act_act);
        Intent page = next(ad);
        assertEquals(MyWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://h5.example.com/vip", page.getStringExtra("param_url"));

        // While the ad is stopped, 5 s pass, beyond its 3 s show time. It starts nothing and stays
        // open.
        controller.pause().stop();
        idleFor(5000);
        assertNull(next(ad));
        assertFalse(ad.isFinishing());
        // Coming back to the ad starts Home at once and finishes the ad.
        controller.restart().start().resume();
        assertEquals(HomeActivity.class.getName(), next(ad).getComponent().getClassName());
        assertTrue(ad.isFinishing());
    }

    @Test
    public void skipGoesHomeAtOnceAndOnlyOnce() {
        ActiveActivity ad = secondStart().get();
        // Skip starts Home at once, without waiting out the show time.
        click(ad, R.id.tv_time_act_act);
        assertEquals(HomeActivity.class.getName(), next(ad).getComponent().getClassName());
        assertTrue(ad.isFinishing());
        idleFor(5000); // past the ad's showTime
        assertNull(next(ad));
    }
}
