/*
 * Presenter for one tail request. getTailPre shows a loading dialog and serializes an empty
 * BaseBean to JSON. It passes that JSON through TranUtil.translateJson as the body of
 * apiStores.requestTheTail. On success it hides the dialog and hands the whole TailStarBean to the
 * view without checking its code. On failure it only hides the dialog.
 */
package com.selvilia.ht_student.login.pre;

import com.blankj.utilcode.util.GsonUtils;
import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.bean.TailStarBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.pelbelor.lib_network.util.TranUtil;
import com.selvilia.ht_student.login.itf.ActiveActInterface;

public class ActiveActPre extends BasePresenter<ActiveActInterface> {

    private ActiveActInterface anInterface;

    public ActiveActPre(ActiveActInterface anInterface) {
        this.anInterface = anInterface;
    }

    public void getTailPre() {
        anInterface.showLoading("Loading...");
        String string = GsonUtils.toJson(new BaseBean());
        addSubscription(apiStores.requestTheTail(TranUtil.translateJson(string)), new BaseHttpSubscriber<TailStarBean>() {
            @Override
            protected void onSuccess(TailStarBean model) {
                anInterface.hideLoading();
                anInterface.oGetTailSuccess(model);
            }

            @Override
            protected void onFailure(ApiException e) {
                anInterface.hideLoading();
            }
        });
    }
}
