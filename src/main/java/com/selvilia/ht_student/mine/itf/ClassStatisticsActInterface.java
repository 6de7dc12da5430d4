/*
 * Adds to BaseInterface two independent callbacks, one receiving a whole ClassStaticsBean.
 */
package com.selvilia.ht_student.mine.itf;

import com.pelbelor.lib_network.bean.login.getSt.AccountsChildBean;
import com.pelbelor.lib_network.bean.mine.ClassStaticsBean;
import com.selvilia.ht_student.base.itf.BaseInterface;

import java.util.List;

public interface ClassStatisticsActInterface extends BaseInterface {
    void onClassStaticsSuccess(ClassStaticsBean classStaticsBean);
    /**
     * Receives the already unwrapped list of DataBean entries, not the AccountsChildBean wrapper.
     */
    void onGetAccountsChildrenSuccess(List<AccountsChildBean.DataBean> list);
}
