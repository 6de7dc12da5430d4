/*
 * Adds to BaseInterface four callbacks; one takes a plain BaseBean, one a CodeNumberBean.DataBean,
 * and two take lists of DataBean entries.
 */
package com.selvilia.ht_student.mine.itf;

import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.bean.login.getSt.AccountsChildBean;
import com.pelbelor.lib_network.bean.mine.code.CodeCouldQueryBean;
import com.pelbelor.lib_network.bean.mine.code.CodeNumberBean;
import com.selvilia.ht_student.base.itf.BaseInterface;

import java.util.List;

public interface MyCodeActInterface extends BaseInterface {
    void onExchangeCourseSuccess(BaseBean baseBean);
    void onGetAccountCodeSuccess(CodeNumberBean.DataBean dataBean);
    void onGetCodeCouldQuerySuccess(List<CodeCouldQueryBean.DataBean> list);
    /**
     * Matches the signature in ClassStatisticsActInterface and MyStudentsActInterface exactly.
     */
    void onGetAccountsChildrenSuccess(List<AccountsChildBean.DataBean> list);
}
