/*
 * Presenter for the reading records screen that loads one page of records of a given type and
 * deletes a single expired book from the records. Both calls reset apiStores and register a
 * subscriber. Only the records load shows and hides the loading dialog, and its page number comes
 * from the page field set through setPage.
 */
package com.selvilia.ht_student.read.pre;

import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.read.ReadRecordsBean;
import com.pelbelor.lib_network.bean.read.RecordsDeleteBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.selvilia.ht_student.read.itf.ReadRecordsFragInterface;

/**
 * 阅读记录界面presenter
 */

public class ReadRecordsFragPre extends BasePresenter<ReadRecordsFragInterface> {

    private ReadRecordsFragInterface anInterface;
    private int page = 1;
    private int pageSize = 20;

    public ReadRecordsFragPre(ReadRecordsFragInterface anInterface) {
        this.anInterface = anInterface;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void getReadRecordsPre(int type) {
        resetApiStores();
        anInterface.showLoading("Loading...");
        // type is passed through with page and pageSize, so each call fetches page number page of
        // that type with 20 entries per page.
        addSubscription(apiStores.requestBookRecords(page, pageSize, type), new BaseHttpSubscriber<ReadRecordsBean>() {
            @Override
            protected void onSuccess(ReadRecordsBean o) {
                anInterface.hideLoading();
                anInterface.onGetReadRecordsSuccess(o);
            }

            @Override
            protected void onFailure(ApiException e) {
                anInterface.hideLoading();
            }
        });
    }

    public void deleteRecordsExpiredBookPre(int bookId){
        resetApiStores();
        // The returned bean goes to onRecordsDeleteSuccess without checking its code, so the view
        // decides what a non-200 result means.
        addSubscription(apiStores.requestDeleteRecordsExpiredBook(bookId), new BaseHttpSubscriber<RecordsDeleteBean>() {
            @Override
            protected void onSuccess(RecordsDeleteBean o) {
                anInterface.onRecordsDeleteSuccess(o);
            }

            @Override
            protected void onFailure(ApiException e) {

            }
        });
    }


}
