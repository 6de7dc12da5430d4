/*
 * Sends three backend requests for the home screen and hands the answers to the HomeActInterface
 * given at construction. Each of the three methods calls resetApiStores, passes a JSON text
 * through TranUtil.translateJson into its apiStores request, and registers that call with
 * addSubscription. The BaseHttpSubscriber attached to each call routes the answer to its onSuccess
 * or onFailure.
 */
package com.selvilia.ht_student.base.pre;

import com.blankj.utilcode.util.GsonUtils;
import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.bean.TailStarBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.pelbelor.lib_network.util.TranUtil;
import com.selvilia.ht_student.base.itf.HomeActInterface;

/**
 * 首页pre: device report, start-page ad, and marking one message read.
 */
public class HomeActPre extends BasePresenter<HomeActInterface> {

    /**
     * The view that every callback reports to; it is held in this field and set once by the
     * constructor.
     */
    private HomeActInterface anInterface;

    public HomeActPre(HomeActInterface anInterface) {
        this.anInterface = anInterface;
    }

    /**
     * 上传手机信息; the device details travel in the request headers.
     */
    public void tellServerPre() {
        resetApiStores();
        addSubscription(apiStores.requestTellServer(TranUtil.translateJson("")), new BaseHttpSubscriber<BaseBean>() {
            @Override
            protected void onSuccess(BaseBean model) {
                // Loading is hidden on success and on failure alike, so the view never stays in
                // its loading state after this call.
                anInterface.hideLoading();
            }

            @Override
            protected void onFailure(ApiException e) {
                anInterface.hideLoading();
            }
        });
    }

    /**
     * 开屏广告信息, kept by the view for the next start.
     */
    public void getTailPre() {
        resetApiStores();
        // The body is a freshly made BaseBean, so this method sets none of its fields.
        String string = GsonUtils.toJson(new BaseBean());
        addSubscription(apiStores.requestTheTail(TranUtil.translateJson(string)), new BaseHttpSubscriber<TailStarBean>() {
            @Override
            protected void onSuccess(TailStarBean model) {
                anInterface.oGetTailSuccess(model);
            }

            @Override
            protected void onFailure(ApiException e) {
            }
        });
    }

    /**
     * 更新单条消息状态. dataPosition is not sent; it comes back with the result.
     */
    public void updateSingleMSGPre(int msgId, int dataPosition) {
        resetApiStores();
        // Only id goes into the body, while the anonymous subscriber captures dataPosition for the
        // callback. For example, msgId 57 at position 3 sends {"id":57} and calls back with
        // position 3.
        UpdateSingleMSGParams param = new UpdateSingleMSGParams();
        param.setId(msgId);
        String json = GsonUtils.toJson(param);
        addSubscription(apiStores.requestUpdateSingleMsg(TranUtil.translateJson(json)), new BaseHttpSubscriber<BaseBean>() {
            @Override
            protected void onSuccess(BaseBean baseBean) {
                anInterface.onUpdateSingleMSGSuccess(baseBean, dataPosition);
            }

            @Override
            protected void onFailure(ApiException e) {
            }
        });
    }

    /**
     * Serialized with Gson as {"id": ...}.
     */
    static class UpdateSingleMSGParams {
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
