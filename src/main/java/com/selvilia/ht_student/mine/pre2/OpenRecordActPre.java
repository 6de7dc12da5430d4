/*
 * Loads one page of VIP opening records for a user type and passes the reply to the view. The
 * caller moves the page through setPage, while the page size stays fixed at 20.
 */
package com.selvilia.ht_student.mine.pre2;

import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.read.OpenVipRecordBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.selvilia.ht_student.mine.itf2.OpenRecordActInterface;

public class OpenRecordActPre extends BasePresenter<OpenRecordActInterface> {
    private OpenRecordActInterface anInterface;
    private int page = 1;
    private int pageSize = 20;


    public OpenRecordActPre(OpenRecordActInterface anInterface) {
        super();
        this.anInterface = anInterface;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void getOpenVipListPre(int userType) {
        resetApiStores();
        // apiStores is reset before the request, and no loading indicator is shown. The reply
        // reaches the view without any check of its code.
        addSubscription(apiStores.requestGetOpenVipRecord(page, pageSize, userType), new BaseHttpSubscriber<OpenVipRecordBean>() {
            @Override
            protected void onSuccess(OpenVipRecordBean bean) {
                anInterface.onGetOpenRecordSuccess(bean);
            }

            @Override
            protected void onFailure(ApiException e) {

            }
        });
    }

}
