/*
 * Requests the homework title status list for a user id and forwards the reply to the view. The
 * reply is passed on whatever its code. Loading is hidden on both success and failure, though this
 * class never shows it.
 */
package com.selvilia.ht_student.mine.pre;

import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.mine.homework.HomeWorkTitleStatusBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.selvilia.ht_student.mine.itf.HomeWorkActInterface;

/**
 * 作业列表界面的纯逻辑
 */

public class HomeWorkActPre extends BasePresenter<HomeWorkActInterface> {
    private HomeWorkActInterface anInterface;
    public HomeWorkActPre(HomeWorkActInterface homeWorkActInterface) {
        this.anInterface = homeWorkActInterface;
    }

    //查询作业列表
    public void getHomeWorkTitleStatusPre(int uid) {
        // resetApiStores runs before the request is built, so the call below uses apiStores in its
        // reset state.
        resetApiStores();
        addSubscription(apiStores.requestGetHomeWorkTitleStatus(uid), new BaseHttpSubscriber<HomeWorkTitleStatusBean>() {
            @Override
            protected void onSuccess(HomeWorkTitleStatusBean homeWorkTitleStatusBean) {
                anInterface.hideLoading();
                anInterface.onGetHomeWorkTitleStatusSuccess(homeWorkTitleStatusBean);
            }

            @Override
            protected void onFailure(ApiException e) {
                anInterface.hideLoading();
            }
        });
    }
}
