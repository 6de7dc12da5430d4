/*
 * Collects a nickname and a student account from two input fields and, once both are non-empty
 * after trimming, opens AddStFillInfoAct with them plus a type value; the back button simply
 * finishes the screen.
 */
package com.selvilia.ht_student.login;

import android.text.TextUtils;
import android.view.View;

import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.DLBaseActivity;
import com.selvilia.ht_student.base.ui.ClearEditText;

/**
 * 关联学生
 */
public class BindOldStActActivity extends DLBaseActivity {

    private ClearEditText etNickName, etAccount;
    private String stNickName;
    private String stAccount;
    protected int type;

    @Override
    protected void initView() {
        initFB();
        // Read from the launching intent with 0 as the default when the extra is absent, but
        // toFillInfo overwrites it with 2 before passing it on, so the incoming value never
        // reaches AddStFillInfoAct.
        type = getIntent().getIntExtra("type", 0);
    }

    private void initFB() {
        etNickName = fb(R.id.et_nickname_bind_st);
        etAccount = fb(R.id.tv_input_st_account_bind_st);

    }

    @Override
    protected void initSomeListener() {
        fb(R.id.iv_left_bind_st).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        fb(R.id.tv_submit_bind_st_account).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toFillInfo();
            }
        });
    }

    private void toFillInfo() {
        stNickName = String.valueOf(etNickName.getText()).trim();
        stAccount = String.valueOf(etAccount.getText()).trim();

        // The nickname is checked before the account, so with both blank only the nickname prompt
        // shows; input made only of spaces counts as empty because of the trim above.
        if (TextUtils.isEmpty(stNickName)) {
            showToast(getString(R.string.re_select_name));
            return;
        }
        if (TextUtils.isEmpty(stAccount)) {
            showToast(getString(R.string.re_input_student_account));
            return;
        }
        type = 2;
        startAct(this, AddStFillInfoAct.class, "st_account", stAccount, "st_nickname", stNickName, "type", type);

    }

    @Override
    protected void initTopBar() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_old_st_act_layout;
    }

    @Override
    protected boolean isARouterInject() {
        return true;
    }
}
