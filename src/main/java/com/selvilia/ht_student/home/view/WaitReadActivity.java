/*
 * Shows a waiting screen that only displays the child's name from the "child_name" extra. Both the
 * back arrow and the acknowledge button just finish the activity, so it starts nothing and returns
 * no result.
 */
package com.selvilia.ht_student.home.view;

import android.view.View;
import android.widget.TextView;

import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.DLBaseActivity;

/**
 * 试读测评 亦或是 申请领读 界面
 */
public class WaitReadActivity extends DLBaseActivity {

    protected String nickName;
    private TextView tvNickName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wait_read_layout;
    }

    @Override
    protected void initTopBar() {

    }

    @Override
    protected void initView() {

        // A missing extra gives null, which the TextView shows as empty text.
        nickName = getIntent().getStringExtra("child_name");

        tvNickName = fb(R.id.tv_nick_name_wait_read_view);
        tvNickName.setText(nickName);
    }

    @Override
    protected void initSomeListener() {
        fb(R.id.iv_left_wait_read).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        fb(R.id.tv_I_know_apply_read).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected boolean isARouterInject() {
        return true;
    }
}
