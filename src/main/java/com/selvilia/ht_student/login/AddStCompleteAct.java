/*
 * Confirms that a student was added. initView reads the type, gender, account and password extras
 * that AddStFillInfoAct sends. For type 1 it shows the new account and initial password and makes
 * the new-account description visible. Any other type leaves those lines unfilled and hides the
 * description. From here the user can go back, start another addition in AddStSelectAct, or go to
 * HomeActivity; the last two choices also close this screen.
 */
package com.selvilia.ht_student.login;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.DLBaseActivity;
import com.selvilia.ht_student.base.HomeActivity;

/**
 * 添加学员
 */
public class AddStCompleteAct extends DLBaseActivity {

    protected int type;
    protected String st_account;
    protected String st_pwd;
    protected int defaultGender;


    TextView tvAddNewStDesComp;
    TextView tvStAccountAddNewComp;
    TextView tvStPassAddNewComp;
    TextView tvAddOldStDesComp;


    private void initFB() {
        tvAddNewStDesComp = fb(R.id.tv_add_new_st_des_comp);
        tvStAccountAddNewComp = fb(R.id.tv_st_account_add_new_comp);
        tvStPassAddNewComp = fb(R.id.tv_st_pass_add_new_comp);
        tvAddOldStDesComp = fb(R.id.tv_add_old_st_des_comp);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_st_complete_layout;
    }

    @Override
    protected void initTopBar() {

    }

    @Override
    protected void initView() {

        initFB();

        // 参数 获取
        type = getIntent().getIntExtra("type", 0);// 孩子性质 1 ：用户自己填写的孩子信息； 2；绑定已有账号
        defaultGender = getIntent().getIntExtra("defaultGender", 0);// 性别 1 男 2 女
        st_account = getIntent().getStringExtra("st_account");
        st_pwd = getIntent().getStringExtra("st_pwd");

        // For type 2 (binding an existing account) the account and password views keep their
        // layout text.
        if (type == 1) {  // 若是新建账号
            tvStAccountAddNewComp.setText(getString(R.string.re_student_account) + st_account);
            tvStPassAddNewComp.setText(getString(R.string.re_first_pass_word) + st_pwd);
        }

        // INVISIBLE rather than GONE keeps the view's space, so the layout does not shift between
        // the two types.
        tvAddNewStDesComp.setVisibility( type == 1 ? View.VISIBLE : View.INVISIBLE );
    }

    @Override
    protected void initSomeListener() {

        // 左上角 返回 按钮点击
        fb(R.id.iv_left_complete_st).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 继续 添加 按钮点击
        fb(R.id.tv_continue_add_a_comp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAct(AddStCompleteAct.this, AddStSelectAct.class);
                // Finishing means back from the selection screen skips this confirmation page.
                finish();
            }
        });

        // 添加完成 按钮点击
        fb(R.id.tv_add_over_a_comp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAct(AddStCompleteAct.this, HomeActivity.class);
                // This screen closes once HomeActivity has been started.
                finish();
            }
        });
    }

    @Override
    protected boolean isARouterInject() {
        return true;
    }
}
