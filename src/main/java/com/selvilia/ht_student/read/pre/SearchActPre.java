/*
 * Presenter for the search screen that requests one page of books matching a keyword and passes
 * the result bean to the view. The page number comes from the page field, which is changed through
 * setPage before calling getBookListPre; the page size stays at 20.
 */
package com.selvilia.ht_student.read.pre;

import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.read.BookSearchBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.selvilia.ht_student.read.itf.SearchActInterface;

/**
 * 搜索界面presenter
 */

public class SearchActPre extends BasePresenter<SearchActInterface> {
    private SearchActInterface anInterface;

    private int page = 1;
    private int pageSize = 20;

    public SearchActPre(SearchActInterface anInterface) {
        this.anInterface = anInterface;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void getBookListPre(String keyword) {
        resetApiStores();
        // keyword is sent as given, and the response bean goes to the view unchecked, so checking
        // its code is left to onGetBookSearchSuccess.
        addSubscription(apiStores.requestBookSearch(page, pageSize, keyword), new BaseHttpSubscriber<BookSearchBean>() {
            @Override
            protected void onSuccess(BookSearchBean o) {
                anInterface.hideLoading();
                anInterface.onGetBookSearchSuccess(o);
            }

            @Override
            protected void onFailure(ApiException e) {

            }
        });
    }

}
