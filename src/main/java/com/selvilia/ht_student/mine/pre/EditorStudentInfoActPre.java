/*
 * Saves edits to a student's profile. updateStInfoPre copies area, id and uid from the existing
 * child record and adds the edited name, birthday and sex. It serializes the result to JSON and
 * sends it. A 200 reply calls the view's success callback, and other codes toast the server
 * message.
 */
package com.selvilia.ht_student.mine.pre;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.bean.login.getSt.AccountsChildBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.pelbelor.lib_network.param.mine.account.UpdateStInfoParam;
import com.pelbelor.lib_network.util.TranUtil;
import com.selvilia.ht_student.mine.itf.EditorStudentInfoActInterface;

/**
 * 学生资料界面编辑的纯逻辑
 */

public class EditorStudentInfoActPre extends BasePresenter<EditorStudentInfoActInterface> {
    private EditorStudentInfoActInterface anInterface;

    public EditorStudentInfoActPre(EditorStudentInfoActInterface editorStudentInfoActInterface) {
        this.anInterface = editorStudentInfoActInterface;
    }

    //更新学生信息
    public void updateStInfoPre(AccountsChildBean.DataBean data, int sexInt, String stName, String stBirthday) {
        anInterface.showLoading("Loading...");
        UpdateStInfoParam updateStInfoParam = new UpdateStInfoParam();
        updateStInfoParam.setArea(data.getArea());
        updateStInfoParam.setId(data.getId());
        // uid is sent as a string, so a uid of 42 is written as "42".
        updateStInfoParam.setUid(String.valueOf(data.getUid()));
        // Sex maps 1 to "1" and every other value to "0", so sexInt 2 and sexInt 0 both become
        // "0".
        updateStInfoParam.setSex(sexInt == 1 ? "1" : "0");
        updateStInfoParam.setName(stName);
        updateStInfoParam.setBirthday(stBirthday);
        String strParam = GsonUtils.toJson(updateStInfoParam);
        addSubscription(apiStores.requestUpdateStInfo(TranUtil.translateJson(strParam)), new BaseHttpSubscriber<BaseBean>() {
            @Override
            protected void onSuccess(BaseBean baseBean) {
                if (baseBean.getCode() == 200) {
                    anInterface.onUpdateStInfoSuccess(baseBean);
                } else {
                    ToastUtils.showShort(baseBean.getMsg());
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
