/*
 * Adds to BaseInterface one callback receiving an already unwrapped list of
 * AccountsChildBean.DataBean entries.
 */
package com.selvilia.ht_student.mine.itf;

import com.pelbelor.lib_network.bean.login.getSt.AccountsChildBean;
import com.selvilia.ht_student.base.itf.BaseInterface;

import java.util.List;

public interface MyStudentsActInterface extends BaseInterface {
    void onGetAccountsChildrenSuccess(List<AccountsChildBean.DataBean> list);
}
