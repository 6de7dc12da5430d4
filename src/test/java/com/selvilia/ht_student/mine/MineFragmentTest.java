/*
 * Checks the Mine tab hub against the backend through the helpers of MineTabSupport. One test logs
 * in an account and reads its nickname, its phone and the message icon, which must switch to the
 * news icon once the unread count arrives. The other registers a fresh account with no student and
 * checks that the points button opens AddStSelectAct.
 */
package com.selvilia.ht_student.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.selvilia.ht_student.R;
import com.selvilia.ht_student.ScreenViews;
import com.selvilia.ht_student.base.HomeActivity;
import com.selvilia.ht_student.login.AddStSelectAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Mine tab's profile hub against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest extends MineTabSupport {

    @Test
    public void hubShowsTheAccountAndTheChildsUnreadMessages() {
        logIn(PHONE, PASSWORD);
        HomeActivity home = openMineTab();
        assertEquals("Li Ming", text(home, R.id.tv_nick_name_mine_frag));
        assertEquals(PHONE, text(home, R.id.tv_mobile_number_mine_frag));
        ScreenViews.assertApart(home);
        ImageView messages = home.findViewById(R.id.iv_msg_mine_frag);
        await(() -> shadowOf(messages.getDrawable()).getCreatedFromResId() != R.mipmap.icon_ld_no_news); // the placeholder until the count comes
        // Once the count has arrived, the icon must be the one showing news, not some third
        // picture.
        assertEquals(R.mipmap.icon_ld_news, shadowOf(messages.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void withoutAStudentMyPointsAsksToAddOne() {
        // Registers a new account straight on the backend, so it has no student.
        backend("POST", "auth/api/user/register", "{\"phoneCode\":\"86\",\"phone\":\"13800000009\",\"pwd\":\"fresh123\"}");
        logIn("13800000009", "fresh123");
        HomeActivity home = openMineTab(false);
        // The new account's nickname reads "User 0009", the last four digits of its phone.
        assertEquals("User 0009", text(home, R.id.tv_nick_name_mine_frag));
        click(home, R.id.tv_my_code_mine_frag);
        // With no student, the points button opens AddStSelectAct instead of the points screen.
        assertEquals(AddStSelectAct.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
