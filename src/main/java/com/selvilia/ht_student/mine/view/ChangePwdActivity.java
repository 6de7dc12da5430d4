/*
 * Lets the user change the login password. initView labels the account with the stored phone
 * number, and three checkboxes switch each password field between masked and plain text. The
 * submit button runs toSubmit, which checks the three fields locally and only then passes the old
 * and new password to the presenter. The presenter reports back through the ChangePwdActInterface
 * callbacks: showLoading and hideLoading drive the loading dialog, and onUpdatePwdSuccess closes
 * the screen.
 */
package com.selvilia.ht_student.mine.view;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.pelbelor.lib_network.bean.BaseBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseActivity;
import com.selvilia.ht_student.base.ui.ClearEditText;
import com.selvilia.ht_student.mine.itf.ChangePwdActInterface;
import com.selvilia.ht_student.mine.pre.ChangePwdActPre;

public class ChangePwdActivity extends BaseActivity<ChangePwdActInterface, ChangePwdActPre>
        implements ChangePwdActInterface {

    private CheckBox checkboxEyesNewPwd;
    private CheckBox checkboxEyesSureNewPwd;
    private ClearEditText etSureNewPwd;
    private ClearEditText etNewPwd;
    private ClearEditText etOriginalPwd;
    private TextView tvMyAccount;
    private CheckBox checkboxEyesOldPwd;

    @Override
    protected ChangePwdActPre createPresenter() {
        // The presenter receives this activity as its view so it can call back into the interface
        // methods below.
        return new ChangePwdActPre(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_pwd_layout;
    }

    @Override
    protected void initTopBar() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        this.tvMyAccount = fb(R.id.tv_my_account_change_pwd_act);
        this.etOriginalPwd = fb(R.id.et_y_pwd_change_pwd_act);
        this.etNewPwd = fb(R.id.et_new_pwd_change_pwd_act);
        this.etSureNewPwd = fb(R.id.et_sure_new_pwd_change_pwd_act);
        this.checkboxEyesNewPwd = fb(R.id.checkbox_eyes_new_pwd);
        this.checkboxEyesSureNewPwd = fb(R.id.checkbox_eyes_sure_new_pwd);
        this.checkboxEyesOldPwd = fb(R.id.checkbox_eyes_old_pwd);

        // Phone number stored under "user_phone" in shared preferences, appended to the "my
        // account" label text.
        String sp = SPUtils.getInstance().getString("user_phone");
        tvMyAccount.setText(getString(R.string.re_my_account) + sp);

    }

    /**
     * Checks run in field order and stop at the first failure with a toast, so no request is sent
     * unless every check passes. Each value is trimmed first, so "  12345 " counts as five
     * characters and fails the length check.
     */
    private void toSubmit() {
        String original = String.valueOf(etOriginalPwd.getText()).trim();
        // The old password is checked only for being empty, not for length, although the same
        // six-character prompt is shown.
        if (TextUtils.isEmpty(original)) {
            showToast(getString(R.string.re_input_6_pass_word));
            return;
        }

        String newPwd = String.valueOf(etNewPwd.getText()).trim();

        // The new password must be at least 6 characters after trimming.
        if (TextUtils.isEmpty(newPwd) || newPwd.length() < 6) {
            showToast(getString(R.string.re_input_6_pass_word));
            return;
        }

        String sureNew = String.valueOf(etSureNewPwd.getText()).trim();

        if (TextUtils.isEmpty(sureNew) || sureNew.length() < 6) {
            showToast(getString(R.string.re_input_6_pass_word));
            return;
        }

        // The comparison runs on the trimmed values, so "abc123" and "abc123 " match, while
        // "abc123" and "abc124" show the mismatch toast.
        if (!sureNew.equals(newPwd)) {
            showToast(getString(R.string.re_pass_word_not_consistent));
            return;
        }
        // Only the old and new passwords are sent; the confirmation field serves just the local
        // check.
        mPresenter.updatePwdPre(original, newPwd);
    }

    @Override
    protected void initSomeListener() {
        checkboxEyesOldPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // When checked, the field uses the visible-password variation; when unchecked, it
                // is masked again. Both states keep TYPE_CLASS_TEXT, so the keyboard type stays
                // the same. The two listeners below follow the same pattern.
                etOriginalPwd.setInputType(b ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        });

        checkboxEyesNewPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                etNewPwd.setInputType(b ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        });

        checkboxEyesSureNewPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                etSureNewPwd.setInputType(b ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        });

        fb(R.id.iv_left_change_pwd_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        fb(R.id.tv_submit_save_change_pwd_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toSubmit();
            }
        });

    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void onUpdatePwdSuccess(BaseBean baseBean) {
        // A successful update shows a toast and then closes the screen.
        showToast(getString(R.string.re_editor_success));
        finish();
    }
}
