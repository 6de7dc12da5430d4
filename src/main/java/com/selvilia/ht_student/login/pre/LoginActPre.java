/*
 * Presenter behind the login screen, which chains several requests after a successful login.
 * loginPre sends a JSON LoginParam with login type "patriarch". On code 200 it stores the returned
 * token under "token_dl", tells the view, and fires getAccountInfoPre and then tellServerPre.
 * Those run as independent subscriptions. getAccountsChildrenPre fetches sub-accounts and caches
 * the whole response as JSON under "account_child_info". Every request method except
 * getAccountInfoPre calls resetApiStores before using apiStores. Each method's callbacks end by
 * hiding the loading dialog.
 */
package com.selvilia.ht_student.login.pre;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.bean.login.LoginBean;
import com.pelbelor.lib_network.bean.login.getSt.AccountsChildBean;
import com.pelbelor.lib_network.bean.mine.account.AccountInfoBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.pelbelor.lib_network.exception.ExceptionEngine;
import com.pelbelor.lib_network.param.login.LoginParam;
import com.pelbelor.lib_network.util.TranUtil;
import com.selvilia.ht_student.login.itf.LoginActInterface;

/**
 * 登陆界面pre
 */
public class LoginActPre extends BasePresenter<LoginActInterface> {

    private LoginActInterface anInterface;

    public LoginActPre(LoginActInterface anInterface) {
        this.anInterface = anInterface;
    }


    /**
     *登陆pre
     */
    public void loginPre(String phoneCode, String phone, String pwd) {
        // apiStores is reset before this request is built. getAccountInfoPre, which this flow
        // calls later, does not reset and uses whatever apiStores then holds.
        resetApiStores();
        anInterface.showLoading("Loading...");
        LoginParam loginParam = new LoginParam();
        loginParam.setLoginType("patriarch");
        loginParam.setPhoneCode(phoneCode);
        loginParam.setPhone(phone);
        loginParam.setPwd(pwd);
        String string = GsonUtils.toJson(loginParam);
        addSubscription(apiStores.requestLogin(TranUtil.translateJson(string)), new BaseHttpSubscriber<LoginBean>() {
            @Override
            protected void onSuccess(LoginBean model) {
                anInterface.hideLoading();
                if (model.getCode() == 200) {
                    // The token is saved before loginSuccess and before the two follow-up
                    // requests, so anything they read from "token_dl" sees the new value.
                    SPUtils.getInstance().put("token_dl", model.getData());
                    anInterface.loginSuccess();
                    // getAccountInfoPre shows the loading dialog again after the hide above. The
                    // callbacks of both follow-up requests hide it, whichever finishes first.
                    getAccountInfoPre();
                    tellServerPre();
                } else {
                    // Any code other than 200 is passed to the view as a message, with no
                    // follow-up requests.
                    anInterface.loginFailure(model.getMsg());
                }
            }

            @Override
            protected void onFailure(ApiException e) {
                anInterface.hideLoading();
                // Error NETWORK_ERROR asks for a server switch only while the device reports a
                // connection; other errors, and NETWORK_ERROR while offline, just close the dialog.
                if (e.getCode() == ExceptionEngine.NETWORK_ERROR) {
                    // 提示切换服
                    if (NetworkUtils.isConnected()) {
                        anInterface.onShouldChangeServer();
                    }
                }
            }
        });
    }

    /**
     * 获取当前用户的所有子账号
     */
    public void getAccountsChildrenPre() {
        resetApiStores();
        anInterface.showLoading("Loading...");
        addSubscription(apiStores.requestGetChildrenOfAccount(), new BaseHttpSubscriber<AccountsChildBean>() {
            @Override
            protected void onSuccess(AccountsChildBean model) {
                if (model.getCode() == 200) {
                    // The view receives the list first. Then the complete response, including code
                    // and message, is serialized and stored, overwriting any earlier value under
                    // "account_child_info".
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

    /**
     * Loads the current account's info and saves its id under "user_id". The view is notified
     * before the code is checked.
     */
    public void getAccountInfoPre() {
        anInterface.showLoading("Loading...");
        addSubscription(apiStores.requestGetAccountInfo(), new BaseHttpSubscriber<AccountInfoBean>() {
            @Override
            protected void onSuccess(AccountInfoBean model) {
                // The view gets the model for every response code, including failures. Only code
                // 200 stores model.getData().getId().
                anInterface.onGetInfoSuccess(model);
                if (model.getCode() == 200) {
                    // 保存用户id
                    SPUtils.getInstance().put("user_id", model.getData().getId());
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

    public void tellServerPre() {
        resetApiStores();
        // The request body is translateJson applied to an empty string. This method shows no
        // dialog, but both callbacks still hide it, which closes the one opened by
        // getAccountInfoPre when this request finishes second.
        addSubscription(apiStores.requestTellServer(TranUtil.translateJson("")), new BaseHttpSubscriber<BaseBean>() {
            @Override
            protected void onSuccess(BaseBean model) {
                anInterface.hideLoading();
            }

            @Override
            protected void onFailure(ApiException e) {
                anInterface.hideLoading();
            }
        });
    }
}
