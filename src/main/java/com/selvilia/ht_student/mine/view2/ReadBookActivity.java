package com.selvilia.ht_student.mine.view2;

import android.view.View;

import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.DLBaseActivity;

/**
 * 阅读: the reading entry of the mine tab.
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
    }
}
