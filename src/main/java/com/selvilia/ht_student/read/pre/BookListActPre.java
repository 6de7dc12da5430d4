/*
 * Requests one page of a typed book list and passes it to the view, showing a loading indicator
 * until a response or failure arrives. The page number is kept in this presenter: the view sets it
 * with setPage before calling getBookListPre. Each request sends that page with a fixed pageSize
 * of 20.
 */
package com.selvilia.ht_student.read.pre;

import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.read.BookListBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.selvilia.ht_student.read.itf.BookListActInterface;

public class BookListActPre extends BasePresenter<BookListActInterface> {
    private BookListActInterface anInterface;
    /**
     * Starts at 1, and nothing here advances it, so loading the next page means calling
     * setPage(getPage() + 1) before the next request.
     */
    private int page = 1;
    private int pageSize = 20;

    public BookListActPre(BookListActInterface anInterface) {
        this.anInterface = anInterface;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * 请求 书单列表
     */
    public void getBookListPre(int listType) {
        anInterface.showLoading("Loading...");
        resetApiStores();
        addSubscription(apiStores.requestBookList(page, pageSize, listType), new BaseHttpSubscriber<BookListBean>() {
            @Override
            protected void onSuccess(BookListBean bean) {
                anInterface.hideLoading();
                anInterface.onGetBookListSuccess(bean);
            }

            @Override
            protected void onFailure(ApiException e) {
                anInterface.hideLoading();
            }
        });
    }

}
