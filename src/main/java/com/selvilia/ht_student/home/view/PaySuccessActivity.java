/*
 * Shows the screen after a payment and reads the order id passed in by the caller. It offers three
 * ways out. Back closes the screen and posts a sticky event. Viewing the order forwards the same
 * id to OrderDetailActivity. Returning home closes everything above HomeActivity. The base class
 * gets the presenter through createPresenter, and the loading callbacks from the view interface do
 * nothing here.
 */
package com.selvilia.ht_student.home.view;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.pelbelor.lib_network.event.BaseEvent;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseActivity;
import com.selvilia.ht_student.base.HomeActivity;
import com.selvilia.ht_student.home.itf.PaySuccessActInterface;
import com.selvilia.ht_student.home.pre.PaySuccessActPre;

import org.greenrobot.eventbus.EventBus;

public class PaySuccessActivity
        extends BaseActivity<PaySuccessActInterface, PaySuccessActPre>
        implements PaySuccessActInterface {

    /**
     * Taken from the "order_id" extra. It is -1 when the caller passed none, and that value is
     * forwarded unchanged to the order detail screen.
     */
    private int orderId;

    @Override
    protected PaySuccessActPre createPresenter() {
        return new PaySuccessActPre(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_success_layout;
    }

    @Override
    protected void initView() {
        orderId = getIntent().getIntExtra("order_id", -1);
    }

    @Override
    protected void initTopBar() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initSomeListener() {
        fb(R.id.iv_left_pay_success_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Posted as sticky, so a subscriber that registers after this post still receives
                // the event with code 9001 and payload 0.
                EventBus.getDefault().postSticky(new BaseEvent<>(9001, 0));
            }
        });

        fb(R.id.tv_to_see_order_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PaySuccessActivity.this, OrderDetailActivity.class);
                intent.putExtra("order_id", orderId);
                startActivity(intent);
            }
        });

        fb(R.id.tv_to_return_home_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes every activity stacked above HomeActivity and keeps HomeActivity itself,
                // since isIncludeSelf is false. The second false skips the finish animation.
                ActivityUtils.finishToActivity(HomeActivity.class, false, false);
            }
        });
    }

    @Override
    public void showLoading(String str) {

    }

    @Override
    public void hideLoading() {

    }
}
