/*
 * Tests the country picker, started bare. StandIns starts the backend once for the class and
 * freshInstall resets it before each test. Each test waits for five countries, then types a search
 * and presses Enter. One test taps the single match and checks the result intent's extras. The
 * other matches nothing, leaves with the back arrow and expects RESULT_CANCELED.
 */
package com.selvilia.ht_student.mine;

import static com.selvilia.ht_student.login.StandIns.await;
import static com.selvilia.ht_student.login.StandIns.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvilia.ht_student.R;
import com.selvilia.ht_student.ScreenViews;
import com.selvilia.ht_student.login.StandIns;
import com.selvilia.ht_student.mine.view3.CountrySelectActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The country list: all countries on opening, a search on Enter, a tap returns the country to the
 * caller. Nothing opens the screen in the app; it is started bare, as declared.
 */
@RunWith(RobolectricTestRunner.class)
public class CountrySelectTest {

    /**
     * One backend serves the whole class; only the install state is reset per test.
     */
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

    /** "name code" of each row shown. */
    private static List<String> rows(Activity a) {
        // The list is measured and laid out so its row views exist to be read. Only rows that fit
        // into the 480 by 2000 area become children, so this reads laid-out rows, not adapter
        // items.
        RecyclerView list = a.findViewById(R.id.recycleCountry);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            out.add(((TextView) row.findViewById(R.id.tvICName)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tvICCode)).getText());
        }
        return out;
    }

    @Test
    public void searchAndPickACountry() {
        CountrySelectActivity a = Robolectric.buildActivity(CountrySelectActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recycleCountry);
        // The adapter may still be null before the data arrives, so it is checked before its
        // count.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        ScreenViews.assertApart(a);
        // The adapter already holds five items, but the rows read here exist only after layout, so
        // that count is awaited separately.
        await(() -> rows(a).size() == 5);
        assertEquals("China +86", rows(a).get(0));

        type(a, R.id.etCountryS, "sing");
        View search = a.findViewById(R.id.etCountryS);
        // Enter is sent as a key down followed by a key up. The second test sends only the down
        // event and still gets the list filtered, so the down event alone starts the search.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        // "sing" matches one country, leaving a single row.
        await(() -> rows(a).size() == 1);
        assertEquals("Singapore +65", rows(a).get(0));

        ((RecyclerView) a.findViewById(R.id.recycleCountry)).getChildAt(0).performClick();
        // The tap ends the screen with RESULT_OK and a result intent carrying the country code,
        // the Chinese name and the English name.
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Intent picked = shadowOf(a).getResultIntent();
        assertEquals("SG", picked.getStringExtra("key_country_code"));
        assertEquals("新加坡", picked.getStringExtra("key_country_zh"));
        assertEquals("Singapore", picked.getStringExtra("key_country_en"));
    }

    @Test
    public void aSearchWithoutMatchEmptiesTheListAndBackReturnsNothing() {
        CountrySelectActivity a = Robolectric.buildActivity(CountrySelectActivity.class).setup().get();
        await(() -> rows(a).size() == 5);
        type(a, R.id.etCountryS, "atlantis");
        a.findViewById(R.id.etCountryS).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        await(() -> rows(a).isEmpty());
        // The back arrow finishes without setting a result, so the code stays RESULT_CANCELED.
        a.findViewById(R.id.iv_left_country_select_act).performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
    }
}
