/*
 * Drives the VIP purchase screen through six separate requests. They fetch payment methods, list
 * VIP cards, place an order from BuyParams, query the status of an order, check whether a VIP can
 * be opened, and fetch the result of opening it. Every method calls resetApiStores before building
 * its request, and each success callback forwards the reply to the matching view method, except
 * the order status query. Only placing an order and checking eligibility show a loading indicator.
 * Both of those hide it on success and on failure.
 */
package com.selvilia.ht_student.mine.pre2;

import com.blankj.utilcode.util.GsonUtils;
import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.order.PayResultBean;
import com.pelbelor.lib_network.bean.order.PayResultStatusBean;
import com.pelbelor.lib_network.bean.order.PayWayBean;
import com.pelbelor.lib_network.bean.read.OpenVipResultBean;
import com.pelbelor.lib_network.bean.read.StOpenVipBean;
import com.pelbelor.lib_network.bean.read.VipCardBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.pelbelor.lib_network.util.TranUtil;
import com.selvilia.ht_student.home.bean.BuyParams;
import com.selvilia.ht_student.mine.itf2.OpenVipActInterface;

public class OpenVipActPre extends BasePresenter<OpenVipActInterface> {
    private OpenVipActInterface anInterface;


    public OpenVipActPre(OpenVipActInterface anInterface) {
        super();
        this.anInterface = anInterface;
    }


    /**
     * Fetches the available payment methods without a loading indicator. A failure leaves the view
     * unchanged.
     */
    public void getPayWayPre() {
        resetApiStores();
        addSubscription(apiStores.requestGetPayWay(),
                new BaseHttpSubscriber<PayWayBean>() {
                    @Override
                    protected void onSuccess(PayWayBean bean) {
                        anInterface.onGetPayWaySuccess(bean);
                    }

                    @Override
                    protected void onFailure(ApiException e) {

                    }
                });
    }

    /**
     * Fetches the VIP cards on offer and passes the whole reply to the view. Like the payment
     * method request, it shows no loading and ignores failures.
     */
    public void getVipCardListPre() {
        resetApiStores();
        addSubscription(apiStores.requestGetVipCardList(),
                new BaseHttpSubscriber<VipCardBean>() {
                    @Override
                    protected void onSuccess(VipCardBean bean) {
                        anInterface.onGetVipCardListSuccess(bean);
                    }

                    @Override
                    protected void onFailure(ApiException e) {

                    }
                });
    }


    /**
     * BuyParams is serialized with Gson, so its field names become the JSON keys of the order. The
     * JSON string then goes through TranUtil.translateJson before the buy request. Loading is
     * hidden before onPayOrderSuccess runs, so the view regains control with the indicator already
     * gone.
     */
    public void sureBuyPre(BuyParams buyParams) {
        resetApiStores();
        anInterface.showLoading("");
        String json = GsonUtils.toJson(buyParams);
        addSubscription(apiStores.requestBuy(TranUtil.translateJson(json)), new BaseHttpSubscriber<PayResultBean>() {
            @Override
            protected void onSuccess(PayResultBean payResultBean) {
                anInterface.hideLoading();
                anInterface.onPayOrderSuccess(payResultBean);
            }

            @Override
            protected void onFailure(ApiException e) {
                anInterface.hideLoading();
            }
        });
    }

    /**
     * The order number is sent as an int. The reply is received, but its success handler passes
     * nothing to the view.
     */
    public void getPayResultPre(int orderNum) {
        resetApiStores();
        addSubscription(apiStores.requestGetPayResultStatus(orderNum),
                new BaseHttpSubscriber<PayResultStatusBean>() {
                    @Override
                    protected void onSuccess(PayResultStatusBean bean) {
                    }

                    @Override
                    protected void onFailure(ApiException e) {

                    }
                });
    }

    /**
     * Asks whether the VIP with the given id can be opened. Loading uses an empty message and is
     * hidden on both paths before any result reaches the view.
     */
    public void getIsCouldOpenVipPre(int vipId) {
        resetApiStores();
        anInterface.showLoading("");
        addSubscription(apiStores.requestGetIsCouldOpenVip(vipId),
                new BaseHttpSubscriber<StOpenVipBean>() {
                    @Override
                    protected void onSuccess(com.pelbelor.lib_network.bean.read.StOpenVipBean bean) {
                        anInterface.hideLoading();
                        anInterface.onGetIsCouldOpenVipSuccess(bean);
                    }

                    @Override
                    protected void onFailure(ApiException e) {
                        anInterface.hideLoading();
                    }
                });
    }


    /**
     * Fetches the outcome of opening the given VIP without showing loading. Only a successful
     * reply reaches the view.
     */
    public void getOpenVipResultPre(int vipId) {
        resetApiStores();
        addSubscription(apiStores.requestGetOpenVipResult(vipId),
                new BaseHttpSubscriber<OpenVipResultBean>() {
                    @Override
                    protected void onSuccess(OpenVipResultBean bean) {
                        anInterface.onGetOpenVipResultSuccess(bean);
                    }

                    @Override
                    protected void onFailure(ApiException e) {

                    }
                });
    }
}
