/*
 * Requests the detail list for one statistics cycle of a class and passes the whole reply to the
 * view. Paging values live in this presenter and default to page 1 with 200 rows. The caller
 * changes them through the setters before calling getClassStaticsDetailList.
 */
package com.selvilia.ht_student.mine.pre2;

import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.mine.ClassStaticsDetailListBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.selvilia.ht_student.mine.itf2.CycleDetailActInterface;

public class CycleDetailActPre extends BasePresenter<CycleDetailActInterface> {
    private CycleDetailActInterface anInterface;
    private int page = 1;
    /**
     * Defaults to 200 rows per page, unlike the 20 used by the other list presenters. Most cycles
     * may therefore arrive in a single page.
     */
    private int pageSize = 200;


    public CycleDetailActPre(CycleDetailActInterface anInterface) {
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


    /**
     * @param classId    班级id
     * @param cycleType  周期类型
     * @param cycleIndex 周期序号
     */

    public void getClassStaticsDetailList(final long classId, int cycleType, int cycleIndex) {
        anInterface.showLoading("Loading...");
        // The cycle type and cycle index go into the request unchanged after the paging values,
        // and the last argument is fixed at 2. The reply's code is not checked here, so the view
        // receives every successful reply and must judge it itself.
        addSubscription(apiStores.requestCycleDetailList(page, pageSize, classId, cycleType,
                cycleIndex, 2), new BaseHttpSubscriber<ClassStaticsDetailListBean>() {
            @Override
            protected void onSuccess(ClassStaticsDetailListBean bean) {
                anInterface.onGetCycleDetailListSuccess(bean);
                anInterface.hideLoading();
            }

            @Override
            protected void onFailure(ApiException e) {
                anInterface.hideLoading();
            }
        });
    }

}
