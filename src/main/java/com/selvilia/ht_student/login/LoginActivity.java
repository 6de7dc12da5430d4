/*
 * Runs the login screen: it validates account, password, dialling code and agreement checkbox,
 * then hands them to LoginActPre, which reports back through the LoginActInterface callbacks
 * implemented here. The server region is kept in SPUtils as an index of "1", "2" or "3" plus a
 * base URL. initServer fills a default, the picker rewrites both values, and onShouldChangeServer
 * flips the region and retries. After a successful login the credentials are saved for autofill,
 * and the child list decides between HomeActivity and AddStSelectAct.
 */
package com.selvilia.ht_student.login;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.pelbelor.lib_network.bean.login.getSt.AccountsChildBean;
import com.pelbelor.lib_network.bean.mine.account.AccountInfoBean;
import com.pelbelor.lib_network.inter.NetConstant;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseActivity;
import com.selvilia.ht_student.base.HomeActivity;
import com.selvilia.ht_student.base.helper.ChildHelper;
import com.selvilia.ht_student.base.helper.MySPHelper;
import com.selvilia.ht_student.base.helper.dialog.DialogBtClickListener;
import com.selvilia.ht_student.base.helper.dialog.DialogHelper;
import com.selvilia.ht_student.base.ui.ClearEditText;
import com.selvilia.ht_student.base.webview.MyWebViewActivity;
import com.selvilia.ht_student.login.itf.LoginActInterface;
import com.selvilia.ht_student.login.pre.LoginActPre;
import com.rilixtech.widget.countrycodepicker.Country;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends BaseActivity<LoginActInterface, LoginActPre> implements LoginActInterface {

    private TextView tvToRegister;
    private ClearEditText etAccount, etPass;
    private CheckBox checkboxXy;
    private ImageView ivLeft;
    private CheckBox checkboxLoginEyes;
    private TextView tvSubmit;
    private CountryCodePicker countryCodeSelect;
    /**
     * Preference keys for the last successfully logged-in password and account, written by
     * loginSuccess and read by the password field's focus listener.
     */
    private String KEY_PAS = "key_pas";
    private String KEY_ACT = "key_act";
    private String account;
    private String passWord;
    private TextView tvServerSelect;

    @Override
    protected LoginActPre createPresenter() {
        return new LoginActPre(this);
    }

    @Override
    protected void initData() {
    }

    private void initFB() {
        ivLeft = fb(R.id.iv_left_login_view);
        etAccount = fb(R.id.et_account_login_act);
        etPass = fb(R.id.et_pass_login_act);
        checkboxLoginEyes = fb(R.id.checkbox_login_eyes);
        tvToRegister = fb(R.id.tv_to_register_login_act);
        tvSubmit = fb(R.id.tv_submit_login_act);
        checkboxXy = fb(R.id.checkbox_xy_select_login);
        countryCodeSelect = fb(R.id.country_code_select_qh_login_act22);
        tvServerSelect = fb(R.id.tv_select_server_login);
    }

    @Override
    protected void initView() {
        initFB();
        // Replaces the "1" default of phoneCode with the picker's initial country, so a login made
        // without touching the picker still sends a code.
        phoneCode = countryCodeSelect.getSelectedCountryCode();
        initServer();
    }

    private void initServer() {
        boolean haveServer = MySPHelper.isHaveServer();
        // The default, FORMAL_URL with index "1", is stored only when no server was chosen before;
        // an existing choice is left as it is.
        if (!haveServer) {
            SPUtils.getInstance().put("sp_server_selvilia", NetConstant.FORMAL_URL);
            SPUtils.getInstance().put("sp_server_selvilia_index", "1");
        }
        String spServerIndex = MySPHelper.getSPServerIndex();
        // Maps the stored index to a label; any value other than "1", "2" or "3" leaves the text
        // view as the layout set it.
        switch (spServerIndex) {
            case "1":
                tvServerSelect.setText(R.string.re_asia);
                break;
            case "2":
                tvServerSelect.setText(R.string.re_european);
                break;
            case "3":
                tvServerSelect.setText(R.string.re_americas);
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initSomeListener() {
        fb(R.id.tv_login_login_des).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        checkboxLoginEyes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The variation is combined with TYPE_CLASS_TEXT because an input type needs its
                // class bits; checked shows the password, unchecked masks it.
                etPass.setInputType(InputType.TYPE_CLASS_TEXT | (isChecked ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
            }
        });

        countryCodeSelect.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected(Country selectedCountry) {
                phoneCode = selectedCountry.getPhoneCode();
            }
        });
        etPass.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Autofill happens only on gaining focus, and only when a password was saved and
                // the trimmed account is non-empty and equals the saved account. For example,
                // saved "abc" with typed " abc " fills the field, while typed "abd" leaves it
                // untouched.
                if (hasFocus) {
                    String stringPass = SPUtils.getInstance().getString(KEY_PAS);
                    LogUtils.d("密码 获取了焦点： hasFocus==" + hasFocus);
                    account = String.valueOf(etAccount.getText()).trim();
                    if (TextUtils.isEmpty(stringPass)) {
                        return;
                    }
                    if (TextUtils.isEmpty(account)) {
                        return;
                    }
                    String stringAct = SPUtils.getInstance().getString(KEY_ACT);
                    if (!account.equals(stringAct)) {
                        return;
                    }
                    etPass.setText(stringPass);
                    LogUtils.d("设置密码");
                }
            }
        });

        tvToRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAct(LoginActivity.this, RegisterActivity.class);
            }
        });

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toLogin();

            }
        });

        fb(R.id.tv_fw_login_act).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startAct(LoginActivity.this, MyWebViewActivity.class, "param_url", "https://h5.vendor.example/app-h5/#/userAgreement", "title", getString(R.string.re_account_agreement));
                    }
                }
        );


        fb(R.id.tv_ys_login_act).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startAct(LoginActivity.this, MyWebViewActivity.class, "param_url", "https://h5.vendor.example/app-h5/#/privacyAnd", "title", getString(R.string.re_privacy_policy));
                    }
                }
        );

        fb(R.id.layout_select_server_login).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showServerSelectPick();
                    }
                }
        );
    }


    @Override
    public void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Starts as "1", but initView replaces it with the picker's selected code and each country
     * change updates it; toLogin rejects it only when it is empty.
     */
    private String phoneCode = "1";

    private void toLogin() {
        // Checks run in the order network, account, password, dialling code, agreement, and the
        // first failure stops the login. account and passWord are kept in fields so
        // onShouldChangeServer can resend them.
        if (!NetworkUtils.isConnected()) {
            showToast(getString(R.string.re_no_net));
            return;
        }
        account = String.valueOf(etAccount.getText()).trim();
        if (TextUtils.isEmpty(account)) {
            etAccount.setError(getString(R.string.please_input_account));
            return;
        }
        passWord = String.valueOf(etPass.getText()).trim();
        if (TextUtils.isEmpty(passWord)) {
            etPass.setError(getString(R.string.code_can_not_null));
            return;
        }
        if (TextUtils.isEmpty(phoneCode)) {
            showToast(getString(R.string.re_select_qh));
            return;
        }
        if (!checkboxXy.isChecked()) {
            showToast(getString(R.string.re_select_user_protocol));
            // The box is ticked for the user but the method still returns, so a second tap on
            // submit is needed.
            checkboxXy.setChecked(true);
            return;
        }
        mPresenter.loginPre(phoneCode, account, passWord);
    }

    @Override
    public void loginSuccess() {
        // Credentials are saved only here, so a failed attempt never replaces the pair that the
        // focus listener fills from.
        getChildDate();

        SPUtils.getInstance().put(KEY_PAS, passWord);
        SPUtils.getInstance().put(KEY_ACT, account);
    }

    @Override
    public void loginNoAccount() {
        // Registration opens after 2000 ms. This screen is not finished, so back from registration
        // returns here.
        ThreadUtils.runOnUiThreadDelayed(() -> {
            startAct(LoginActivity.this, RegisterActivity.class);
        }, 2000);

    }

    @Override
    public void onGetAccountsChildrenSuccess(List<AccountsChildBean.DataBean> dataBeanList) {
        // A null or empty child list sends the user to AddStSelectAct marked as coming from login;
        // otherwise HomeActivity opens with behavior 66, the same routing getChildDate uses.
        if (dataBeanList != null && dataBeanList.size() > 0) {
            startAct(LoginActivity.this, HomeActivity.class, "behavior", 66);
        } else {
            startAct(LoginActivity.this, AddStSelectAct.class, "from", "login");
        }

    }

    @Override
    public void onShouldChangeServer() {
        DialogHelper.showCommonDialog(this, getString(R.string.re_can_not_connect_server), new DialogBtClickListener() {
            @Override
            public void onRightClick() {
                // On confirm the region toggles: index "1" switches to the European server, while
                // "2" or "3" switches to the China one. The same credentials are then retried
                // through the presenter, and any other index retries without switching.
                String spServerIndex = MySPHelper.getSPServerIndex();
                switch (spServerIndex) {
                    case "1":
                        MySPHelper.setServerOutEuropean();
                        break;
                    case "2":
                    case "3":
                        MySPHelper.setServerChina();
                        break;
                }
                mPresenter.loginPre(phoneCode, account, passWord);
            }
        });
    }

    @Override
    public void loginFailure(String msg) {
        showToast2(msg);
    }

    @Override
    public void onGetInfoSuccess(AccountInfoBean bean) {
        int code = bean.getCode();
        // The push alias is set only when the info response code is 200; 123 is the sequence
        // number JPush returns in its alias callback.
        if (code == 200) {
            int action = 123;
            JPushInterface.setAlias(this, action, bean.getData().getPhone());
        }
    }

    private void showServerSelectPick() {
        final List<String> mList = new ArrayList<>();
        mList.add(getString(R.string.re_asia));
        mList.add(getString(R.string.re_european));
        mList.add(getString(R.string.re_america));
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tvServerSelect.setText(mList.get(options1));
                // Picker position maps to the stored index as 0→"1" with FORMAL_URL, and 1→"2" and
                // 2→"3", both with OVERSEAS_URL, matching the indices initServer reads.
                if (options1 == 0) {
                    SPUtils.getInstance().put("sp_server_selvilia", NetConstant.FORMAL_URL);
                    SPUtils.getInstance().put("sp_server_selvilia_index", "1");
                } else if (options1 == 1) {
                    SPUtils.getInstance().put("sp_server_selvilia", NetConstant.OVERSEAS_URL);
                    SPUtils.getInstance().put("sp_server_selvilia_index", "2");
                } else {
                    SPUtils.getInstance().put("sp_server_selvilia", NetConstant.OVERSEAS_URL);
                    SPUtils.getInstance().put("sp_server_selvilia_index", "3");
                }
                // Runs only after both preferences are written, so it sees the new index and URL
                // if it reads them.
                mPresenter.resetApiStores();

            }
        }).build();
        pvOptions.setPicker(mList);
        pvOptions.show();

    }


    @Override
    protected void initTopBar() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_layout;
    }

    /**
     * 获取儿童数据
     */
    private void getChildDate() {
        // On success the same routing as onGetAccountsChildrenSuccess applies; on failure only a
        // toast appears and the user stays on this screen.
        ChildHelper.getInstance().requestChildDate(new ChildHelper.RequestChildInterface() {
            @Override
            public void onSuccess(AccountsChildBean bean) {
                List<AccountsChildBean.DataBean> data = bean.getData();
                if (data != null && data.size() > 0) {
                    startAct(LoginActivity.this, HomeActivity.class, "behavior", 66);
                } else {
                    startAct(LoginActivity.this, AddStSelectAct.class, "from", "login");
                }
            }

            @Override
            public void onFailure() {
                showToast(getString(R.string.re_can_not_connect_server));
            }
        });
    }


}
