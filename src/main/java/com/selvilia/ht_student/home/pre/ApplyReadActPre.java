/*
 * Presenter for the apply-to-read screen that sends two network requests and reports each outcome
 * to the view interface held in anInterface. applyReadPre packs an id and five form answers into
 * an ApplyReadParam, serializes it with Gson and passes the string through TranUtil.translateJson
 * before posting. getTryReadListPre fetches a report by id. Both open the loading indicator first
 * and close it in both callbacks, and forward data only when the body code is 200, otherwise
 * toasting the server message.
 */
package com.selvilia.ht_student.home.pre;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.bean.home.TryReadReportBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.pelbelor.lib_network.param.home.ApplyReadParam;
import com.pelbelor.lib_network.util.TranUtil;
import com.selvilia.ht_student.home.itf.ApplyReadActInterface;

public class ApplyReadActPre extends BasePresenter<ApplyReadActInterface> {

    /**
     * Receives every callback below; assigned once in the constructor.
     */
    private ApplyReadActInterface anInterface;

    public ApplyReadActPre(ApplyReadActInterface itf) {
        this.anInterface = itf;
    }

    /**
     * cond1 to cond5 fill, in order, the character hobby, Chinese level, study habit, family
     * language and hope-for-child fields; they are serialized as given with no checks.
     */
    public void applyReadPre(int id, String cond1, String cond2, String cond3, String cond4, String cond5) {
        anInterface.showLoading("Loading...");
        ApplyReadParam pm = new ApplyReadParam();
        pm.setId(id);
        pm.setCharacterHobby(cond1);
        pm.setChineseLevel(cond2);
        pm.setStudyHabit(cond3);
        pm.setFamilyLanguage(cond4);
        pm.setToChildHope(cond5);
        String json = GsonUtils.toJson(pm);
        addSubscription(apiStores.requestApplyRead(TranUtil.translateJson(json)), new BaseHttpSubscriber<BaseBean>() {
            @Override
            protected void onSuccess(BaseBean data) {
                // The view callback and the toast are exclusive; the indicator closes on either
                // path.
                if (data.getCode() == 200) {
                    anInterface.onApplyReadSuccess(data);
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

    public void getTryReadListPre(int id) {
        anInterface.showLoading("Loading...");
        addSubscription(apiStores.requestGetTryReadList(id), new BaseHttpSubscriber<TryReadReportBean>() {
            @Override
            protected void onSuccess(TryReadReportBean data) {
                if (data.getCode() == 200) {
                    anInterface.onGetTryReadListSuccess(data);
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
