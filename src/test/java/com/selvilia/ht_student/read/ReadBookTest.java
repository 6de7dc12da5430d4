/*
 * Checks the reading entry on the mine tab (tab 3) after a login. Tapping it opens
 * ReadBookActivity: its buy layout starts OpenVipActivity, and its open layout sends an intent
 * from which a new Home shows the read tab.
 */
package com.selvilia.ht_student.read;

import static com.selvilia.ht_student.read.StandInApp.homeOnTab;
import static com.selvilia.ht_student.read.StandInApp.login;
import static com.selvilia.ht_student.read.StandInApp.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.ScreenViews;
import com.selvilia.ht_student.base.HomeActivity;
import com.selvilia.ht_student.mine.view2.OpenVipActivity;
import com.selvilia.ht_student.mine.view2.ReadBookActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The reading entry of the mine tab: buying reading VIP, and opening the reading room. */
@RunWith(RobolectricTestRunner.class)
public class ReadBookTest {

    @Before
    public void start() {
        StandInApp.startBackend();
        StandInApp.freshInstall();
    }

    @After
    public void stop() {
        StandInApp.stopBackend();
    }

    @Test
    public void readingFromMineBuysVipOrOpensTheReadingRoom() {
        login("13800000001", "pass1234", 12);
        HomeActivity home = homeOnTab(3);
        home.findViewById(R.id.layout_yl_read_mine_frag).performClick();
        ReadBookActivity read = next(home, ReadBookActivity.class);
        ScreenViews.assertApart(read);

        read.findViewById(R.id.layout_buy).performClick();
        // getNextStartedActivity takes the buy intent off the queue, so the open intent checked
        // next is the only one left.
        assertEquals(OpenVipActivity.class.getName(), shadowOf(read).getNextStartedActivity().getComponent().getClassName());

        read.findViewById(R.id.layout_open).performClick();
        // peek leaves the intent queued, so next can still build Home from it on the following
        // lines.
        Intent room = shadowOf(read).peekNextStartedActivity();
        // A code_type of -1 would mean the intent carried no such extra.
        assertEquals(3, room.getIntExtra("code_type", -1));
        HomeActivity again = next(read, HomeActivity.class);
        // Page 1 of main_pages is the read tab, following homeOnTab's numbering.
        assertEquals(1, ((QMUIViewPager) again.findViewById(R.id.main_pages)).getCurrentItem());
    }
}
