/*
 * Presenter for the order confirmation screen that loads the pay methods and the confirmation info
 * for a skuId, submits the purchase and fetches the pay result. Each request calls resetApiStores
 * first. Only the purchase opens and closes a loading indicator, and no reply is checked for its
 * code before it reaches the view. Failures of the three read requests produce no feedback.
 */
package com.selvilia.ht_student.home.pre;

import com.blankj.utilcode.util.GsonUtils;
import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.order.PayResultBean;
import com.pelbelor.lib_network.bean.order.PayResultStatusBean;
import com.pelbelor.lib_network.bean.order.PayWayBean;
import com.pelbelor.lib_network.bean.order.SureOrderInfoBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.pelbelor.lib_network.util.TranUtil;
import com.selvilia.ht_student.home.bean.BuyParams;
import com.selvilia.ht_student.home.itf.OrderSureActInterface;

public class OrderSureActPre extends BasePresenter<OrderSureActInterface> {
    /**
     * Target of all four success callbacks.
     */
    private OrderSureActInterface anInterface;

    public OrderSureActPre(OrderSureActInterface itf) {
        this.anInterface = itf;
    }

    /**
     * 获取支付方式
     */
    public void getPayWayPre() {
        resetApiStores();
        addSubscription(apiStores.requestGetPayWay(), new BaseHttpSubscriber<PayWayBean>() {
            @Override
            protected void onSuccess(PayWayBean data) {
                anInterface.onGetPayWaySuccess(data);
            }

            @Override
            protected void onFailure(ApiException e) {
            }
        });
    }

    public void getSureOrderInfoPre(int skuId) {
        resetApiStores();
        // skuId is sent as given; the reply bean is forwarded unchanged.
        addSubscription(apiStores.requestGetSureOrderInfo(skuId), new BaseHttpSubscriber<SureOrderInfoBean>() {
            @Override
            protected void onSuccess(SureOrderInfoBean data) {
                anInterface.onGetSureOrderInfoSuccess(data);
            }

            @Override
            protected void onFailure(ApiException e) {
            }
        });
    }

    /**
     * 付款
     */
    public void sureBuyPre(BuyParams buyParams) {
        resetApiStores();
        anInterface.showLoading("");
        // Unlike the detail and list presenters, no payType or position is passed back;
        // onPayOrderSuccess gets only the result bean.
        addSubscription(apiStores.requestBuy(TranUtil.translateJson(GsonUtils.toJson(buyParams))), new BaseHttpSubscriber<PayResultBean>() {
            @Override
            protected void onSuccess(PayResultBean data) {
                anInterface.hideLoading();
                anInterface.onPayOrderSuccess(data);
            }

            @Override
            protected void onFailure(ApiException e) {
                anInterface.hideLoading();
            }
        });
    }

    /**
     * 获取支付结果
     */
    public void getPayResultPre(int orderId) {
        resetApiStores();
        // Only the result bean goes to the view, without the order id that OrderFragPre passes
        // back.
        addSubscription(apiStores.requestGetPayResultStatus(orderId), new BaseHttpSubscriber<PayResultStatusBean>() {
            @Override
            protected void onSuccess(PayResultStatusBean data) {
                anInterface.onGetPayResultStatusSuccess(data);
            }

            @Override
            protected void onFailure(ApiException e) {
            }
        });
    }
}
