/*
 * Adds to BaseInterface three separate callbacks, each handed one bean: the inner DataBean of
 * AccountInfoBean, a MsgNumberBean, and a HomeWorkTitleStatusBean.
 */
package com.selvilia.ht_student.mine.itf;

import com.pelbelor.lib_network.bean.mine.account.AccountInfoBean;
import com.pelbelor.lib_network.bean.mine.homework.HomeWorkTitleStatusBean;
import com.pelbelor.lib_network.bean.mine.msg.MsgNumberBean;
import com.selvilia.ht_student.base.itf.BaseInterface;

public interface MineFragInterface extends BaseInterface {
    void onGetAccountInfoSuccess(AccountInfoBean.DataBean dataBean);
    void onGetMsgNumberSuccess(MsgNumberBean msgNumberBean);
    /**
     * Same name and parameter type as in HomeWorkActInterface, so one implementation can satisfy
     * both.
     */
    void onGetHomeWorkTitleStatusSuccess(HomeWorkTitleStatusBean statusBean);
}
