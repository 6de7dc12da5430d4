/*
 * Presenter for a single order's detail screen that loads the pay methods and the order detail,
 * cancels the order, pays it again and fetches the pay result. Every method calls resetApiStores
 * before using apiStores and forwards each reply bean to the view without checking its code.
 * Failures are dropped without feedback, except that cancel and pay close the loading indicator
 * they opened. The cancel and pay bodies are serialized with Gson and passed through
 * TranUtil.translateJson before sending.
 */
package com.selvilia.ht_student.home.pre;

import com.blankj.utilcode.util.GsonUtils;
import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.bean.order.OrderDetailBean;
import com.pelbelor.lib_network.bean.order.PayResultBean;
import com.pelbelor.lib_network.bean.order.PayResultStatusBean;
import com.pelbelor.lib_network.bean.order.PayWayBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.pelbelor.lib_network.util.TranUtil;
import com.selvilia.ht_student.home.bean.BuyParams;
import com.selvilia.ht_student.home.bean.CancelOrderParams;
import com.selvilia.ht_student.home.itf.OrderDetailActInterface;

public class OrderDetailActPre extends BasePresenter<OrderDetailActInterface> {
    /**
     * Receives every result callback; assigned once in the constructor.
     */
    private OrderDetailActInterface anInterface;

    public OrderDetailActPre(OrderDetailActInterface itf) {
        this.anInterface = itf;
    }

    /**
     * 获取支付方式
     */
    public void getPayWayPre() {
        resetApiStores();
        // No loading indicator is used; the view is called only on success.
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

    public void getOrderDetailInfoPre(int orderId) {
        resetApiStores();
        // The order id goes into the request directly rather than through a JSON body.
        addSubscription(apiStores.requestGetOrderDetail(orderId), new BaseHttpSubscriber<OrderDetailBean>() {
            @Override
            protected void onSuccess(OrderDetailBean data) {
                anInterface.onGetOrderDetailInfoSuccess(data);
            }

            @Override
            protected void onFailure(ApiException e) {
            }
        });
    }

    /**
     * 取消订单
     */
    public void cancelBuyPre(int orderId) {
        resetApiStores();
        // Empty message for the indicator, as in the other order presenters.
        anInterface.showLoading("");
        // Only the id is set on CancelOrderParams before it is serialized.
        CancelOrderParams pm = new CancelOrderParams();
        pm.setId(orderId);
        addSubscription(apiStores.requestCancelOrder(TranUtil.translateJson(GsonUtils.toJson(pm))), new BaseHttpSubscriber<BaseBean>() {
            @Override
            protected void onSuccess(BaseBean data) {
                anInterface.hideLoading();
                anInterface.onCancelBuySuccess(data);
            }

            @Override
            protected void onFailure(ApiException e) {
                anInterface.hideLoading();
            }
        });
    }

    /**
     * 付款
     */
    public void sureBuyPre(BuyParams buyParams, int payType) {
        resetApiStores();
        anInterface.showLoading("");
        // buyParams is serialized as given; payType is not sent but is handed back unchanged to
        // onPayOrderAgainSuccess, so the view receives the method it passed in.
        addSubscription(apiStores.requestBuy(TranUtil.translateJson(GsonUtils.toJson(buyParams))), new BaseHttpSubscriber<PayResultBean>() {
            @Override
            protected void onSuccess(PayResultBean data) {
                anInterface.hideLoading();
                anInterface.onPayOrderAgainSuccess(data, payType);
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
        // One request per call; any repeated polling of the pay status has to be driven by the
        // caller.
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
