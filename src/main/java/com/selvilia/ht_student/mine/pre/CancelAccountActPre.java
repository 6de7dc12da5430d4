package com.selvilia.ht_student.mine.pre;

import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.pelbelor.lib_network.util.TranUtil;
import com.selvilia.ht_student.mine.itf.CancelAccountActInterface;

/**
 * 注销账户界面的纯逻辑
 */

public class CancelAccountActPre extends BasePresenter<CancelAccountActInterface> {
    private CancelAccountActInterface anInterface;

    public CancelAccountActPre(CancelAccountActInterface cancelAccountActInterface) {
        this.anInterface = cancelAccountActInterface;
    }

    //申请注销账户
    public void cancelAccountPre() {
        resetApiStores();
        anInterface.showLoading("");
        // The request body is built from an empty JSON string. Success is passed to the view
        // without checking the response code. Loading is hidden before the callback runs.
        addSubscription(apiStores.requestCancelAccount(TranUtil.translateJson("")), new BaseHttpSubscriber<BaseBean>() {
            @Override
            protected void onSuccess(BaseBean baseBean) {
                anInterface.hideLoading();
                anInterface.onCancelAccountSuccess();
            }

            @Override
            protected void onFailure(ApiException e) {
                anInterface.hideLoading();
            }
        });
    }
}
