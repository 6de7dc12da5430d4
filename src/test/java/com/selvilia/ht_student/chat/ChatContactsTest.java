/*
 * Drives the chat conversation page, the group and friend lists and ContactSearchActivity under
 * Robolectric, checking which rows show and which screen each click starts. Each test puts a
 * ChatConversationFragment inside the Host activity, then takes the intents it starts one at a
 * time from the application's shadow with next(). When a test must go deeper, it builds the opened
 * screen from that intent with start(). Row checks first force a 1080 by 1920 layout, then walk
 * the view tree, so only shown, non-empty TextViews count, in tree order. setUp clears SPUtils and
 * the queue of started activities, so no intent from an earlier test is read.
 */
package com.selvilia.ht_student.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.ScreenViews;
import com.selvilia.ht_student.base.DLBaseActivity;
import com.selvilia.ht_student.mine.view2.FriendContactActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatActivity;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.classicui.pages.FriendProfileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * IM conversations, class groups, friends and the contact search, over the IM SDK stand-in (its seed,
 * stubs/com/tencent/imsdk/v2/im-seed.json: groups "Chinese Reading L3" and "Pinyin Fun", friends "周老师" (Ms. Zhou)
 * and "Mr. Sun", conversations with Pinyin Fun, Ms. Zhou and Ms. Gao, who is no friend).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatContactsTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        SPUtils.getInstance().clear();
        shadowOf(app).clearNextStartedActivities();
    }

    @Test
    public void conversationsAreListedAndOpenTheirChat() {
        View page = showConversations();
        // The parenthesised suffixes are part of each row's shown text, and find() matches whole
        // texts, so the clicks below must use exactly these strings.
        assertEquals(List.of("Pinyin Fun (1)", "Ms. Zhou", "Ms. Gao (2)"), rowTexts(page.findViewById(R.id.conversation_layout)));

        // Group and one-to-one conversations start different TUIKit activities, and the chatId
        // extra carries the IM id, not the shown name.
        click(page, "Pinyin Fun (1)");
        Intent group = next();
        assertEquals(TUIGroupChatActivity.class.getName(), group.getComponent().getClassName());
        assertEquals("class_102", group.getStringExtra("chatId"));

        click(page, "Ms. Zhou");
        Intent friend = next();
        assertEquals(TUIC2CChatActivity.class.getName(), friend.getComponent().getClassName());
        assertEquals("t_801", friend.getStringExtra("chatId"));
    }

    @Test
    public void aTeacherWhoIsNoFriendIsNotOpened() {
        View page = showConversations();
        click(page, "Ms. Gao (2)");
        // A conversation whose peer is not in the friend list starts nothing; the test checks that
        // no intent was queued and reads the toast instead.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("请去班级群联系老师", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void groupsAreListedAndSearchedFromTheConversationPage() {
        View page = showConversations();
        // The group list is only asked for here, so the test catches the intent and builds
        // GroupContactListActivity from it with start().
        page.findViewById(R.id.tv_group).performClick();
        Intent groupsIntent = next();
        assertEquals(GroupContactListActivity.class.getName(), groupsIntent.getComponent().getClassName());

        GroupContactListActivity groups = start(GroupContactListActivity.class, groupsIntent);
        assertEquals(List.of("Chinese Reading L3", "Pinyin Fun"), rowTexts(groups.findViewById(R.id.group_list)));
        click(groups.findViewById(R.id.group_list), "Chinese Reading L3");
        Intent chat = next();
        assertEquals(TUIGroupChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("class_101", chat.getStringExtra("chatId"));
        assertEquals("Chinese Reading L3", chat.getStringExtra("chatName"));

        // A search opened from the group page searches groups: its tip shows the class_group
        // string, and picking a result opens that group chat and finishes the search screen.
        groups.findViewById(R.id.box_search_layout).performClick();
        ContactSearchActivity search = start(ContactSearchActivity.class, next());
        type(search, "Fun");
        assertEquals(List.of("Pinyin Fun"), results(search));
        assertEquals(search.getString(R.string.class_group), ((TextView) search.findViewById(R.id.tv_search_tip)).getText().toString());
        clickResult(search, 0);
        assertEquals("class_102", next().getStringExtra("chatId"));
        assertTrue(search.isFinishing());
    }

    @Test
    public void friendsAreListedAndSearchedByRemarkOrNickname() {
        View page = showConversations();
        page.findViewById(R.id.tv_friend).performClick();
        FriendContactActivity friends = start(FriendContactActivity.class, next());
        View list = friends.findViewById(R.id.vp_friend_contact_act);
        assertEquals(List.of("周老师", "Mr. Sun"), rowTexts(list));
        ScreenViews.assertApart(friends);
        click(list, "Mr. Sun");
        Intent profile = next();
        assertEquals(FriendProfileActivity.class.getName(), profile.getComponent().getClassName());
        // The profile receives the whole ContactItemBean as a serializable extra under "content",
        // so the friend's id is read from the bean.
        assertEquals("t_802", ((ContactItemBean) profile.getSerializableExtra("content")).getId());

        friends.findViewById(R.id.box_search_layout_friend).performClick();
        ContactSearchActivity search = start(ContactSearchActivity.class, next());
        // The friend search opened from the friend page matches "周" against "周老师" and "Sun"
        // against "Mr. Sun", and its tip shows the my_friends string.
        type(search, "周");
        assertEquals(List.of("周老师"), results(search));
        ScreenViews.assertApart(search);
        assertEquals(search.getString(R.string.my_friends), ((TextView) search.findViewById(R.id.tv_search_tip)).getText().toString());
        type(search, "Sun");
        assertEquals(List.of("Mr. Sun"), results(search));
        clickResult(search, 0);
        profile = next();
        assertEquals(FriendProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("Mr. Sun", ((ContactItemBean) profile.getSerializableExtra("content")).getNickName());
    }

    @Test
    public void searchWithoutMatchShowsNoResultsAndCancelClearsThenCloses() {
        // The search is opened directly, with KEY_TIP set and without a list page in front of it.
        Intent intent = new Intent(app, ContactSearchActivity.class).putExtra(ContactSearchActivity.KEY_TIP, 1);
        ContactSearchActivity search = start(ContactSearchActivity.class, intent);
        type(search, "Zhang");
        assertEquals(List.of(), results(search));
        // With no match, the empty view is shown and the tip is hidden.
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_search_empty).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.tv_search_tip).getVisibility());

        // the search is case-sensitive, as the screen says
        type(search, "sun");
        assertEquals(List.of(), results(search));

        type(search, "Sun");
        // The first cancel, with text in the box, only clears the box and the results; the screen
        // stays open.
        search.findViewById(R.id.tv_search_contact_cancel).performClick();
        // Runs the work posted by the text change, so the results are emptied before they are
        // read.
        idle();
        assertEquals("", ((EditText) search.findViewById(R.id.et_search_content)).getText().toString());
        assertEquals(List.of(), results(search));
        assertEquals(false, search.isFinishing());

        // The second cancel, with the box now empty, closes the screen.
        search.findViewById(R.id.tv_search_contact_cancel).performClick();
        assertTrue(search.isFinishing());
    }

    // --- helpers ---

    /** The conversation page in a screen of the app (nothing in the app hosts it yet). */
    private View showConversations() {
        // setup() takes Host to resumed, so the fragment manager accepts the commit, and commitNow
        // adds the fragment before the next line; idle() then runs its posted loading.
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ChatConversationFragment fragment = new ChatConversationFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment.getView();
    }

    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup() runs create, start and resume, and the idle afterwards runs work posted while
        // the screen starts.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    private Intent next() {
        // Idles first, so a start that a click posted has been queued. getNextStartedActivity
        // removes the intent it returns, so each call consumes one intent, in order.
        idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen was opened", intent);
        return intent;
    }

    private static void type(Activity activity, String text) {
        ((EditText) activity.findViewById(R.id.et_search_content)).setText(text);
        // Runs the filtering that the text change posts, so the results are up to date when they
        // are read.
        idle();
    }

    private static List<String> results(Activity search) {
        return rowTexts(search.findViewById(R.id.recycle_search_contact_act));
    }

    private static void clickResult(Activity search, int position) {
        ViewGroup list = search.findViewById(R.id.recycle_search_contact_act);
        // getChildAt indexes the RecyclerView's current child views, which match adapter positions
        // only while the first row sits at the top; the tests pass 0 right after typing.
        list.getChildAt(position).performClick();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void layout(View root) {
        // A RecyclerView attaches rows only during layout, so the tree is measured and laid out at
        // a fixed 1080 by 1920 before anything is read or clicked.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The texts of the rows shown, top to bottom. */
    private static List<String> rowTexts(View root) {
        // Idles before layout, so pending adapter updates are applied first.
        idle();
        // Lays out from the root view, so the list gets its size from its parents.
        layout(root.getRootView());
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // isShown drops views that are hidden themselves or inside a hidden parent, and EditText
        // is left out so the search box text never counts as a row. Children are visited depth
        // first, parent before child.
        if (v instanceof TextView && v.isShown() && !(v instanceof EditText) && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static void click(View root, String text) {
        // Lays out first so the rows exist. find() returns the first TextView, in depth-first
        // order, whose whole text equals the label, even a hidden one.
        layout(root.getRootView());
        View row = find(root, text);
        assertNotNull("no row " + text, row);
        row.performClick();
        idle();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A plain screen of the app's own kind to hold the conversation page. */
    public static class Host extends DLBaseActivity {
        @Override
        protected int getLayoutId() {
            // A platform layout is enough here, because the fragment is added over
            // android.R.id.content and the Host shows nothing of its own.
            return android.R.layout.simple_list_item_1;
        }

        /**
         * These hooks from DLBaseActivity stay empty, so the Host sets up no top bar, views or
         * listeners.
         */
        @Override
        protected void initTopBar() {
        }

        @Override
        protected void initView() {
        }

        @Override
        protected void initSomeListener() {
        }
    }
}
