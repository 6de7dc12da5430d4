/*
 * Presenter that fetches a student's monthly reports page by page and hands each page's data to
 * the view. The caller sets page and pageSize through the setters before calling
 * getMonthReportListPre, which reads them when it builds the request; nothing here moves on to the
 * next page.
 */
package com.selvilia.ht_student.study.pre;

import com.blankj.utilcode.util.ToastUtils;
import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.study.MonthReportBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.selvilia.ht_student.study.itf.MonthReportActInterface;

public class MonthReportActPre extends BasePresenter<MonthReportActInterface> {
    private MonthReportActInterface anInterface;

    public MonthReportActPre(MonthReportActInterface anInterface) {
        this.anInterface = anInterface;
    }

    /**
     * Defaults to page 1 with 20 rows, which is what a first call sends unless a setter runs
     * before it.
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

    public void getMonthReportListPre(int stuUid) {
        anInterface.showLoading("Loading...");
        addSubscription(apiStores.requestMonthReportList(page, pageSize, stuUid),
                new BaseHttpSubscriber<MonthReportBean>() {
            @Override
            protected void onSuccess(MonthReportBean monthReportBean) {
                    // Only data from a 200 response reaches the view; other codes show the server
                    // message as a short toast and produce no callback.
                    if (monthReportBean.getCode() == 200) {
                        anInterface.onGetMonthReportListSuccess(monthReportBean.getData());
                    } else {
                        ToastUtils.showShort(monthReportBean.getMsg());
                    }
                anInterface.hideLoading();
            }

            @Override
            protected void onFailure(ApiException e) {
                // A transport failure only hides the indicator; the view gets no callback and no
                // message.
                anInterface.hideLoading();
            }
        });

    }

}
