/*
 * Presenter for the reading screen that fetches three things through apiStores: the tab icon list,
 * a paged home list of book libraries and a banner. Each request method calls resetApiStores first
 * and then registers a subscriber with addSubscription. The subscriber's callbacks clear the
 * loading dialog and hand the parsed bean to the view held in anInterface. The home list reads the
 * page field when the request is built, so callers set it through setPage beforehand.
 */
package com.selvilia.ht_student.read.pre;

import com.blankj.utilcode.util.ToastUtils;
import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.read.BannerReadFragBean;
import com.pelbelor.lib_network.bean.read.BookLibsHomeBean;
import com.pelbelor.lib_network.bean.read.TabListBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.selvilia.ht_student.read.itf.ReadFragInterface;

/**
 * 阅读界面presenter
 */

public class ReadFragPre extends BasePresenter<ReadFragInterface> {

    private ReadFragInterface anInterface;
    /**
     * Page number sent with the home list request; it starts at 1 and changes only through
     * setPage.
     */
    private int page = 1;
    /**
     * Fixed page size of 20, sent with every home list request.
     */
    private int pageSize = 20;

    public ReadFragPre(ReadFragInterface anInterface) {
        this.anInterface = anInterface;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void getBookTabIconPre() {
        resetApiStores();
        addSubscription(apiStores.requestBookTabIcon(), new BaseHttpSubscriber<TabListBean>() {
            @Override
            protected void onSuccess(TabListBean o) {
                anInterface.hideLoading();
                anInterface.onGetTabListSuccess(o);
            }

            @Override
            protected void onFailure(ApiException e) {
                anInterface.hideLoading();
            }
        });
    }

    public void getBookBookLibsHomePre() {
        resetApiStores();
        // page and pageSize are copied as int arguments when the call is built, so a later setPage
        // does not change a request already sent.
        addSubscription(apiStores.requestBookLibsHome(page, pageSize), new BaseHttpSubscriber<BookLibsHomeBean>() {
            @Override
            protected void onSuccess(BookLibsHomeBean o) {
                anInterface.hideLoading();
                anInterface.onGetBookLibsHomeSuccess(o);
            }

            @Override
            protected void onFailure(ApiException e) {
                anInterface.hideLoading();
            }
        });
    }

    public void getReadBannerPre(){
        resetApiStores();
        anInterface.showLoading("Loading...");
        // Only this request opens the loading dialog before it starts; both callbacks close it
        // again.
        addSubscription(apiStores.requestGetReadFragBanner(2), new BaseHttpSubscriber<BannerReadFragBean>() {
            @Override
            protected void onSuccess(BannerReadFragBean o) {
                anInterface.hideLoading();
                // Only a response code of 200 reaches the view; any other code shows the server
                // message as a short toast and the view gets nothing.
                if (o.getCode() == 200) {
                    anInterface.onGetReadBannerSuccess(o.getData());
                } else {
                    ToastUtils.showShort(o.getMsg());
                }
            }

            @Override
            protected void onFailure(ApiException e) {
                anInterface.hideLoading();
            }
        });
    }

}
