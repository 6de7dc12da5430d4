/*
 * Fetches one page of the children in a class, filtered by title status and status, for the
 * statistics detail screen. Paging state lives in the page and pageSize fields, which the caller
 * sets through the setters before each call. The request reads both fields at the moment
 * getClassStaticsDetailList runs.
 */
package com.selvilia.ht_student.mine.pre;

import com.blankj.utilcode.util.ToastUtils;
import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.mine.ClassStaticsDetailListBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.selvilia.ht_student.mine.itf.ClassStatisticsDetailActInterface;

/**
 * 班级统计详情界面的纯逻辑
 */

public class ClassStatisticsDetailActPre extends BasePresenter<ClassStatisticsDetailActInterface> {
    private ClassStatisticsDetailActInterface anInterface;

    /**
     * Page number sent with the next request, starting at 1. Nothing in this class advances it, so
     * setPage(2) followed by a call requests page 2 with the default size of 20.
     */
    private int page = 1;
    private int pageSize = 20;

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

    public ClassStatisticsDetailActPre(ClassStatisticsDetailActInterface classStatisticsDetailActInterface) {
        this.anInterface = classStatisticsDetailActInterface;
    }

    //根据classId，title_status查询对应班级下的孩子信息
    public void getClassStaticsDetailList(long classId, int titleStatus, int status) {
        anInterface.showLoading("Loading...");
        addSubscription(apiStores.requestClassStaticsDetailList(page, pageSize, classId, titleStatus, status), new BaseHttpSubscriber<ClassStaticsDetailListBean>() {
            @Override
            protected void onSuccess(ClassStaticsDetailListBean classStaticsDetailListBean) {
                if (classStaticsDetailListBean.getCode() == 200) {
                    // Only the data part of the reply reaches the view; on any non-200 code the
                    // server message is toasted instead.
                    anInterface.onGetClassStaticsDetailListSuccess(classStaticsDetailListBean.getData());
                } else {
                    ToastUtils.showShort(classStaticsDetailListBean.getMsg());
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
