/*
 * Presenter behind an account overview screen that loads account info, the class list, the
 * homework notice status and the message count, reporting through the view interface given to the
 * constructor. The class list is not passed to the view. On code 200 it is serialized to JSON and
 * stored in shared preferences under sp_class_data. Account info and class list check for code 200
 * and toast the server message otherwise. Homework status and message count hand the whole
 * response to the view without checking its code.
 */
package com.selvilia.ht_student.mine.pre;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.home.StudyClassBean;
import com.pelbelor.lib_network.bean.mine.account.AccountInfoBean;
import com.pelbelor.lib_network.bean.mine.homework.HomeWorkTitleStatusBean;
import com.pelbelor.lib_network.bean.mine.msg.MsgNumberBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.selvilia.ht_student.mine.itf.MineFragInterface;

public class MineFragPre extends BasePresenter<MineFragInterface> {

    private MineFragInterface anInterface;

    public MineFragPre(MineFragInterface anInterface) {
        this.anInterface = anInterface;
    }

    //获取账号信息
    public void getAccountInfoPre() {
        // Called before apiStores is read, so the request below is created only after the reset.
        resetApiStores();
        anInterface.showLoading("Loading...");
        addSubscription(apiStores.requestGetAccountInfo(), new BaseHttpSubscriber<AccountInfoBean>() {
            @Override
            protected void onSuccess(AccountInfoBean accountInfoBean) {
                if (accountInfoBean.getCode() == 200) {
                    anInterface.onGetAccountInfoSuccess(accountInfoBean.getData());
                } else {
                    ToastUtils.showShort(accountInfoBean.getMsg());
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
        anInterface.showLoading("Loading...");
        addSubscription(apiStores.requestGetMyClassList(accountid), new BaseHttpSubscriber<StudyClassBean>() {
            @Override
            protected void onSuccess(StudyClassBean bean) {
                if (bean.getCode() == 200) {
                    todealClassList(bean);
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

    // 班级列表序列化后存入本地
    private void todealClassList(StudyClassBean bean) {
        // Stores the whole response bean, code and message included, as one JSON string; each
        // successful fetch overwrites the previous value under the same key.
        String sJson = GsonUtils.toJson(bean);
        SPUtils.getInstance().put("sp_class_data", sJson);
    }

    //查询作业通知是否有更新
    public void getHomeWorkTitleStatusPre(int classid) {
        resetApiStores();
        anInterface.showLoading("Loading...");
        addSubscription(apiStores.requestGetHomeWorkTitleStatus(classid), new BaseHttpSubscriber<HomeWorkTitleStatusBean>() {
            @Override
            protected void onSuccess(HomeWorkTitleStatusBean bean) {
                // There is no code check here, so the view receives the bean whatever its code and
                // must inspect the code itself.
                anInterface.hideLoading();
                anInterface.onGetHomeWorkTitleStatusSuccess(bean);
            }

            @Override
            protected void onFailure(ApiException e) {
                anInterface.hideLoading();

            }
        });
    }

    //获取消息数量
    public void getMsgNumberPre(int studentId) {
        resetApiStores();
        addSubscription(apiStores.requestGetMsgNumber(studentId), new BaseHttpSubscriber<MsgNumberBean>() {
            @Override
            protected void onSuccess(MsgNumberBean msgNumberBean) {
                // As with the homework status request, the view gets the bean regardless of its
                // code.
                anInterface.hideLoading();
                anInterface.onGetMsgNumberSuccess(msgNumberBean);
            }

            @Override
            protected void onFailure(ApiException e) {
                anInterface.hideLoading();
            }
        });
    }
}
