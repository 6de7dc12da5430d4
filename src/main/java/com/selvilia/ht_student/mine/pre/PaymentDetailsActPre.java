/*
 * Fetches one page of payment details for a class and passes the data to the view. The presenter
 * never advances the page itself, so the view sets page with setPage before each call to
 * getPaymentDetailsListPre. Each request uses the page and pageSize values held when it is built.
 */
package com.selvilia.ht_student.mine.pre;

import com.blankj.utilcode.util.ToastUtils;
import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.mine.PaymentDetailsListBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.selvilia.ht_student.mine.itf.PaymentDetailsActInterface;

public class PaymentDetailsActPre extends BasePresenter<PaymentDetailsActInterface> {

    /**
     * View that receives the loading state and the list.
     */
    private PaymentDetailsActInterface anInterface;
    /**
     * Pages count from 1, and only setPage changes this value. To load more rows, the caller sets
     * 2, 3 and so on before requesting again.
     */
    private int page = 1;
    private int pageSize = 20;


    public PaymentDetailsActPre(PaymentDetailsActInterface anInterface) {
        super();
        this.anInterface = anInterface;
    }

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

    public void getPaymentDetailsListPre(long classId) {
        anInterface.showLoading("Loading...");
        // The loading shown above is hidden on both success and failure. A reply code other than
        // 200 sends no data to the view and shows the server message as a short toast instead.
        addSubscription(apiStores.requestPaymentDetailsList(page, pageSize, classId),
                new BaseHttpSubscriber<PaymentDetailsListBean>() {
                    @Override
                    protected void onSuccess(PaymentDetailsListBean bean) {
                        if (bean.getCode() == 200) {
                            anInterface.onGetPaymentDetailsListSuccess(bean.getData());
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                        anInterface.hideLoading();
                    }

                    @Override
                    protected void onFailure(ApiException e) {
                        anInterface.hideLoading();
                    }
                });
    }

}
