/*
 * Callbacks for an order list screen. The cancel, pay-again and status results also carry ints
 * such as the list position and the pay type, so the receiver can match each result to the order
 * row it belongs to.
 */
package com.selvilia.ht_student.home.itf;

import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.bean.order.OrderListBean;
import com.pelbelor.lib_network.bean.order.PayResultBean;
import com.pelbelor.lib_network.bean.order.PayResultStatusBean;
import com.pelbelor.lib_network.bean.order.PayWayBean;
import com.selvilia.ht_student.base.itf.BaseInterface;

public interface OrderFragInterface extends BaseInterface {
    void onGetOrderListSuccess(OrderListBean result);
    void onCancelBuySuccess(BaseBean result,int position);
    void onGetPayWaySuccess(PayWayBean result);
    void onPayOrderAgainSuccess(PayResultBean result,int position,int payType);
    void onGetPayResultStatusSuccess(PayResultStatusBean result,int type);
}
