/*
 * Registration screen that collects an account, a password typed twice, a country dial code and
 * agreement consent, validates them locally, and asks the presenter to register. Once the server
 * confirms the registration, it logs in automatically with the same credentials. After login it
 * fetches the child list and opens HomeActivity if the list has entries, otherwise AddStSelectAct.
 * The fields phoneCode, account and passWord are set in toRegister and read again by the register
 * and login callbacks, so those callbacks rely on a submit having run first. The screen also lets
 * the user pick a server region, stores it in shared preferences and has the presenter reset its
 * API stores.
 */
package com.selvilia.ht_student.login;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.pelbelor.lib_network.bean.login.getSt.AccountsChildBean;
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
import com.selvilia.ht_student.login.itf.RegisterActInterface;
import com.selvilia.ht_student.login.pre.RegisterActPre;
import com.rilixtech.widget.countrycodepicker.Country;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import java.util.ArrayList;
import java.util.List;

public class RegisterActivity extends BaseActivity<RegisterActInterface, RegisterActPre> implements RegisterActInterface {

    /**
     * Replaced when listeners are set up by the picker's current selection, and again on each
     * country change; it is sent to the presenter as the dial code for both register and login.
     */
    private String phoneCode = "1";

    /**
     * Set by toRegister from the trimmed field text; onRegisterSuccess reuses it together with
     * passWord for the automatic login.
     */
    private String account;
    private String passWord;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_layout;
    }

    ClearEditText etAccount;
    ClearEditText etPass;
    CheckBox checkboxInputPsEyes;

    ClearEditText etSurePs;
    CheckBox checkboxSurePsRegisteEyes;

    CheckBox checkboxXy;
    CountryCodePicker countryCodeSelect;
    private TextView tvServerSelect;

    /**
     * Binds the views to the fields; initServer, called right after it, and the listener setup
     * both dereference these fields.
     */
    private void initFB() {
        etAccount = fb(R.id.et_account_login_act);
        etPass = fb(R.id.et_pass_login_act);
        checkboxInputPsEyes = fb(R.id.checkbox_login_eyes);
        etSurePs = fb(R.id.et_sure_ps_register_act);
        checkboxSurePsRegisteEyes = fb(R.id.checkbox_sure_ps_registe_eyes);
        checkboxXy = fb(R.id.checkbox_xy_select_login);
        countryCodeSelect = fb(R.id.country_code_select_qh_login_act);
        tvServerSelect = fb(R.id.tv_select_server_register);
    }

    @Override
    protected RegisterActPre createPresenter() {
        return new RegisterActPre(this);
    }

    @Override
    protected void initTopBar() {

    }

    /**
     * Maps the stored index to a region label: "1" gives Asia, "2" Europe and "3" America. Any
     * other value leaves the label from the layout. These are the same index strings the region
     * picker writes.
     */
    private void initServer() {
        String queryServer = MySPHelper.getSPServerIndex();
        switch (queryServer) {
            case "1":
                tvServerSelect.setText(getString(R.string.re_asia));
                break;
            case "2":
                tvServerSelect.setText(getString(R.string.re_european));
                break;
            case "3":
                tvServerSelect.setText(getString(R.string.re_america));
                break;
            default:
                break;
        }
    }

    @Override
    protected void initView() {
        initFB();
        initServer();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initSomeListener() {
        // Both this link and the next one just close the screen and return to the one below it.
        fb(R.id.tv_login_login_des).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RegisterActivity.this.finish();
            }
        });

        fb(R.id.tv_to_register_login_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RegisterActivity.this.finish();
            }
        });



        checkboxInputPsEyes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Both input types keep TYPE_CLASS_TEXT and only swap the variation, so checking
                // the box shows the characters and unchecking hides them again.
                etPass.setInputType(isChecked ?
                        (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                        : (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD));
            }
        });

        checkboxSurePsRegisteEyes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                etSurePs.setInputType(isChecked ?
                        (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                        : (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD));
            }
        });



        // Seeds phoneCode from the picker's initial country, so a different default country
        // overrides the "1" set on the field.
        phoneCode = countryCodeSelect.getSelectedCountryCode();
        countryCodeSelect.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected(Country selectedCountry) {
                phoneCode = selectedCountry.getPhoneCode();
            }
        });


        fb(R.id.tv_submit_login_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toRegister();
            }
        });

        fb(R.id.tv_fw_login_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the user agreement in the in-app web view, passing the URL and page title
                // as extras. The next handler does the same for the privacy policy.
                startAct(RegisterActivity.this, MyWebViewActivity.class, "param_url",
                        "https://activity.vendor.example/app-h5/#/userAgreement",
                        "title", getString(R.string.re_account_agreement));
            }
        });

        fb(R.id.tv_ys_login_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAct(RegisterActivity.this, MyWebViewActivity.class, "param_url",
                        "https://activity.vendor.example/app-h5/#/privacyAnd",
                        "title", getString(R.string.re_privacy_policy));
            }
        });

        fb(R.id.layout_select_server_register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showServerSelectPick();
            }
        });
    }

    @Override
    public void showLoading(String text) {
        showLoadingDialog(text);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }


    /**
     * 去注册
     */
    private void toRegister() {
        // Checks run in order and stop at the first failure with a toast: network, account,
        // password, length, confirmation, dial code, agreement. For example, a password of "abc12"
        // is non-empty but has length 5, so it is rejected by the length check.
        if (!NetworkUtils.isConnected()) {
            showToast(getString(R.string.re_no_net));
            return;
        }

        // Trimming means "  pass12 " is stored and sent as "pass12"; the confirmation is trimmed
        // the same way before the comparison.
        account = String.valueOf(etAccount.getText()).trim();
        if (TextUtils.isEmpty(account)) {
            showToast(getString(R.string.please_input_account));
            return;
        }
        passWord = String.valueOf(etPass.getText()).trim();
        if (TextUtils.isEmpty(passWord)) {
            showToast(getString(R.string.re_input_6_pass_word));
            return;
        }

        String surePs = String.valueOf(etSurePs.getText()).trim();
        if (TextUtils.isEmpty(passWord) || passWord.length() < 6) {
            showToast(getString(R.string.re_input_6_pass_word));
            return;
        }

        // The comparison is exact and case-sensitive, so "Pass12" and "pass12" do not match.
        if (!surePs.equals(passWord)) {
            showToast(getString(R.string.re_pass_word_not_consistent));
            return;
        }


        if (TextUtils.isEmpty(phoneCode)) {
            showToast(getString(R.string.re_select_qh));
            return;
        }

        if (!checkboxXy.isChecked()) {
            showToast(getString(R.string.re_select_user_protocol));
            return;
        }

        // The only place that starts registration; the result comes back through onRegisterSuccess
        // or onRegisteronFailure.
        mPresenter.registerAccountPre(phoneCode, account, passWord);

    }

    @Override
    public void onRegisterSuccess() {
        // Uses the values captured at submit time, so edits made to the fields after submitting do
        // not affect this login.
        mPresenter.loginPre(phoneCode, account, passWord);
    }

    @Override
    public void loginSuccess() {
        getChildDate();
    }

    @Override
    public void onGetAccountsChildrenSuccess(List<AccountsChildBean.DataBean> real) {
        // A null or empty list sends the user to AddStSelectAct with from set to "login"; at least
        // one entry opens HomeActivity with behavior 66.
        if (real != null && real.size() > 0) {
            startAct(RegisterActivity.this, HomeActivity.class, "behavior", 66);
        } else {
            startAct(RegisterActivity.this, AddStSelectAct.class, "from", "login");
        }
    }

    @Override
    public void onShouldChangeServer() {
        // Shows a common dialog asking the user to switch servers.
        DialogHelper.showCommonDialog(RegisterActivity.this, "找不到主机名的服务器，请切换服务器", new DialogBtClickListener() {
            @Override
            public void onRightClick() {

            }
        });
    }

    @Override
    public void onRegisteronFailure(String errMsg) {
        showToast2(errMsg);
    }

    @Override
    public void loginFailure(String msg) {
        showToast2(msg);
    }

    /**
     * The list order Asia, Europe, America gives positions 0, 1 and 2, which the selection
     * callback below maps to index strings.
     */
    private void showServerSelectPick() {

        List<String> mList = new ArrayList<>();
        mList.add(getString(R.string.re_asia));
        mList.add(getString(R.string.re_european));
        mList.add(getString(R.string.re_america));

        OptionsPickerView mPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tvServerSelect.setText(mList.get(options1));
                // Position 0 stores FORMAL_URL with index "1". Position 1 stores OVERSEAS_URL with
                // "2", and any other position stores OVERSEAS_URL with "3". Europe and America
                // share a URL, so only the index tells initServer which label to show.
                if (options1 == 0) {
                    //亚洲
                    SPUtils.getInstance().put("sp_server_selvilia", NetConstant.FORMAL_URL);
                    SPUtils.getInstance().put("sp_server_selvilia_index", "1");
                } else if (options1 == 1) {
                    //欧洲
                    SPUtils.getInstance().put("sp_server_selvilia", NetConstant.OVERSEAS_URL);
                    SPUtils.getInstance().put("sp_server_selvilia_index", "2");
                } else {
                    //美洲
                    SPUtils.getInstance().put("sp_server_selvilia", NetConstant.OVERSEAS_URL);
                    SPUtils.getInstance().put("sp_server_selvilia_index", "3");
                }
                // Runs after both preference writes, so the presenter resets once the new server
                // values are stored.
                mPresenter.resetApiStores();
            }
        }).build();
        mPickerView.setPicker(mList);
        mPickerView.show();
    }

    /**
     * 获取孩子数据用于确定继续流程
     */
    private void getChildDate() {
        // Routes the same way as onGetAccountsChildrenSuccess; on failure it only shows the
        // no-network toast and stays on this screen.
        ChildHelper.getInstance().requestChildDate(new ChildHelper.RequestChildInterface() {
            @Override
            public void onSuccess(AccountsChildBean mBean) {
                // A null data list is treated the same as an empty one.
                List<AccountsChildBean.DataBean> real = mBean.getData();
                if (real != null && real.size() > 0) {
                    startAct(RegisterActivity.this, HomeActivity.class, "behavior", 66);
                } else {
                    startAct(RegisterActivity.this, AddStSelectAct.class, "from", "login");
                }
            }

            @Override
            public void onFailure() {
                showToast(getString(R.string.re_no_net));
            }
        });

    }
}
