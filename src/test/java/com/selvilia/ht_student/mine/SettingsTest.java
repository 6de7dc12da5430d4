/*
 * Robolectric tests of SetActivity as opened from the Mine tab of HomeActivity. The helpers logIn,
 * openMineTab, click, follow, text and the others come from MineTabSupport. Before each test the
 * session is logged in, the Mine tab opened and the settings row followed, so every test starts on
 * a fresh SetActivity. The tests cover the language switch and its restart of Home, the labels and
 * layout of each row, the agreement pages in the web view, the About screen with its licence
 * picture, and logout after confirmation.
 */
package com.selvilia.ht_student.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.ScreenViews;
import com.selvilia.ht_student.base.HomeActivity;
import com.selvilia.ht_student.base.language.MultiLanguageUtil;
import com.selvilia.ht_student.base.webview.MyWebViewActivity;
import com.selvilia.ht_student.login.LoginActivity;
import com.selvilia.ht_student.mine.view.BusinessLicenseActivity;
import com.selvilia.ht_student.mine.view2.LanguageChangeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

/** Settings from the hub: its rows, language, agreements, about with the business licence, logout. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends MineTabSupport {
    /**
     * Set again by openSettings before each test.
     */
    private HomeActivity home;
    private SetActivity set;

    @Before
    public void openSettings() {
        logIn(PHONE, PASSWORD);
        home = openMineTab();
        click(home, R.id.layout_set_bottom_mine_frag);
        set = follow(home, SetActivity.class);
    }

    @Test
    public void choosingChineseRestartsHomeInChinese() {
        // Restored in the finally block, so the locale the switch leaves as JVM default does not
        // reach later tests in the same run.
        Locale before = Locale.getDefault();
        try {
            // The English label shows the language in use before the switch.
            assertEquals(set.getString(R.string.re_english), text(set, R.id.tv_language_change_des));
            click(set, R.id.layout_language_set);
            LanguageChangeActivity language = follow(set, LanguageChangeActivity.class);
            assertEquals(View.VISIBLE, language.findViewById(R.id.iv_l_english_sc).getVisibility());
            ScreenViews.assertApart(language);

            click(language, R.id.layout_l_chinese_sc);
            // The switch restarts Home, with FLAG_ACTIVITY_CLEAR_TASK so earlier screens are not
            // kept in the task.
            Intent next = shadowOf(language).getNextStartedActivity();
            assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
            assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
            assertEquals(MultiLanguageUtil.LANGUAGE_CHINESE, MultiLanguageUtil.getInstance().getLanguageType());
            // The choice is stored under sp_lau, which a newly built SetActivity reads back as the
            // Chinese label and Chinese locale.
            assertEquals("zh-CN", SPUtils.getInstance().getString("sp_lau"));

            SetActivity reopened = org.robolectric.Robolectric.buildActivity(SetActivity.class).setup().get();
            assertEquals("简体中文", text(reopened, R.id.tv_language_change_des));
            assertEquals(Locale.SIMPLIFIED_CHINESE, reopened.getResources().getConfiguration().getLocales().get(0));

            // the new Home and its Mine tab read Chinese (res/values-zh)
            HomeActivity chinese = org.robolectric.Robolectric.buildActivity(HomeActivity.class, next).setup().get();
            // Home is built from the same intent the switch started, so its tab labels must come
            // from the Chinese resources.
            QMUITabSegment tabs = chinese.findViewById(R.id.main_tabs);
            assertEquals("首页", String.valueOf(tabs.getTab(0).getText()));
            assertEquals("最近", text(chinese, R.id.tv_recently_title_home_frag));
            // The fourth tab is the Mine tab; idle lets its fragment attach before its title is
            // read.
            tap(tabViews(chinese).get(3));
            idle();
            assertEquals("我的", String.valueOf(tabs.getTab(3).getText()));
            assertEquals("我的萝卜", text(chinese, R.id.tv_my_code_mine_frag));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void eachRowReadsItsName() {
        // Each pair is a row's layout id and the string its first child must show.
        int[][] rows = {{R.id.layout_1001_set, R.string.label_change_password}, {R.id.layout_1003_set, R.string.re_account_agreement},
                {R.id.layout_10033_set, R.string.re_privacy_policy}, {R.id.layout_1004_set, R.string.label_about},
                {R.id.layout_1005_set, R.string.label_cancel_account}, {R.id.layout_language_set, R.string.label_language}};
        // Collects each row's top edge; two rows sharing a top would give fewer distinct values
        // than rows.
        java.util.Set<Integer> tops = new java.util.HashSet<>();
        for (int[] row : rows) {
            ViewGroup shown = set.findViewById(row[0]);
            // The label is taken as child 0 of the row's ViewGroup, which must be a TextView.
            assertEquals(set.getString(row[1]), ((TextView) shown.getChildAt(0)).getText().toString());
            tops.add(shown.getTop());
        }
        assertEquals("each row on a line of its own", rows.length, tops.size());
    }

    @Test
    public void agreementsOpenInTheWebView() {
        // Both agreement rows open MyWebViewActivity with the row's name as the title extra and
        // load their own page into web_view_nl_my.
        click(set, R.id.layout_1003_set);
        MyWebViewActivity web = follow(set, MyWebViewActivity.class);
        assertEquals(set.getString(R.string.re_account_agreement), web.getIntent().getStringExtra("title"));
        assertEquals("https://activity.app.example/app-h5/#/userAgreement",
                shadowOf((WebView) web.findViewById(R.id.web_view_nl_my)).getLastLoadedUrl());

        click(set, R.id.layout_10033_set);
        web = follow(set, MyWebViewActivity.class);
        assertEquals(set.getString(R.string.re_privacy_policy), web.getIntent().getStringExtra("title"));
        assertEquals("https://activity.app.example/app-h5/#/privacyAnd",
                shadowOf((WebView) web.findViewById(R.id.web_view_nl_my)).getLastLoadedUrl());
    }

    @Test
    public void aboutShowsTheCompanyAndItsBusinessLicence() {
        click(set, R.id.layout_1004_set);
        AboutActivity about = follow(set, AboutActivity.class);
        // The website text arrives from the backend, so the test waits for it before checking the
        // layout.
        await(() -> text(about, R.id.tv_website_about_act).equals("https://www.example.com"));
        ScreenViews.assertApart(about);

        click(about, R.id.layout_1023_business_license_about_act);
        BusinessLicenseActivity licence = follow(about, BusinessLicenseActivity.class);
        String url = licence.getIntent().getStringExtra("bl_url");
        // The licence URL is the backend base URL from the ht.backend.url system property plus the
        // file path, so the picture is served by the test backend.
        assertEquals(System.getProperty("ht.backend.url") + "files/company/license.png", url);
        ImageView picture = licence.findViewById(R.id.iv_bl_b_l_v);
        // The picture loads asynchronously; a drawable appears only after the image request
        // completes.
        await(() -> picture.getDrawable() != null);
        assertNotNull(picture.getDrawable());
        ScreenViews.assertApart(licence);
    }

    @Test
    public void logoutAfterConfirmingClearsTheLoginAndOpensLogin() {
        // Logout acts only after the confirm dialog is accepted.
        click(set, R.id.tv_logout);
        confirmDialog();
        // The token is stored as an empty string, not removed, and Login is opened next.
        assertEquals("", SPUtils.getInstance().getString("token_dl"));
        assertEquals(LoginActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
    }
}
