/*
 * Presenter for a students screen with a single request: it fetches the children linked to the
 * account and forwards the data on code 200, otherwise showing the server message as a toast. It
 * hides the loading indicator in both callbacks.
 */
package com.selvilia.ht_student.mine.pre;

import com.blankj.utilcode.util.ToastUtils;
import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.login.getSt.AccountsChildBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.selvilia.ht_student.mine.itf.MyStudentsActInterface;

public class MyStudentsActPre extends BasePresenter<MyStudentsActInterface> {
    private MyStudentsActInterface anInterface;

    public MyStudentsActPre(MyStudentsActInterface anInterface) {
        this.anInterface = anInterface;
    }

    //获取学生列表
    public void getAccountsChildrenPre() {
        // No showLoading call is made here; only the callbacks hide the indicator, after the
        // result is handled.
        addSubscription(apiStores.requestGetChildrenOfAccount(), new BaseHttpSubscriber<AccountsChildBean>() {
            @Override
            protected void onSuccess(AccountsChildBean bean) {
                if (bean.getCode() == 200) {
                    anInterface.onGetAccountsChildrenSuccess(bean.getData());
                } else {
                    ToastUtils.showShort(bean.getMsg());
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
