/*
 * Adds to BaseInterface two callbacks, each handed the inner DataBean of its bean:
 * InviteNumberBean for one and InviteListBean for the other.
 */
package com.selvilia.ht_student.mine.itf;

import com.pelbelor.lib_network.bean.mine.invite.InviteListBean;
import com.pelbelor.lib_network.bean.mine.invite.InviteNumberBean;
import com.selvilia.ht_student.base.itf.BaseInterface;

public interface MyInviteActInterface extends BaseInterface {
    void onGetInviteNumberSuccess(InviteNumberBean.DataBean dataBean);
    void onGetInviteListSuccess(InviteListBean.DataBean dataBean);
}
