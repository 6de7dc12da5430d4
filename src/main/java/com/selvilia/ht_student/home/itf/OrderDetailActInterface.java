/*
 * Callbacks for an order detail screen. They cover the order's info, cancelling the purchase,
 * listing pay methods, paying again and checking the payment status. The pay-again callback also
 * passes an int type along with its result.
 */
package com.selvilia.ht_student.home.itf;

import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.bean.order.OrderDetailBean;
import com.pelbelor.lib_network.bean.order.PayResultBean;
import com.pelbelor.lib_network.bean.order.PayResultStatusBean;
import com.pelbelor.lib_network.bean.order.PayWayBean;
import com.selvilia.ht_student.base.itf.BaseInterface;

public interface OrderDetailActInterface extends BaseInterface {

    void onGetOrderDetailInfoSuccess(OrderDetailBean bean);

    void onCancelBuySuccess(BaseBean bean);

    void onGetPayWaySuccess(PayWayBean result);

    void onPayOrderAgainSuccess(PayResultBean result, int type);

    void onGetPayResultStatusSuccess(PayResultStatusBean result);
}
