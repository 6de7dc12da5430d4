/*
 * Fetches a homework's details by id through apiStores and addSubscription from BasePresenter,
 * then reports to the view given in the constructor. A response with code 200 goes to
 * onGetHomeWorkDetailInfoSuccess, and any other code shows the response's message as a short
 * toast.
 */
package com.selvilia.ht_student.base.webview;

import com.blankj.utilcode.util.ToastUtils;
import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.mine.homework.HomeWorkDetailBean;
import com.pelbelor.lib_network.exception.ApiException;

public class MyWebViewActPre extends BasePresenter<MyWebViewActInterface> {

    /**
     * The view that receives results, kept separately from whatever BasePresenter holds.
     */
    private MyWebViewActInterface anInterface;

    public MyWebViewActPre(MyWebViewActInterface anInterface) {
        this.anInterface = anInterface;
    }

    public void getHomeWorkDetailInfoPre(int homeWorkId) {
        /*作业详情*/
        addSubscription(apiStores.requestHomeWorkDetailInfo(homeWorkId), new BaseHttpSubscriber<HomeWorkDetailBean>() {
            // Request failures end here with no callback to the view and no toast.
            @Override
            protected void onFailure(ApiException e) {

            }

            @Override
            protected void onSuccess(HomeWorkDetailBean homeWorkDetailBean) {
                if (homeWorkDetailBean.getCode() == 200) {
                    anInterface.onGetHomeWorkDetailInfoSuccess(homeWorkDetailBean);
                } else {
                    ToastUtils.showShort(homeWorkDetailBean.getMsg());
                }
            }
        });
    }
}
