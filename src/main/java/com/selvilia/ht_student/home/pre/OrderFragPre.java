/*
 * Presenter for the order list page that adds paging and row positions to the same pay-way,
 * cancel, pay and pay-result flow as the detail presenter. getOrderListPre reads page and pageSize
 * at request time, and the presenter never changes page itself, so the caller must move it with
 * setPage to load another page. Cancel and pay pass the list position back with their result, and
 * the pay-result callback gets the order id back, letting the view update the matching row.
 */
package com.selvilia.ht_student.home.pre;

import com.blankj.utilcode.util.GsonUtils;
import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.bean.order.OrderListBean;
import com.pelbelor.lib_network.bean.order.PayResultBean;
import com.pelbelor.lib_network.bean.order.PayResultStatusBean;
import com.pelbelor.lib_network.bean.order.PayWayBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.pelbelor.lib_network.util.TranUtil;
import com.selvilia.ht_student.home.bean.BuyParams;
import com.selvilia.ht_student.home.bean.CancelOrderParams;
import com.selvilia.ht_student.home.itf.OrderFragInterface;

public class OrderFragPre extends BasePresenter<OrderFragInterface> {
    private OrderFragInterface anInterface;
    /**
     * Starts at 1; nothing in this class increments it.
     */
    private int page = 1;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Rows per request, default 20; declared after its accessors but still initialized before the
     * constructor body runs.
     */
    private int pageSize = 20;

    public OrderFragPre(OrderFragInterface itf) {
        this.anInterface = itf;
    }

    /**
     * 获取支付方式
     */
    public void getPayWayPre() {
        resetApiStores();
        // Pay methods go to the view on success; failures produce nothing.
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

    /**
     * 获取订单列表
     *
     * @param payStatus  支付状态
     * @param courseType 课程类型
     */
    public void getOrderListPre(int payStatus, int courseType) {
        resetApiStores();
        // Example: after setPage(3) with the default pageSize, the request carries page 3 and size
        // 20 along with the two filters; replies reach the view without a code check, and failures
        // are ignored.
        addSubscription(apiStores.requestGetOrderList(page, pageSize, payStatus, courseType), new BaseHttpSubscriber<OrderListBean>() {
            @Override
            protected void onSuccess(OrderListBean data) {
                anInterface.onGetOrderListSuccess(data);
            }

            @Override
            protected void onFailure(ApiException e) {
            }
        });
    }

    /**
     * 取消订单
     */
    public void cancelBuyPre(int orderId, int position) {
        // position is not sent; the callback captures it and returns it with the result.
        resetApiStores();
        anInterface.showLoading("");
        CancelOrderParams pm = new CancelOrderParams();
        pm.setId(orderId);
        addSubscription(apiStores.requestCancelOrder(TranUtil.translateJson(GsonUtils.toJson(pm))), new BaseHttpSubscriber<BaseBean>() {
            @Override
            protected void onSuccess(BaseBean data) {
                anInterface.hideLoading();
                anInterface.onCancelBuySuccess(data, position);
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
    public void sureBuyPre(BuyParams buyParams, int payType, int position) {
        // payType and position are both passed back to onPayOrderAgainSuccess; only buyParams is
        // sent.
        resetApiStores();
        anInterface.showLoading("");
        addSubscription(apiStores.requestBuy(TranUtil.translateJson(GsonUtils.toJson(buyParams))), new BaseHttpSubscriber<PayResultBean>() {
            @Override
            protected void onSuccess(PayResultBean data) {
                anInterface.hideLoading();
                anInterface.onPayOrderAgainSuccess(data, payType, position);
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
        // orderId is returned with the status so the view can match the reply to its order.
        resetApiStores();
        addSubscription(apiStores.requestGetPayResultStatus(orderId), new BaseHttpSubscriber<PayResultStatusBean>() {
            @Override
            protected void onSuccess(PayResultStatusBean data) {
                anInterface.onGetPayResultStatusSuccess(data, orderId);
            }

            @Override
            protected void onFailure(ApiException e) {
            }
        });
    }
}
