/*
 * Presenter that loads the assessment test for an id. It opens the loading indicator, forwards the
 * bean to the view only when its code is 200 (otherwise it toasts the server message) and hides
 * the indicator in both the success and failure callbacks.
 */
package com.selvilia.ht_student.home.pre;

import com.blankj.utilcode.util.ToastUtils;
import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.home.AssessmentTestBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.selvilia.ht_student.home.itf.ChineseTestActInterface;

public class ChineseTestActPre extends BasePresenter<ChineseTestActInterface> {
    /**
     * View that receives the test data and the loading calls.
     */
    private ChineseTestActInterface anInterface;

    public ChineseTestActPre(ChineseTestActInterface anInterface) {
        this.anInterface = anInterface;
    }

    public void getAssessmentTestPre(int id) {
        anInterface.showLoading("Loading...");
        addSubscription(apiStores.requestGetAssessmentTestList(id), new BaseHttpSubscriber<AssessmentTestBean>() {
            @Override
            protected void onSuccess(AssessmentTestBean data) {
                if (data.getCode() == 200) {
                    anInterface.onGetAssessmentTestSuccess(data);
                } else {
                    ToastUtils.showShort(data.getMsg());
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
