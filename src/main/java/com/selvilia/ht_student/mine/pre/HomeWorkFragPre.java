/*
 * Presenter for a homework screen that fetches a paged homework list and the user's class list,
 * reporting results to the view interface passed to the constructor. Paging state lives in page
 * and pageSize, which callers change through the setters before each list request, since the
 * request reads them at call time. On a response code of 200 each callback passes the data on. For
 * any other code it shows the server message as a short toast. It hides the loading indicator on
 * both success and failure.
 */
package com.selvilia.ht_student.mine.pre;

import com.blankj.utilcode.util.ToastUtils;
import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.home.StudyClassBean;
import com.pelbelor.lib_network.bean.mine.homework.HomeWorkBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.selvilia.ht_student.mine.itf.HomeWorkFragInterface;

public class HomeWorkFragPre extends BasePresenter<HomeWorkFragInterface> {
    private HomeWorkFragInterface anInterface;
    /**
     * Page number sent with the next list request; it starts at 1 and changes only through
     * setPage.
     */
    private int page = 1;
    private int pageSize = 20;

    public HomeWorkFragPre(HomeWorkFragInterface anInterface) {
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

    public void getHomeWorkListPre(int classId, int workType, int studentId) {
        // A workType of 3 is sent to the server as 5, and any other value passes through
        // unchanged, so 1 is sent as 1.
        if (workType == 3) {
            workType = 5;
        }
        addSubscription(apiStores.requestGetHomeWorkList(page, pageSize, classId, workType, studentId), new BaseHttpSubscriber<HomeWorkBean>() {
            @Override
            protected void onSuccess(HomeWorkBean bean) {
                if (bean.getCode() == 200) {
                    anInterface.onGetHomeWorkListSuccess(bean.getData());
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

    //获取班级
    public void getMyClassPre(int accountid) {
        addSubscription(apiStores.requestGetMyClassList(accountid), new BaseHttpSubscriber<StudyClassBean>() {
            @Override
            protected void onSuccess(StudyClassBean bean) {
                if (bean.getCode() == 200) {
                    anInterface.onGetClassListSuccess(bean);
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
