/*
 * Loads one page of exchange records for a user type and forwards the whole reply to the view. The
 * page comes from setPage, and the page size stays at 20 because it has no setter.
 */
package com.selvilia.ht_student.mine.pre2;

import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.read.ExRecordBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.selvilia.ht_student.mine.itf2.ExchangeRecordActInterface;

public class ExchangeRecordActPre extends BasePresenter<ExchangeRecordActInterface> {
    private ExchangeRecordActInterface anInterface;
    private int page = 1;
    private int pageSize = 20;


    public ExchangeRecordActPre(ExchangeRecordActInterface anInterface) {
        super();
        this.anInterface = anInterface;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void getExListPre(int userType) {
        resetApiStores();
        // The userType argument is forwarded as given. apiStores is reset first. No loading
        // indicator is shown, and the failure handler is empty.
        addSubscription(apiStores.requestGetExRecord(page, pageSize, userType), new BaseHttpSubscriber<ExRecordBean>() {
            @Override
            protected void onSuccess(ExRecordBean bean) {
                anInterface.onGetExRecordSuccess(bean);
            }

            @Override
            protected void onFailure(ApiException e) {

            }
        });
    }

}
