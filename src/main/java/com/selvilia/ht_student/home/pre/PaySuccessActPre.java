/*
 * Presenter for the payment-success screen; it only keeps the view passed to its constructor and
 * sends no requests.
 */
package com.selvilia.ht_student.home.pre;

import com.pelbelor.lib_network.BasePresenter;
import com.selvilia.ht_student.home.itf.PaySuccessActInterface;

public class PaySuccessActPre extends BasePresenter<PaySuccessActInterface> {


    private PaySuccessActInterface anInterface;

    public PaySuccessActPre(PaySuccessActInterface paySuccessActInterface) {
        this.anInterface = paySuccessActInterface;
    }
}
