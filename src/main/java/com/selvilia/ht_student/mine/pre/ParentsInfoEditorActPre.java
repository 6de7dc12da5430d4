/*
 * Presenter for an account-info edit screen that sends the updated country, email, wechat value
 * and name to the server and tells the view when the update is accepted.
 */
package com.selvilia.ht_student.mine.pre;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.pelbelor.lib_network.param.mine.account.EditorAccountInfoParam;
import com.pelbelor.lib_network.util.TranUtil;
import com.selvilia.ht_student.mine.itf.ParentsInfoEditorActInterface;

public class ParentsInfoEditorActPre extends BasePresenter<ParentsInfoEditorActInterface> {
    private ParentsInfoEditorActInterface anInterface;

    public ParentsInfoEditorActPre(ParentsInfoEditorActInterface anInterface) {
        this.anInterface = anInterface;
    }

    /**
     * 更改账号基本信息
     **/
    public void updateInfoPre(String country, String email, String wechat, String name) {
        anInterface.showLoading("Loading...");

        // Each argument is copied as given into one parameter object, with no check for empty or
        // null values. The object is then serialized with Gson and converted with
        // TranUtil.translateJson to form the request body.
        EditorAccountInfoParam param = new EditorAccountInfoParam();
        param.setCountry(country);
        param.setEmail(email);
        param.setWechat(wechat);
        param.setName(name);
        String json = GsonUtils.toJson(param);
        addSubscription(apiStores.requestUpdateAccountInfo(TranUtil.translateJson(json)), new BaseHttpSubscriber<BaseBean>() {
            @Override
            protected void onSuccess(BaseBean baseBean) {
                if (baseBean.getCode() == 200) {
                    anInterface.onEditorSuccess(baseBean);
                } else {
                    ToastUtils.showShort(baseBean.getMsg());
                }

                // Runs after either branch, so the indicator opened at the start is dismissed
                // whether the update was accepted or rejected; onFailure dismisses it too.
                anInterface.hideLoading();
            }

            @Override
            protected void onFailure(ApiException e) {
                anInterface.hideLoading();

            }
        });
    }
}
