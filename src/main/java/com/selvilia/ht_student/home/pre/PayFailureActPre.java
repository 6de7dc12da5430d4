/*
 * Presenter that sends a purchase request and queries payment status, reporting the results to the
 * view it was given. sureBuyPre turns BuyParams into JSON with Gson, passes it through
 * TranUtil.translateJson, and shows a loading dialog that is hidden on success and on failure.
 * getPayResultPre asks for the status of one order id and reports only successful answers.
 */
package com.selvilia.ht_student.home.pre;

import com.blankj.utilcode.util.GsonUtils;
import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.order.PayResultBean;
import com.pelbelor.lib_network.bean.order.PayResultStatusBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.pelbelor.lib_network.util.TranUtil;
import com.selvilia.ht_student.home.bean.BuyParams;
import com.selvilia.ht_student.home.itf.PayFailureActInterface;

public class PayFailureActPre extends BasePresenter<PayFailureActInterface> {

    /**
     * Set once in the constructor and dereferenced by every callback, so a null view fails on the
     * first response.
     */
    private PayFailureActInterface anInterface;

    public PayFailureActPre(PayFailureActInterface payFailureActInterface) {
        this.anInterface = payFailureActInterface;
    }

    public void sureBuyPre(BuyParams params) {
        resetApiStores();
        anInterface.showLoading("");

        addSubscription(apiStores.requestBuy(TranUtil.translateJson(GsonUtils.toJson(params))), new BaseHttpSubscriber<PayResultBean>() {
            @Override
            protected void onSuccess(PayResultBean s) {
                anInterface.hideLoading();
                anInterface.onPayOrderSuccess(s);
            }

            @Override
            protected void onFailure(ApiException e) {
                anInterface.hideLoading();
            }
        });
    }

    public void getPayResultPre(int orderId) {
        resetApiStores();
        addSubscription(apiStores.requestGetPayResultStatus(orderId), new BaseHttpSubscriber<PayResultStatusBean>() {
            @Override
            protected void onSuccess(PayResultStatusBean s) {
                anInterface.onGetPayResultStatusSuccess(s);
            }

            // Errors are dropped here, so the view gets no call when the status query fails.
            @Override
            protected void onFailure(ApiException e) {

            }
        });
    }
}
