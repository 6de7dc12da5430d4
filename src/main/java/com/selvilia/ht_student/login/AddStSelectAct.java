/*
 * Lets the user choose between creating a new student and binding an existing one. The "from"
 * extra matters only for the back arrow. When it is "login", HomeActivity is started with behavior
 * 66 before this screen closes; otherwise back just finishes. Both choices start their next screen
 * with type 1 and keep this screen open.
 */
package com.selvilia.ht_student.login;

import android.view.View;

import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.DLBaseActivity;
import com.selvilia.ht_student.base.HomeActivity;

/**
 * 添加学员
 */
public class AddStSelectAct extends DLBaseActivity {

    protected String from;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_student_select_layout;
    }

    @Override
    protected void initTopBar() {

    }

    @Override
    protected void initView() {

        from = getIntent().getStringExtra("from");
    }

    @Override
    protected void initSomeListener() {

        // 左上角 返回 按钮点击
        fb(R.id.iv_left_select_st).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Calling equals on the literal means a missing "from" extra (null) simply skips
                // the home launch.
                if ("login".equals(from))
                    startAct(AddStSelectAct.this, HomeActivity.class, "behavior", 66);

                finish();
            }
        });

        // 新账号 添加
        fb(R.id.iv_new_st_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen stays open, so backing out of the form returns here.
                startAct(AddStSelectAct.this, AddStFillInfoAct.class, "type", 1);
            }
        });

        // 老学员 绑定
        fb(R.id.iv_old_st_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAct(AddStSelectAct.this, BindOldStActActivity.class, "type", 1);
            }
        });
    }

    @Override
    protected boolean isARouterInject() {
        return true;
    }
}
