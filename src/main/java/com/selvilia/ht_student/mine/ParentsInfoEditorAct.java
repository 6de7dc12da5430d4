/*
 * Edits the parent's profile. initView fills the fields from the account bean passed under
 * "AccountInfoBean", and the submit button runs toUpdate, which checks the inputs and hands them
 * to the presenter. The presenter reports back through showLoading and hideLoading, which drive
 * the base loading dialog, and through onEditorSuccess, which toasts and closes the screen.
 */
package com.selvilia.ht_student.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.bean.mine.account.AccountInfoBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseActivity;
import com.selvilia.ht_student.base.ui.ClearEditText;
import com.selvilia.ht_student.mine.itf.ParentsInfoEditorActInterface;
import com.selvilia.ht_student.mine.pre.ParentsInfoEditorActPre;

public class ParentsInfoEditorAct extends BaseActivity<ParentsInfoEditorActInterface, ParentsInfoEditorActPre> implements ParentsInfoEditorActInterface {

    @Override
    public void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected boolean isARouterInject() {
        return true;
    }

    protected String mobileNumber, nickname;
    protected AccountInfoBean.DataBean mDat;
    private ClearEditText tvName;
    /**
     * The phone sits in a plain TextView and toUpdate never sends it, so it cannot be changed
     * here. The name is an editable ClearEditText and is sent.
     */
    private TextView tvPhone;
    private ClearEditText etWechat, etEmail, etArea;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_parents_info_editor_layout;
    }

    @Override
    protected ParentsInfoEditorActPre createPresenter() {
        return new ParentsInfoEditorActPre(this);
    }

    @Override
    protected void initView() {
        tvName = fb(R.id.tv_name_editor_parents);
        tvPhone = fb(R.id.tv_phone_editor_parents);
        etWechat = fb(R.id.et_wechat_editor_parents);
        etEmail = fb(R.id.et_email_editor_parents);
        etArea = fb(R.id.et_area_editor_parents);

        // Reads back the bean that MineFragment passes under "AccountInfoBean"; the cast needs
        // exactly AccountInfoBean.DataBean.
        mDat = (AccountInfoBean.DataBean) getIntent().getSerializableExtra("AccountInfoBean");
        tvName.setText(mDat.getNickName());
        tvPhone.setText(mDat.getPhone());
        if(mDat == null) return;
        // Filled in from the bean; toUpdate later reads whatever these fields hold, whether edited
        // or not.
        etWechat.setText(mDat.getWechat());
        etEmail.setText(mDat.getEmail());
        etArea.setText(mDat.getCountry());
    }

    @Override
    public void onEditorSuccess(BaseBean bean) {
        showToast(getString(R.string.re_editor_success));
        finish();
    }

    @Override
    protected void initTopBar() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initSomeListener() {
        fb(R.id.iv_left_editor_parents).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        fb(R.id.tv_submit_editor_parents).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toUpdate();
            }
        });
    }

    private void toUpdate() {
        // Values are trimmed first, so input that is only spaces counts as empty. Checks run in
        // the order name, wechat, email, area, and stop at the first empty field with its toast.
        // For example, a blank name and a blank email report only the name. updateInfoPre is
        // called only when all four are present, with the arguments ordered area, email, wechat,
        // name.
        final String name = String.valueOf(tvName.getText()).trim();
        final String area = String.valueOf(etArea.getText()).trim();
        final String email = String.valueOf(etEmail.getText()).trim();
        final String wechat = String.valueOf(etWechat.getText()).trim();

        if (TextUtils.isEmpty(name)) {
            showToast("请输入家长姓名");
            return;
        }
        if (TextUtils.isEmpty(wechat)) {
            showToast(getString(R.string.re_input_wechat));
            return;
        }
        if (TextUtils.isEmpty(email)) {
            showToast(getString(R.string.re_input_email));
            return;
        }
        if (TextUtils.isEmpty(area)) {
            showToast(getString(R.string.re_input_region));
            return;
        }
        mPresenter.updateInfoPre(area, email, wechat, name);
    }
}
