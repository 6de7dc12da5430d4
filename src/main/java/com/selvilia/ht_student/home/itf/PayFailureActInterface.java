/*
 * Callbacks for the payment failure screen, receiving a payment status result and the result of a
 * repeated payment.
 */
package com.selvilia.ht_student.home.itf;

import com.pelbelor.lib_network.bean.order.PayResultBean;
import com.pelbelor.lib_network.bean.order.PayResultStatusBean;
import com.selvilia.ht_student.base.itf.BaseInterface;

public interface PayFailureActInterface extends BaseInterface {

    void onGetPayResultStatusSuccess(PayResultStatusBean result);
    void onPayOrderSuccess(PayResultBean result);
}
