/*
 * Exercises ChatHistorySearchActivity, ChatHistoryActivity and the speech-to-text and translation
 * requests of OKNetHelper against StandinBackend, which runs for the whole class. It is started
 * once in @BeforeClass and stopped in @AfterClass. Before each test, SPUtils is cleared,
 * StandinBackend.login() runs, and the IM user id "p_1" is stored under "ht_tx_userid". Answers
 * arrive asynchronously, so every check goes through await(), which idles the main looper and
 * sleeps briefly in turn until its condition holds or ten seconds pass. rows() lays a list out
 * before reading its child count, because rows exist only after layout.
 */
package com.selvilia.ht_student.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.bean.im.IMToTextBean;
import com.pelbelor.lib_network.bean.im.IMTransContentBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.ScreenViews;
import com.selvilia.ht_student.base.StandinBackend;
import com.selvilia.ht_student.base.helper.net.OKNetHelper;
import com.tencent.qcloud.tuikit.tuichat.net.RequestToTextInterface;
import com.tencent.qcloud.tuikit.tuichat.net.RequestTransContentInterface;
import com.tencent.qcloud.tuikit.tuicontact.classicui.pages2.ChatHistoryActivity;
import com.tencent.qcloud.tuikit.tuicontact.classicui.pages2.ChatHistorySearchActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * Chat history search and history pages (a voice message plays), speech to text and translation, against the backend
 * stand-in's IM messages (seed.json "imMessages", "voiceTexts", "phrases"). The pages are opened with the extras
 * TUIKit's chat page puts (key_chat_type, key_group_id, key_to_id, key_group_name).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatHistoryTest {

    @BeforeClass
    public static void startBackend() {
        StandinBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        StandinBackend.stop();
    }

    @Before
    public void login() {
        SPUtils.getInstance().clear();
        StandinBackend.login();
        SPUtils.getInstance().put("ht_tx_userid", "p_1");
    }

    @Test
    public void searchFindsAGroupMessageAndOpensTheHistoryAtItsPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatHistorySearchActivity.class)
                .putExtra(ChatHistorySearchActivity.KEY_CHAT_TYPE, ChatHistorySearchActivity.Group)
                .putExtra(ChatHistorySearchActivity.KEY_GROUP_ID, "class_102")
                .putExtra(ChatHistorySearchActivity.KEY_GROUP_NAME, "Pinyin Fun");
        ChatHistorySearchActivity search = Robolectric.buildActivity(ChatHistorySearchActivity.class, intent).setup().get();
        ((EditText) search.findViewById(R.id.et_search_content)).setText("老师");
        ViewGroup results = search.findViewById(R.id.recycle_search_contact_act);
        // The search starts from the text change, so the test waits until exactly one result row
        // is laid out.
        await(() -> rows(results) == 1);
        assertEquals("Li Xiaoyu", text(results.getChildAt(0), R.id.tv_name_remark_chat_search));
        assertEquals("好的，老师！", text(results.getChildAt(0), R.id.tv_content_search_chat));
        assertEquals(View.GONE, search.findViewById(R.id.tv_search_empty).getVisibility());

        // Clicking a result starts ChatHistoryActivity with KEY_AT_PAGE set to the page that holds
        // the message, here page 1.
        results.getChildAt(0).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatHistoryActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra(ChatHistoryActivity.KEY_AT_PAGE, -1));

        // The history is built from the captured intent, so it sees the same extras, and its title
        // comes from KEY_GROUP_NAME.
        ChatHistoryActivity history = Robolectric.buildActivity(ChatHistoryActivity.class, open).setup().get();
        ViewGroup list = history.findViewById(R.id.layout_chat_history);
        await(() -> rows(list) == 2);
        assertEquals("Pinyin Fun", ((TextView) history.findViewById(R.id.tv_title_chat_history)).getText().toString());
        // Page 1 of this group holds two messages, with the matched one first.
        assertEquals(List.of("好的，老师！", "明天的课我们复习声调。"), contents(list));
    }

    @Test
    public void aVoiceMessagePlaysItsAnimationTillItEnds() {
        String url = "https://files.example.com/im/voice-1.m4a";
        // Registers the URL with ShadowMediaPlayer as a 3000 ms clip with no preparation delay, so
        // MediaPlayer can play it under Robolectric.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(3000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatHistoryActivity.class)
                .putExtra(ChatHistoryActivity.KEY_CHAT_TYPE, ChatHistoryActivity.C2C)
                .putExtra(ChatHistoryActivity.KEY_TO_ID, "t_801").putExtra(ChatHistoryActivity.KEY_AT_PAGE, 1);
        ChatHistoryActivity history = Robolectric.buildActivity(ChatHistoryActivity.class, intent).setup().get();
        ViewGroup list = history.findViewById(R.id.layout_chat_history);
        // Page 1 of the one-to-one chat with t_801 holds three rows, and the first is the voice
        // message.
        await(() -> rows(list) == 3);
        ScreenViews.assertApart(history);
        ImageView voice = list.getChildAt(0).findViewById(R.id.iv_audio_content);
        voice.performClick();
        // The click starts the frame animation at once, before any looper time passes.
        assertTrue(((AnimationDrawable) voice.getDrawable()).isRunning());
        // Moving the looper 4 seconds ahead passes the 3 second end of the clip, after which the
        // image shows the drawable made from voice_msg_playing_3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(R.drawable.voice_msg_playing_3, shadowOf(voice.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aKeywordWithoutHitsShowsTheEmptyView() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatHistorySearchActivity.class)
                .putExtra(ChatHistorySearchActivity.KEY_CHAT_TYPE, ChatHistorySearchActivity.C2C)
                .putExtra(ChatHistorySearchActivity.KEY_TO_ID, "t_801");
        ChatHistorySearchActivity search = Robolectric.buildActivity(ChatHistorySearchActivity.class, intent).setup().get();
        ((EditText) search.findViewById(R.id.et_search_content)).setText("homework");
        ViewGroup results = search.findViewById(R.id.recycle_search_contact_act);
        await(() -> rows(results) == 1);
        assertEquals("Thank you, she loves the homework.", text(results.getChildAt(0), R.id.tv_content_search_chat));

        ((EditText) search.findViewById(R.id.et_search_content)).setText("holiday");
        // The same results view is reused, and it must drop to zero rows for the new keyword
        // before the empty view is checked.
        await(() -> rows(results) == 0);
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_search_empty).getVisibility());
    }

    @Test
    public void speechIsTurnedToTextAndTextTranslatedOrRefused() {
        // Each helper returns the code of whichever bean its callback delivered, so these lines
        // compare the codes for a known and an unknown voice URL and for two phrases.
        assertEquals(200, toText("https://files.example.com/im/voice-1.m4a"));
        assertEquals(1080, toText("https://files.example.com/im/unknown.m4a"));
        assertEquals(200, translate("好的，老师！", "en"));
        assertEquals(1081, translate("你们好吗", "en"));
    }

    private int toText(String url) {
        // An AtomicReference carries the answer from whichever thread runs the callback to the
        // waiting test thread.
        AtomicReference<BaseBean> answer = new AtomicReference<>();
        OKNetHelper.getInstance().requestToTextDate(url, new RequestToTextInterface() {
            @Override
            public void onSuccess(IMToTextBean bean) {
                answer.set(bean);
            }

            @Override
            public void onFailure() {
                // A failure still sets a value so that await() ends; the code then read is the one
                // a new BaseBean holds.
                answer.set(new BaseBean());
            }
        });
        await(() -> answer.get() != null);
        return answer.get().getCode();
    }

    private int translate(String text, String target) {
        AtomicReference<BaseBean> answer = new AtomicReference<>();
        OKNetHelper.getInstance().requestConfigurationDate(text, target, new RequestTransContentInterface() {
            @Override
            public void onSuccess(IMTransContentBean bean) {
                answer.set(bean);
            }

            @Override
            public void onFailure() {
                answer.set(new BaseBean());
            }
        });
        await(() -> answer.get() != null);
        return answer.get().getCode();
    }

    private static int rows(ViewGroup list) {
        // Measures and lays out at a fixed 1080 by 1920 so the RecyclerView attaches its rows
        // before they are counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildCount();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static List<String> contents(ViewGroup list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(text(list.getChildAt(i), R.id.tv_content_chat_history));
        }
        return out;
    }

    /** Runs main-looper tasks until the condition holds; requests run on Rx's IO thread. */
    private static void await(BooleanSupplier done) {
        // The deadline uses wall-clock time, not looper time, since the requests run on real
        // threads.
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            // Idles first, so results posted back to the main thread are applied before the
            // condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            // Fails the test once ten seconds have passed without the condition holding.
            assertTrue("no answer from the stand-in backend in time", System.currentTimeMillis() < deadline);
            try {
                // A short sleep gives the request threads time without spinning.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interruption fails the test instead of being ignored.
                throw new AssertionError(e);
            }
        }
    }
}
