/*
 * Adds to BaseInterface five callbacks, each handed one whole bean: VipCardBean, PayWayBean,
 * PayResultBean, OpenVipResultBean or StOpenVipBean. The interface itself ties none of them to
 * another, so it enforces no order among them.
 */
package com.selvilia.ht_student.mine.itf2;

import com.pelbelor.lib_network.bean.order.PayResultBean;
import com.pelbelor.lib_network.bean.order.PayWayBean;
import com.pelbelor.lib_network.bean.read.OpenVipResultBean;
import com.pelbelor.lib_network.bean.read.StOpenVipBean;
import com.pelbelor.lib_network.bean.read.VipCardBean;
import com.selvilia.ht_student.base.itf.BaseInterface;

public interface OpenVipActInterface extends BaseInterface {
    void onGetVipCardListSuccess(VipCardBean vipCardBean);
    void onGetPayWaySuccess(PayWayBean payWayBean);
    void onPayOrderSuccess(PayResultBean resultBean);
    void onGetOpenVipResultSuccess(OpenVipResultBean resultBean);
    void onGetIsCouldOpenVipSuccess(StOpenVipBean stOpenVipBean);
}
