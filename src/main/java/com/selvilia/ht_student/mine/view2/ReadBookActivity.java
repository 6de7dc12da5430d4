package com.selvilia.ht_student.mine.view2;

import android.content.Intent;
import android.view.View;

import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.DLBaseActivity;
import com.selvilia.ht_student.base.HomeActivity;

/**
 * 阅读: the reading entry of the mine tab. Buying opens the reading VIP page; opening goes to the reading room
 * (Home on its read tab, as a redeemed VIP code does).
 */
public class ReadBookActivity extends DLBaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_read_book_layout;
    }

    @Override
    protected void initTopBar() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initSomeListener() {
        fb(R.id.iv_left_red_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        fb(R.id.layout_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAct(ReadBookActivity.this, OpenVipActivity.class);
            }
        });
        fb(R.id.layout_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ReadBookActivity.this, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("code_type", 3);
                startActivity(intent);
            }
        });
    }
}
