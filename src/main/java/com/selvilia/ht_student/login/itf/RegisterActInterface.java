/*
 * Callbacks implemented by RegisterActivity: register success or failure, the follow-up login's
 * success or failure, the child list, and a server-switch prompt.
 */
package com.selvilia.ht_student.login.itf;

import com.pelbelor.lib_network.bean.login.getSt.AccountsChildBean;
import com.selvilia.ht_student.base.itf.BaseInterface;

import java.util.List;

public interface RegisterActInterface extends BaseInterface {

    void onRegisterSuccess();

    void loginSuccess();

    void loginFailure(String errMsg);

    void onRegisteronFailure(String errMsg);

    void onGetAccountsChildrenSuccess(List<AccountsChildBean.DataBean> mData);

    void onShouldChangeServer();
}
