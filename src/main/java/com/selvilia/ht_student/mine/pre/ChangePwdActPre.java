/*
 * Sends a password change request built from the old and new passwords, then reports the outcome
 * to the view. The two strings go into an UpdatePwdParam, which is serialized to JSON with Gson
 * and converted by TranUtil into the request argument. A 200 code triggers the success callback
 * with the whole bean, and any other code toasts the server message.
 */
package com.selvilia.ht_student.mine.pre;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.pelbelor.lib_network.param.mine.UpdatePwdParam;
import com.pelbelor.lib_network.util.TranUtil;
import com.selvilia.ht_student.mine.itf.ChangePwdActInterface;

/**
 * 更新密码界面的纯逻辑
 */

public class ChangePwdActPre extends BasePresenter<ChangePwdActInterface> {
    private ChangePwdActInterface anInterface;

    public ChangePwdActPre(ChangePwdActInterface changePwdActInterface) {
        this.anInterface = changePwdActInterface;
    }

    //更新密码
    public void updatePwdPre(String oldPwd, String newPwd) {
        anInterface.showLoading("Loading...");
        UpdatePwdParam updatePwdParam = new UpdatePwdParam();
        updatePwdParam.setOldPwd(oldPwd);
        updatePwdParam.setPwd(newPwd);
        // Gson writes the param's oldPwd and pwd fields as a JSON string, and
        // TranUtil.translateJson turns that string into the argument requestUpdatePwd takes.
        String strParam = GsonUtils.toJson(updatePwdParam);
        addSubscription(apiStores.requestUpdatePwd(TranUtil.translateJson(strParam)), new BaseHttpSubscriber<BaseBean>() {
            @Override
            protected void onSuccess(BaseBean baseBean) {
                if (baseBean.getCode() == 200) {
                    anInterface.onUpdatePwdSuccess(baseBean);
                } else {
                    ToastUtils.showShort(baseBean.getMsg());
                }
                anInterface.hideLoading();
            }

            @Override
            protected void onFailure(ApiException e) {
                // This override only dismisses loading; it passes nothing about the error to the
                // view.
                anInterface.hideLoading();
            }
        });
    }
}
