/*
 * Loads a page of redemption-code exchange records for a student id and hands the data to the
 * view. The page and pageSize fields default to 1 and 20 and are read when getExchangeListPre
 * runs, so a caller moves between pages by setting them first.
 */
package com.selvilia.ht_student.mine.pre;

import com.blankj.utilcode.util.ToastUtils;
import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.mine.code.ExchangeListBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.selvilia.ht_student.mine.itf.CodeExRecordActInterface;

/**
 * 兑换码兑换记录界面的逻辑
 */

public class CodeExRecordActPre extends BasePresenter<CodeExRecordActInterface> {
    /**
     * This presenter never changes the page itself, so repeated calls without setPage fetch the
     * same page again.
     */
    private int page = 1;
    private int pageSize = 20;
    private CodeExRecordActInterface anInterface;

    public CodeExRecordActPre(CodeExRecordActInterface codeExRecordActInterface) {
        this.anInterface = codeExRecordActInterface;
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

    //获取兑换记录
    public void getExchangeListPre(long stId) {
        anInterface.showLoading("Loading...");
        addSubscription(apiStores.requestGetExchangeList(page, pageSize, stId), new BaseHttpSubscriber<ExchangeListBean>() {
            @Override
            protected void onSuccess(ExchangeListBean exchangeListBean) {
                if (exchangeListBean.getCode() == 200) {
                    // The view receives getData() rather than the whole bean, and loading is
                    // hidden after either branch.
                    anInterface.onGetExchangeListSuccess(exchangeListBean.getData());
                } else {
                    ToastUtils.showShort(exchangeListBean.getMsg());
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
