package com.selvilia.ht_student.mine.pre;

import com.blankj.utilcode.util.ToastUtils;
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
        // The request body is built from an empty JSON string. A non-200 code shows the server
        // message instead of the success callback. Loading is hidden before either runs.
        addSubscription(apiStores.requestCancelAccount(TranUtil.translateJson("")), new BaseHttpSubscriber<BaseBean>() {
            @Override
            protected void onSuccess(BaseBean baseBean) {
                anInterface.hideLoading();
                if (baseBean.getCode() == 200) {
                    anInterface.onCancelAccountSuccess();
                } else {
                    ToastUtils.showShort(baseBean.getMsg());
                }
            }

            @Override
            protected void onFailure(ApiException e) {
                anInterface.hideLoading();
            }
        });
    }
}
