/*
 * Loads the full book category list and pages of books for one category, passing each result to
 * ClassificationActInterface. Category books are requested with the stored page and a fixed
 * pageSize of 20; for example, page 3 sends page=3 and pageSize=20. The view moves between pages
 * with setPage.
 */
package com.selvilia.ht_student.read.pre;

import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.read.BookAllClassesBean;
import com.pelbelor.lib_network.bean.read.ClassificationActBookListBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.selvilia.ht_student.read.itf.ClassificationActInterface;

public class ClassificationActPre extends BasePresenter<ClassificationActInterface> {
    private ClassificationActInterface anInterface;
    private int page = 1;
    private int pageSize = 20;

    public ClassificationActPre(ClassificationActInterface anInterface) {
        this.anInterface = anInterface;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * 获取图书所有分类表
     */
    public void getBookAllClassesPre() {
        // The category list request shows no loading itself but hides it on either outcome.
        resetApiStores();
        addSubscription(apiStores.requestBookAllClasses(), new BaseHttpSubscriber<BookAllClassesBean>() {
            @Override
            protected void onSuccess(BookAllClassesBean bean) {
                anInterface.hideLoading();
                anInterface.onGetBookAllClassesBeanSuccess(bean);
            }

            @Override
            protected void onFailure(ApiException e) {
                anInterface.hideLoading();
            }
        });
    }

    /**
     * 根据分类id获取图书
     */
    public void getBookListPre(int classId) {
        // This method does not reset page, so switching to another class id keeps the old page
        // number unless setPage(1) is called first.
        resetApiStores();
        anInterface.showLoading("Loading...");
        addSubscription(apiStores.requestBookFromClasses(page, pageSize, classId), new BaseHttpSubscriber<ClassificationActBookListBean>() {
            @Override
            protected void onSuccess(ClassificationActBookListBean bean) {
                anInterface.hideLoading();
                anInterface.onGetBookListFromClassesSuccess(bean);
            }

            @Override
            protected void onFailure(ApiException e) {
                anInterface.hideLoading();
            }
        });
    }
}
