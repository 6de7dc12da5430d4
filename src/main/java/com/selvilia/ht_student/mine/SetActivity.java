/*
 * Shows the settings list. initView writes the current language label. initSomeListener wires each
 * row to its screen, to the agreement and privacy pages in MyWebViewActivity, or to the logout
 * flow. Logout is confirmed in a dialog first, whose right button calls the base logOut.
 */
package com.selvilia.ht_student.mine;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.pelbelor.lib_network.event.BaseEvent;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.DLBaseActivity;
import com.selvilia.ht_student.base.helper.dialog.DialogBtClickListener;
import com.selvilia.ht_student.base.helper.dialog.DialogHelper;
import com.selvilia.ht_student.base.language.MultiLanguageUtil;
import com.selvilia.ht_student.base.webview.MyWebViewActivity;
import com.selvilia.ht_student.mine.view.ChangePwdActivity;
import com.selvilia.ht_student.mine.view2.CancelAccountAct;
import com.selvilia.ht_student.mine.view2.LanguageChangeActivity;

import org.greenrobot.eventbus.EventBus;

public class SetActivity extends DLBaseActivity  {

    private TextView tvLanguage;
    private int savedLanguageType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_layout;
    }

    @Override
    protected void initTopBar() {

    }

    @Override
    protected void initView() {
        tvLanguage = fb(R.id.tv_language_change_des);

        // Type 1 shows the simplified-Chinese label and type 2 the English string resource. Any
        // other value leaves the text from the layout.
        switch (MultiLanguageUtil.getInstance().getLanguageType()) {
            case 1:
                tvLanguage.setText("简体中文");
                break;
            case 2:
                tvLanguage.setText(getString(R.string.re_english));
                break;
        }
    }

    @Override
    protected void initSomeListener() {
        fb(R.id.iv_setting_my_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        fb(R.id.layout_language_set).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAct(SetActivity.this, LanguageChangeActivity.class);
            }
        });

        fb(R.id.layout_1001_set).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAct(SetActivity.this, ChangePwdActivity.class);
            }
        });

        fb(R.id.layout_1002_set).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        fb(R.id.layout_1003_set).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both legal pages open in MyWebViewActivity, with the page address under
                // "param_url" and a localized title under "title".
                startAct(SetActivity.this, MyWebViewActivity.class, "param_url", "https://activity.app.example/app-h5/#/userAgreement", "title", getString(R.string.re_account_agreement));
            }
        });

        fb(R.id.layout_10033_set).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAct(SetActivity.this, MyWebViewActivity.class, "param_url", "https://activity.app.example/app-h5/#/privacyAnd", "title", getString(R.string.re_privacy_policy));
            }
        });

        fb(R.id.layout_1004_set).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startAct(SetActivity.this, AboutActivity.class);
            }
        });

        fb(R.id.tv_logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logout is not immediate; it waits for confirmation in showLogoutDialog.
                showLogoutDialog();
            }
        });

        fb(R.id.layout_1005_set).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startAct(SetActivity.this, CancelAccountAct.class);
            }
        });
    }


    private void showLogoutDialog() {
        // Only the right button acts; the other button does nothing here.
        DialogHelper.showCommonDialog(SetActivity.this, getString(R.string.re_is_sure_loggout), new DialogBtClickListener() {
            @Override
            public void onRightClick() {
                logOut();
            }
        });
    }

    private void logOut2() {
        // Clears every SPUtils value first. It then posts a sticky BaseEvent with code 8009, so
        // EventBus subscribers that register later still receive it.
        SPUtils.getInstance().clear();
        EventBus.getDefault().postSticky(new BaseEvent<>(8009, new Object()));
        // Written back right after the clear, so this one flag survives the wipe before the screen
        // closes.
        SPUtils.getInstance().put("de_lian_agree_zc", "de_lian_agree_zc");
        finish();
    }
}
