/*
 * Presenter for an invitations screen that fetches the invite count and a paged invite list. On
 * code 200 it forwards each response's data to the view, and otherwise it shows the server message
 * as a toast. Loading is hidden after the result is handled and also on failure.
 */
package com.selvilia.ht_student.mine.pre;

import com.blankj.utilcode.util.ToastUtils;
import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.mine.invite.InviteListBean;
import com.pelbelor.lib_network.bean.mine.invite.InviteNumberBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.selvilia.ht_student.mine.itf.MyInviteActInterface;

public class MyInviteActPre extends BasePresenter<MyInviteActInterface> {

    private MyInviteActInterface anInterface;
    /**
     * page and pageSize are read when getInviteListPre builds its request, so a new page needs
     * setPage first; for example, setPage(2) then getInviteListPre() requests page 2 with size 20.
     */
    private int page = 1;
    private int pageSize = 20;
    private int type = 1;

    public MyInviteActPre(MyInviteActInterface anInterface) {
        this.anInterface = anInterface;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * 获取邀请数量
     **/
    public void getInviteNumberPre() {
        anInterface.showLoading("Loading...");

        addSubscription(apiStores.requestGetInviteNumber(), new BaseHttpSubscriber<InviteNumberBean>() {
            @Override
            protected void onSuccess(InviteNumberBean inviteNumberBean) {
                if (inviteNumberBean.getCode() == 200) {
                    anInterface.onGetInviteNumberSuccess(inviteNumberBean.getData());
                } else {
                    ToastUtils.showShort(inviteNumberBean.getMsg());
                }
                anInterface.hideLoading();
            }

            @Override
            protected void onFailure(ApiException e) {
                anInterface.hideLoading();
            }
        });
    }

    /**
     * 获取邀请列表
     **/
    public void getInviteListPre() {
        // Uses the current page and pageSize fields; showLoading is not called here, only
        // hideLoading in the callbacks.
        addSubscription(apiStores.requestInviteList(page, pageSize), new BaseHttpSubscriber<InviteListBean>() {
            @Override
            protected void onSuccess(InviteListBean inviteListBean) {
                if (inviteListBean.getCode() == 200) {
                    anInterface.onGetInviteListSuccess(inviteListBean.getData());
                } else {
                    ToastUtils.showShort(inviteListBean.getMsg());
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
