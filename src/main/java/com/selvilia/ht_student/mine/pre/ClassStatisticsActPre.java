/*
 * Loads class statistics and the children on the current account for the statistics screen. Both
 * methods subscribe through the shared apiStores. Each sends a 200 code to a view callback and any
 * other code to a toast of the server message. Only the statistics request shows loading, and both
 * hide it on success and on failure.
 */
package com.selvilia.ht_student.mine.pre;

import com.blankj.utilcode.util.ToastUtils;
import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.login.getSt.AccountsChildBean;
import com.pelbelor.lib_network.bean.mine.ClassStaticsBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.selvilia.ht_student.mine.itf.ClassStatisticsActInterface;

/**
 * 班级信息统计界面的纯逻辑
 */

public class ClassStatisticsActPre extends BasePresenter<ClassStatisticsActInterface> {
    private ClassStatisticsActInterface anInterface;

    public ClassStatisticsActPre(ClassStatisticsActInterface classStatisticsActInterface) {
        this.anInterface = classStatisticsActInterface;
    }

    //获取班级统计数据
    public void getClassStaticsPre(int classId) {
        anInterface.showLoading("Loading...");
        addSubscription(apiStores.requestClassStatics(classId), new BaseHttpSubscriber<ClassStaticsBean>() {
            @Override
            protected void onSuccess(ClassStaticsBean classStaticsBean) {
                if (classStaticsBean.getCode() == 200) {
                    anInterface.onClassStaticsSuccess(classStaticsBean);
                } else {
                    ToastUtils.showShort(classStaticsBean.getMsg());
                }
                anInterface.hideLoading();
            }

            @Override
            protected void onFailure(ApiException e) {
                anInterface.hideLoading();
            }
        });
    }

    //获取当前账号下的所有孩子信息
    public void getAccountsChildrenPre() {
        // Unlike getClassStaticsPre, this method does not call showLoading, and the view receives
        // only getData() of the reply.
        addSubscription(apiStores.requestGetChildrenOfAccount(), new BaseHttpSubscriber<AccountsChildBean>() {
            @Override
            protected void onSuccess(AccountsChildBean accountsChildBean) {
                if (accountsChildBean.getCode() == 200) {
                    anInterface.onGetAccountsChildrenSuccess(accountsChildBean.getData());
                } else {
                    ToastUtils.showShort(accountsChildBean.getMsg());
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
