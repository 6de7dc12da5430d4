/*
 * Loads one page of upload records for a class and sends them to the view. It shows a loading
 * indicator for the length of the request. Paging state lives in this presenter but is moved only
 * by the caller. A caller fetching the next page calls setPage and then getUploadRecordPre again.
 */
package com.selvilia.ht_student.mine.pre;

import com.blankj.utilcode.util.ToastUtils;
import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.mine.upload.UploadRecordBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.selvilia.ht_student.mine.itf.UploadRecordActInterface;

public class UploadRecordActPre extends BasePresenter<UploadRecordActInterface> {
    private UploadRecordActInterface anInterface;
    /**
     * Starts at 1 and is never incremented here. Only the caller's setPage changes it.
     */
    private int page = 1;
    private int pageSize = 20;


    public UploadRecordActPre(UploadRecordActInterface anInterface) {
        super();
        this.anInterface = anInterface;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void getUploadRecordPre(long classId) {
        anInterface.showLoading("Loading...");
        // On success, the records reach the view only when the code is 200. Any other code shows
        // the server message as a toast. On both the success and failure paths, hideLoading runs
        // last, so the indicator never stays on.
        addSubscription(apiStores.requestUploadList(page, pageSize, classId),
                new BaseHttpSubscriber<UploadRecordBean>() {
                    @Override
                    protected void onSuccess(UploadRecordBean bean) {
                        if (bean.getCode() == 200) {
                            anInterface.onGetUploadRecordSuccess(bean.getData());
                        } else {
                            ToastUtils.showShort(bean.getMsg());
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
