/*
 * Shows a full-screen ad before the home screen. initView reads the ad's image, display time and
 * link from the ActiveHelper singleton and starts a countdown. The activity moves to HomeActivity
 * when the timer finishes, when the skip label is tapped, or on the next onResume after the ad
 * link has been opened. The link click sets isClicked to 1 for exactly that resume check. The
 * presenter callback oGetTailSuccess either swaps the background image or goes home when the
 * response code is not 200.
 */
package com.selvilia.ht_student.login;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.pelbelor.lib_network.bean.TailStarBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseActivity;
import com.selvilia.ht_student.base.HomeActivity;
import com.selvilia.ht_student.base.helper.ActiveHelper;
import com.selvilia.ht_student.base.helper.ImageLoaderManager;
import com.selvilia.ht_student.base.webview.MyWebViewActivity;
import com.selvilia.ht_student.login.itf.ActiveActInterface;
import com.selvilia.ht_student.login.pre.ActiveActPre;

public class ActiveActivity extends BaseActivity<ActiveActInterface, ActiveActPre>
        implements ActiveActInterface {

    private ImageView ivBg;
    private TextView tvTime;

    /**
     * In seconds. The starting 5 is always overwritten in initView before the timer is created
     * from it.
     */
    private int duration = 5;
    private String url;

    /**
     * Set only by the ad-link click and read only in onResume.
     */
    private int isClicked = -1;     // 判断是否点击, 点击: 1, 未点击: -1

    @Override
    protected ActiveActPre createPresenter() {
        return new ActiveActPre(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_active_layout;
    }

    @Override
    protected void initView() {


        // Used without a null check, so ActiveHelper must already hold ad data before this screen
        // opens.
        TailStarBean.DataBean activeInfo = ActiveHelper.getInstance().getActiveInfo();

        ivBg = fb(R.id.iv_bg_act);
        tvTime = fb(R.id.tv_time_act_act);

        ImageLoaderManager.getInstance()
                .displayImage(ivBg, activeInfo.getImg());

        duration = activeInfo.getShowTime();
        url = activeInfo.getUrl();

        // The timer is built here, once duration holds the ad's showTime.
        countDownTimer = newCountDownTimer();
        countDownTimer.start();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initTopBar() {

    }

    @Override
    protected void initSomeListener() {
        fb(R.id.tv_to_act_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelled before opening the link so the timer cannot jump to home while the web
                // page is showing. onResume handles the return from that page.
                countDownTimer.cancel();
                isClicked = 1;
                startAct(ActiveActivity.this, MyWebViewActivity.class, "param_url", url, "title", "");
            }
        });

        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countDownTimer.cancel();
                // Cancelling first stops onFinish from starting HomeActivity a second time.
                startHomeActivity();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();

        // On the first resume isClicked is still -1, so nothing happens. After returning from the
        // ad page it is 1, and the user goes straight home instead of seeing the countdown again.
        if (isClicked == 1)
            startHomeActivity();
    }

    @Override
    protected void onDestroy() {
        // Stops any pending ticks, so onFinish cannot start HomeActivity after this activity is
        // gone.
        if (countDownTimer != null)
            countDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * 去首页
     */
    private void startHomeActivity() {
        startAct(ActiveActivity.this, HomeActivity.class);
        // Finishing removes the ad screen, so pressing back from home does not return to it.
        finish();
    }

    /**
     * Runs duration seconds (the ad's showTime) with a tick every 1000 ms.
     */
    private CountDownTimer countDownTimer;

    private CountDownTimer newCountDownTimer() {
        // For example, a showTime of 3 gives 3000 ms in total, with a tick every 1000 ms.
        return new CountDownTimer(duration * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

                if (tvTime != null)
                    tvTime.setText("跳过 0" + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                LogUtils.d("d倒计时结束");
                // Hides the skip label before leaving for the home screen.
                tvTime.setVisibility(View.INVISIBLE);
                startHomeActivity();

            }
        };
    }

    @Override
    public void showLoading(String str) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void oGetTailSuccess(TailStarBean bean) {

        // Any response code other than 200 abandons the ad and goes home immediately.
        if (bean.getCode() != 200) {
            startHomeActivity();
            return;
        }

        // On code 200, getData() is used without a null check.
        ImageLoaderManager.getInstance()
                .displayImage(ivBg, bean.getData().getImg());


    }
}
