/*
 * Presenter that loads the complaint list and the suggestion list for a records view. Each method
 * registers an apiStores request and a BaseHttpSubscriber through addSubscription. On success it
 * passes the bean unchanged to the matching CSRecordsActInterface callback. The two loads take no
 * arguments and do not depend on each other, so they can be called in any order.
 */
package com.selvilia.ht_student.mine.pre2;

import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.comp.ComListBean;
import com.pelbelor.lib_network.bean.comp.SuggestListBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.selvilia.ht_student.mine.itf2.CSRecordsActInterface;

public class CSRecordsActPre extends BasePresenter<CSRecordsActInterface> {

    /**
     * View given to the constructor; both success callbacks report through it.
     */
    private CSRecordsActInterface anInterface;

    public CSRecordsActPre(CSRecordsActInterface anInterface) {
        this.anInterface = anInterface;
    }

    public void getCompListPre() {
        addSubscription(apiStores.requestComList(), new BaseHttpSubscriber<ComListBean>() {
            @Override
            protected void onSuccess(ComListBean bean) {
                anInterface.onComListSuccess(bean);
            }

            // Left empty, so a failed list request makes no call on the view.
            @Override
            protected void onFailure(ApiException e) {

            }
        });
    }

    public void getSuggestListPre() {
        addSubscription(apiStores.requestSuggestList(), new BaseHttpSubscriber<SuggestListBean>() {
            @Override
            protected void onSuccess(SuggestListBean bean) {
                anInterface.onSuggestListSuccess(bean);
            }

            @Override
            protected void onFailure(ApiException e) {

            }
        });
    }

}
