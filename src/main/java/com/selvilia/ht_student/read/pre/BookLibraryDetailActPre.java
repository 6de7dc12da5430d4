/*
 * Loads one book-list detail from one of two endpoints: by book-list id when coming from the home
 * page, or by resource id when coming from the student's library. Both results go through the same
 * onBookLibsDetailSuccess callback. Neither method shows loading itself, but both call hideLoading
 * on success and on failure, so any indicator the view opened closes on either outcome.
 */
package com.selvilia.ht_student.read.pre;

import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.read.BookLibsDetailBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.selvilia.ht_student.read.itf.BookLibraryDetailActInterface;

/**
 * 书库详情
 * 获取书单详情 -- 从首页过来
 * 获取书单详情 -- 从书库过来
 */
public class BookLibraryDetailActPre extends BasePresenter<BookLibraryDetailActInterface> {
    private BookLibraryDetailActInterface anInterface;
    private int page = 1;
    private int pageSize = 20;

    public BookLibraryDetailActPre(BookLibraryDetailActInterface anInterface) {
        this.anInterface = anInterface;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * 从首页过来点进去
     * 请求 书单详情
     */
    public void getBookLibsDetailFromHomePre(int bookLibsId) {
        resetApiStores();
        addSubscription(apiStores.requestBookLibsDetail(bookLibsId), new BaseHttpSubscriber<BookLibsDetailBean>() {
            @Override
            protected void onSuccess(BookLibsDetailBean bean) {
                anInterface.hideLoading();
                anInterface.onBookLibsDetailSuccess(bean);
            }

            @Override
            protected void onFailure(ApiException e) {
                anInterface.hideLoading();
            }
        });
    }

    /**
     * 从书库过来点进去
     * 请求 书库资源详情
     */
    public void getBookLibsDetailFromMyLibsPre(int resourceId) {
        // Uses the resource-detail endpoint with a library resource id, not the book-list id that
        // the home-page path sends.
        resetApiStores();
        addSubscription(apiStores.requestBookResourceDetail(resourceId), new BaseHttpSubscriber<BookLibsDetailBean>() {
            @Override
            protected void onSuccess(BookLibsDetailBean bean) {
                anInterface.hideLoading();
                anInterface.onBookLibsDetailSuccess(bean);
            }

            @Override
            protected void onFailure(ApiException e) {
                anInterface.hideLoading();
            }
        });
    }

}
