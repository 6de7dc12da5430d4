/*
 * Login screen callbacks for success or failure, no account, account info loaded, child list
 * loaded, and a prompt to switch server, each reporting a separate outcome.
 */
package com.selvilia.ht_student.login.itf;

import com.pelbelor.lib_network.bean.login.getSt.AccountsChildBean;
import com.pelbelor.lib_network.bean.mine.account.AccountInfoBean;
import com.selvilia.ht_student.base.itf.BaseInterface;

import java.util.List;

public interface LoginActInterface extends BaseInterface {

    void loginSuccess();

    void loginFailure(String errMsg);

    void loginNoAccount();

    void onGetInfoSuccess(AccountInfoBean mInfoBean);

    void onGetAccountsChildrenSuccess(List<AccountsChildBean.DataBean> real);

    void onShouldChangeServer();
}
