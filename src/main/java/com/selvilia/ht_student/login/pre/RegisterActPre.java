/*
 * Presenter for the registration screen, offering registration, login and sub-account loading.
 * registerAccountPre serializes phone, country code, password and a millisecond timestamp. It
 * reports success or the server message to the view. loginPre sends the same "patriarch" login as
 * LoginActPre, but does not reset apiStores or chain further requests. getAccountsChildrenPre
 * caches the sub-account response under "account_child_info". A NETWORK_ERROR on registration or
 * login asks the view to offer a server switch, without checking connectivity.
 */
package com.selvilia.ht_student.login.pre;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.bean.login.LoginBean;
import com.pelbelor.lib_network.bean.login.getSt.AccountsChildBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.pelbelor.lib_network.exception.ExceptionEngine;
import com.pelbelor.lib_network.param.login.LoginParam;
import com.pelbelor.lib_network.param.login.RegisterParam;
import com.pelbelor.lib_network.util.TranUtil;
import com.selvilia.ht_student.login.itf.RegisterActInterface;

public class RegisterActPre extends BasePresenter<RegisterActInterface> {
    private RegisterActInterface anInterface;
    public RegisterActPre(RegisterActInterface anInterface) {
        this.anInterface = anInterface;
    }

    /**
     * 注册账号
     */
    public void registerAccountPre(String countryCode, String phone, String pwd) {
        anInterface.showLoading("Loading...");
        RegisterParam registerParam = new RegisterParam();
        registerParam.setPhone(phone);
        registerParam.setPhoneCode(countryCode);
        registerParam.setPwd(pwd);
        // The timestamp is the current epoch time in milliseconds as a decimal string; for example
        // 1234 becomes "1234".
        registerParam.setTimeStamp(String.valueOf(System.currentTimeMillis()));
        String string = GsonUtils.toJson(registerParam);
        addSubscription(apiStores.requestRegisterAccount(TranUtil.translateJson(string)), new BaseHttpSubscriber<BaseBean>() {
            @Override
            protected void onSuccess(BaseBean model) {
                anInterface.hideLoading();
                // getCode returns a boxed number here and intValue unboxes it, so a response with
                // no code would throw a NullPointerException at this comparison.
                if (model.getCode().intValue() == 200) {
                    anInterface.onRegisterSuccess();
                } else {
                    anInterface.onRegisteronFailure(model.getMsg());
                }
            }

            @Override
            protected void onFailure(ApiException e) {
                anInterface.hideLoading();
                // Unlike LoginActPre, error NETWORK_ERROR asks for a server switch without
                // checking connectivity.
                if (e.getCode() == ExceptionEngine.NETWORK_ERROR) {
                    //接口返回
                    // 提示切换服
                    anInterface.onShouldChangeServer();
                }
            }
        });
    }

    /**
     * 登陆
     */
    public void loginPre(String countryCode, String phone, String pwd) {
        // Unlike LoginActPre.loginPre, this does not call resetApiStores, so the request uses
        // apiStores as it currently stands.
        anInterface.showLoading("Loading...");
        LoginParam loginParam = new LoginParam();
        loginParam.setLoginType("patriarch");
        loginParam.setPhoneCode(countryCode);
        loginParam.setPhone(phone);
        loginParam.setPwd(pwd);
        String string = GsonUtils.toJson(loginParam);
        addSubscription(apiStores.requestLogin(TranUtil.translateJson(string)), new BaseHttpSubscriber<LoginBean>() {
            @Override
            protected void onSuccess(LoginBean model) {
                if (model.getCode() == 200) {
                    // loginSuccess runs before the token is stored, so anything it reads from
                    // "token_dl" synchronously still sees the previous value.
                    anInterface.loginSuccess();
                    SPUtils.getInstance().put("token_dl", model.getData());

                } else {
                    anInterface.loginFailure(model.getMsg());
                }
                // Here the dialog is hidden after the branch, so the view's callback runs while
                // the dialog is still showing.
                anInterface.hideLoading();
            }

            @Override
            protected void onFailure(ApiException e) {
                anInterface.hideLoading();
                // Any other error code only closes the dialog.
                if (e.getCode() == ExceptionEngine.NETWORK_ERROR) {
                    //接口返回
                    // 提示切换服
                    anInterface.onShouldChangeServer();
                }
            }
        });
    }


    /**
     * 获取子账号
     */
    public void getAccountsChildrenPre() {
        // Same flow as LoginActPre.getAccountsChildrenPre, but without resetting apiStores first.
        anInterface.showLoading("Loading...");
        addSubscription(apiStores.requestGetChildrenOfAccount(), new BaseHttpSubscriber<AccountsChildBean>() {
            @Override
            protected void onSuccess(AccountsChildBean model) {
                if (model.getCode() == 200) {
                    anInterface.onGetAccountsChildrenSuccess(model.getData());
                    // 存储子账号信息
                    String string = GsonUtils.toJson(model);
                    SPUtils.getInstance().put("account_child_info", string);
                } else {
                    ToastUtils.showShort(model.getMsg());
                }
                anInterface.hideLoading();
            }

            @Override
            protected void onFailure(ApiException e) {
                anInterface.hideLoading();
            }
        });
    }

}
