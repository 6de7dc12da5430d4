/*
 * Presenter that fetches the SKU info for an id and passes it to the view, opening a loading
 * indicator around the request.
 */
package com.selvilia.ht_student.home.pre;

import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.order.SkuInfoNewBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.selvilia.ht_student.home.itf.CourseIntroduceActInterface;

public class CourseIntroduceActPre extends BasePresenter<CourseIntroduceActInterface> {

    private CourseIntroduceActInterface anInterface;

    public CourseIntroduceActPre(CourseIntroduceActInterface itf) {
        this.anInterface = itf;
    }

    /**
     * 获取课程详情介绍
     */
    public void getSkuInfoPre(int id) {
        // Called before apiStores is read, the same order that every request method in these
        // presenters follows except those in ApplyReadActPre and ChineseTestActPre.
        resetApiStores();
        anInterface.showLoading("Loading...");
        addSubscription(apiStores.requestGetSkuInfo(id), new BaseHttpSubscriber<SkuInfoNewBean>() {
            @Override
            protected void onSuccess(SkuInfoNewBean data) {
                // The bean reaches the view without a code check, and the indicator is hidden
                // before the view callback runs.
                anInterface.hideLoading();
                anInterface.onGetSkuNewInfoSuccess(data);
            }

            @Override
            protected void onFailure(ApiException e) {
                anInterface.hideLoading();
            }
        });
    }
}
