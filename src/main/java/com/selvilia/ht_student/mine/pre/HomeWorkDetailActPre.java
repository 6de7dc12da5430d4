/*
 * Loads a homework item's details and sends requests to update its authorization.
 * getHomeWorkDetailInfoPre shows loading, then sends a 200 reply to the view and other codes to a
 * toast. applyUpdateAuthPre resets apiStores, wraps the id in UpdateAuthParams, serializes it and
 * forwards any reply to the view without checking its code. Both methods hide loading on every
 * outcome.
 */
package com.selvilia.ht_student.mine.pre;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.bean.mine.homework.HomeWorkDetailBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.pelbelor.lib_network.util.TranUtil;
import com.selvilia.ht_student.mine.itf.HomeWorkDetailActInterface;

/**
 * 作业详情界面的纯逻辑
 */

public class HomeWorkDetailActPre extends BasePresenter<HomeWorkDetailActInterface> {
    private HomeWorkDetailActInterface anInterface;

    public HomeWorkDetailActPre(HomeWorkDetailActInterface homeWorkDetailActInterface) {
        this.anInterface = homeWorkDetailActInterface;
    }

    //获取作业详情
    public void getHomeWorkDetailInfoPre(int id) {
        anInterface.showLoading("");
        addSubscription(apiStores.requestHomeWorkDetailInfo(id), new BaseHttpSubscriber<HomeWorkDetailBean>() {
            @Override
            protected void onSuccess(HomeWorkDetailBean homeWorkDetailBean) {
                // Loading is hidden before the code check here, so the view callback and the toast
                // run after the indicator is gone.
                anInterface.hideLoading();
                if (homeWorkDetailBean.getCode() == 200) {
                    anInterface.onGetHomeWorkDetailInfoSuccess(homeWorkDetailBean);
                } else {
                    ToastUtils.showShort(homeWorkDetailBean.getMsg());
                }
            }

            @Override
            protected void onFailure(ApiException e) {
                anInterface.hideLoading();
            }
        });
    }

    //申请更新授权
    public void applyUpdateAuthPre(int id) {
        resetApiStores();
        UpdateAuthParams updateAuthParams = new UpdateAuthParams();
        // The int id is sent as a JSON string field, so id 7 is serialized as {"id":"7"}.
        updateAuthParams.setId(String.valueOf(id));
        String strParam = GsonUtils.toJson(updateAuthParams);
        addSubscription(apiStores.requestUpdateAuth(TranUtil.translateJson(strParam)), new BaseHttpSubscriber<BaseBean>() {
            @Override
            protected void onSuccess(BaseBean baseBean) {
                anInterface.hideLoading();
                anInterface.onUpdateAuthSuccess(baseBean);
            }

            @Override
            protected void onFailure(ApiException e) {
                anInterface.hideLoading();
            }
        });
    }

    /**
     * Request body for the authorization update; Gson serializes its single id field by
     * reflection.
     */
    class UpdateAuthParams {
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
