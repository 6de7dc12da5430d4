/*
 * Fetches the student's library one page at a time, sending the stored page with a fixed size of
 * 20, and passes the bean to MyBookLibFragInterface. The view drives paging through setPage before
 * each request.
 */
package com.selvilia.ht_student.read.pre;

import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.read.MyBookLibsListBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.selvilia.ht_student.read.itf.MyBookLibFragInterface;

/**
 * 我的书库--分页
 */
public class MyBookLibFragPre extends BasePresenter<MyBookLibFragInterface> {
    private MyBookLibFragInterface anInterface;
    private int page = 1;
    private int pageSize = 20;

    public MyBookLibFragPre(MyBookLibFragInterface anInterface) {
        this.anInterface = anInterface;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * 请求 我的书库表
     */
    public void getMyBookLibsListPre(int studentId) {
        // No loading indicator is shown here, but hideLoading runs on both outcomes and closes any
        // indicator the view opened.
        resetApiStores();
        addSubscription(apiStores.requestMyBookLibsList(page, pageSize, studentId), new BaseHttpSubscriber<MyBookLibsListBean>() {
            @Override
            protected void onSuccess(MyBookLibsListBean bean) {
                anInterface.hideLoading();
                anInterface.onMyBookLibsListBeanSuccess(bean);
            }

            @Override
            protected void onFailure(ApiException e) {
                anInterface.hideLoading();
            }
        });
    }
}
