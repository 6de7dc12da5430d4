/*
 * Callbacks for the order confirmation screen. They deliver the order summary, the available pay
 * methods, the result of placing the payment, and its status.
 */
package com.selvilia.ht_student.home.itf;

import com.pelbelor.lib_network.bean.order.PayResultBean;
import com.pelbelor.lib_network.bean.order.PayResultStatusBean;
import com.pelbelor.lib_network.bean.order.PayWayBean;
import com.pelbelor.lib_network.bean.order.SureOrderInfoBean;
import com.selvilia.ht_student.base.itf.BaseInterface;

public interface OrderSureActInterface extends BaseInterface {
    void onGetSureOrderInfoSuccess(SureOrderInfoBean result);

    void onGetPayWaySuccess(PayWayBean result);

    void onPayOrderSuccess(PayResultBean result);

    void onGetPayResultStatusSuccess(PayResultStatusBean result);
}
