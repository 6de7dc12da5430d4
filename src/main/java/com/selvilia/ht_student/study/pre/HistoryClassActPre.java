/*
 * Presenter that loads a student's past classes one page at a time and hands each page's data to
 * the view. Paging lives in page and pageSize, which the caller changes through the setters before
 * calling getHistoryClassListPre; the presenter reads them at request time and never advances them
 * itself. Only a 200 response reaches the view, and the loading indicator is closed on every
 * outcome.
 */
package com.selvilia.ht_student.study.pre;

import com.blankj.utilcode.util.ToastUtils;
import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.home.HistoryClassBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.selvilia.ht_student.study.itf.HistoryClassActInterface;

public class HistoryClassActPre extends BasePresenter<HistoryClassActInterface> {
    private HistoryClassActInterface anInterface;

    public HistoryClassActPre(HistoryClassActInterface anInterface) {
        this.anInterface=anInterface;
    }

    /**
     * Starts at 1 and is sent unchanged with every request until the caller sets another value;
     * with the default size, a first call asks for page 1 of 20 rows.
     */
    private int page =1;
    private int pageSize =20;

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

    public void getHistoryClassListPre(int stuUid,String courseStatus) {
        anInterface.showLoading("Loading...");
        // Arguments go out in the order page, pageSize, student id, then the fixed status "2".
        addSubscription(apiStores.requestHistoryClassList(page, pageSize, stuUid, "2"),
                new BaseHttpSubscriber<HistoryClassBean>() {
            @Override
            protected void onSuccess(HistoryClassBean historyClassBean) {
                    if (historyClassBean.getCode()==200) {
                        anInterface.onGetHistoryClassListSuccess(historyClassBean.getData());
                    }else {
                        ToastUtils.showShort(historyClassBean.getMsg());
                    }
                // Called after both branches so the loading indicator shown above closes for any
                // response code; a non-200 code only shows the server message as a short toast.
                anInterface.hideLoading();
            }

            @Override
            protected void onFailure(ApiException e) {
                anInterface.hideLoading();
            }
        });

    }

}
