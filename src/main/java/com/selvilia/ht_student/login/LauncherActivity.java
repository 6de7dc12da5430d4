/*
 * Shows a one-time consent dialog for the user agreement and privacy policy, then routes on to the
 * next screen. On start it checks a stored preference and, if it is set, skips the dialog and goes
 * straight to startHomeActivity. Otherwise a dialog that cannot be cancelled shows two linked
 * phrases and two extra links, each opening a web page. Its cancel button closes this screen,
 * while agree stores the preference and continues. startHomeActivity waits briefly, then picks
 * ActiveActivity or HomeActivity from cached active info.
 */
package com.selvilia.ht_student.login;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.pelbelor.lib_network.bean.TailStarBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.DLBaseActivity;
import com.selvilia.ht_student.base.HomeActivity;
import com.selvilia.ht_student.base.helper.ActiveHelper;
import com.selvilia.ht_student.base.ui.DiaClickSpan;
import com.selvilia.ht_student.base.webview.MyWebViewActivity;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;

public class LauncherActivity extends DLBaseActivity {


    @Override
    protected void initSomeListener() {

    }


    @Override
    protected void initView() {
        initDialog();
    }

    private void initDialog() {
        // Any non-empty stored value counts as consent, and a missing key reads as empty, so a
        // first launch shows the dialog; the agree button writes the key's own name as the value.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("de_lian_agree_zc"))) {
          startHomeActivity();
            return;
        }

        QMUIDialogBuilder builder = new QMUIDialogBuilder(this) {
            @Override
            protected View onCreateContent(QMUIDialog dialog, QMUIDialogView rootLayout, Context context) {
                final View contentView = View.inflate(context, R.layout.dialog_register_layout, null);
                TextView tvDes = contentView.findViewById(R.id.tv_dialog_to_see);
                String mString1 = "《用户协议》";
                SpannableString mString2 = new SpannableString(mString1);
                String restString = "《隐私政策》";
                SpannableString restString2 = new SpannableString(restString);
                // Both link phrases are 6 characters long, so colour spans from 0 to
                // mString2.length() cover the whole of either phrase.
                mString2.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.color_FF9300)), 0,
                        mString2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                DiaClickSpan xyClickSpan1 = new DiaClickSpan() {
                    @Override
                    public void onClick(View widget) {
                        startAct(LauncherActivity.this, MyWebViewActivity.class, "param_url", "https://h5.vendor.example/app-h5/#/userAgreement", "title", "用户协议");
                    }
                };

                TextPaint paint = new TextPaint();
                paint.setColor(ColorUtils.getColor(R.color.color_FF9300));
                paint.setUnderlineText(false);

                restString2.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.color_FFA200)), 0,
                        mString2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                DiaClickSpan xyClickSpan2 = new DiaClickSpan() {
                    @Override
                    public void onClick(View widget) {
                        startAct(LauncherActivity.this, MyWebViewActivity.class, "param_url", "https://h5.vendor.example/app-h5/#/privacyAnd", "title", "隐私政策");
                    }
                };
                xyClickSpan2.updateDrawState(paint);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

                spannableStringBuilder.append("阅读完整版");
                spannableStringBuilder.append(mString2);
                spannableStringBuilder.append("与");
                spannableStringBuilder.append(restString2);
                // Offsets follow the appended text: the 5-character prefix fills 0–4, the first
                // 6-character phrase sits at 5–10 (end 11 exclusive), the 1-character joiner is at
                // 11, and the second phrase runs from 12 to the end. Each click span therefore
                // covers exactly one phrase, and changing any appended text means recomputing
                // these numbers.
                spannableStringBuilder.setSpan(xyClickSpan1, 5, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(xyClickSpan2, 12, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvDes.setText(spannableStringBuilder);
                // LinkMovementMethod is what routes taps on the spans to DiaClickSpan.onClick;
                // without it the text only shows its colours.
                tvDes.setMovementMethod(LinkMovementMethod.getInstance());

                LinearLayout box = contentView.findViewById(R.id.box_xy_and_ys);

                //用户协议
                contentView.findViewById(R.id.tv_dialog_to_see_account_xy).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startAct(LauncherActivity.this, MyWebViewActivity.class, "param_url", "https://h5.vendor.example/app-h5/#/userAgreement", "title", "用户协议");
                    }
                });
                //隐私政策
                contentView.findViewById(R.id.tv_dialog_to_see_xy).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startAct(LauncherActivity.this, MyWebViewActivity.class, "param_url", "https://h5.vendor.example/app-h5/#/privacyAnd", "title", "隐私政策");
                    }
                });
                contentView.findViewById(R.id.tv_dialog_register_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Declining finishes the launcher before dismissing and stores nothing, so
                        // the dialog appears again on the next launch.
                        LauncherActivity.this.finish();
                        dialog.dismiss();
                    }
                });

                contentView.findViewById(R.id.tv_dialog_register_sure).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Storing the flag before navigating makes every later launch take the
                        // early branch in initDialog.
                        SPUtils.getInstance().put("de_lian_agree_zc", "de_lian_agree_zc");
                        startHomeActivity();
                        dialog.dismiss();
                    }
                });
                return contentView;
            }
        };

        // With both outside-touch and back-button cancelling disabled, the dialog can only be left
        // through its own cancel or agree buttons.
        builder.setCanceledOnTouchOutside(false);
        builder.setCancelable(false);
        builder.show();
    }

    private void startHomeActivity() {
        // Active info is read once, before the delay, so a change made during the 500 ms wait is
        // not seen; a null result or any status other than 1 falls through to HomeActivity.
        final TailStarBean.DataBean activeInfo = ActiveHelper.getInstance().getActiveInfo();
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                if (activeInfo != null && activeInfo.getStatus() == 1) {
                    Intent intent = new Intent(LauncherActivity.this, ActiveActivity.class);
                    startActivity(intent);
                } else {
                    startAct(LauncherActivity.this, HomeActivity.class);
                }
                // The launcher finishes in both branches, so pressing back on the next screen does
                // not return here.
                finish();
            }
        }, 500);
    }

    @Override
    protected void initTopBar() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher_layout;
    }


}
