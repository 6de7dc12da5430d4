/*
 * Presenter for a message detail screen that resets the API client, shows a loading indicator and
 * fetches one message by id, hiding the indicator on success or failure.
 */
package com.selvilia.ht_student.mine.pre;

import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.mine.msg.MsgDetailBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.selvilia.ht_student.mine.itf.MyMsgDetailActInterface;

public class MyMsgDetailActPre extends BasePresenter<MyMsgDetailActInterface> {
    private MyMsgDetailActInterface anInterface;

    public MyMsgDetailActPre(MyMsgDetailActInterface anInterface) {
        this.anInterface = anInterface;
    }

    /**
     * 获取消息详情
     **/
    public void getMsgDetailPre(int msgid) {
        resetApiStores();
        anInterface.showLoading("Loading...");
        addSubscription(apiStores.requestGetMsgDetail(msgid), new BaseHttpSubscriber<MsgDetailBean>() {
            @Override
            protected void onSuccess(MsgDetailBean bean) {
                anInterface.hideLoading();
                // The whole bean goes to the view with no code check, so any response code, 200 or
                // not, reaches it.
                anInterface.onGetMsgDetailSuccess(bean);

            }

            @Override
            protected void onFailure(ApiException e) {
                anInterface.hideLoading();
            }
        });
    }
}
