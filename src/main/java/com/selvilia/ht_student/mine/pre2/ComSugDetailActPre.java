/*
 * Presenter that fetches the detail of a single suggestion or a single complaint by id. Each
 * method passes the id unchanged to its apiStores request and registers it with addSubscription.
 * On success it hands the bean to the matching ComSugDetailActInterface callback. Failed requests
 * trigger no callback.
 */
package com.selvilia.ht_student.mine.pre2;

import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.comp.ComInfoDetailBean;
import com.pelbelor.lib_network.bean.comp.SuggestInfoDetailBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.selvilia.ht_student.mine.itf2.ComSugDetailActInterface;

public class ComSugDetailActPre extends BasePresenter<ComSugDetailActInterface> {

    /**
     * View supplied at construction and used by both success callbacks.
     */
    private ComSugDetailActInterface anInterface;

    public ComSugDetailActPre(ComSugDetailActInterface anInterface) {
        this.anInterface = anInterface;
    }

    /**
     * The id is not echoed back, so the view learns which detail arrived only from which callback
     * fires.
     */
    public void getSuggestDetailPre(int id) {
        addSubscription(apiStores.requestSuggestDetailInfo(id), new BaseHttpSubscriber<SuggestInfoDetailBean>() {
            @Override
            protected void onSuccess(SuggestInfoDetailBean bean) {
                anInterface.onSuggestDetailSuccess(bean);
            }

            @Override
            protected void onFailure(ApiException e) {

            }
        });
    }


    public void getCompDetailPre(int id) {
        addSubscription(apiStores.requestCompDetailInfo(id), new BaseHttpSubscriber<ComInfoDetailBean>() {
            @Override
            protected void onSuccess(ComInfoDetailBean bean) {
                anInterface.onCompDetailSuccess(bean);
            }

            @Override
            protected void onFailure(ApiException e) {

            }
        });
    }

}
