/*
 * Presenter that submits a new student's details and reports the outcome to the view. addStPre
 * copies its five strings into an AddStInfoParam and serializes it to JSON. It sends that JSON,
 * passed through TranUtil.translateJson, to apiStores.requestAddSt. The subscriber then branches
 * on the response code. Code 200 calls onAddStSuccess, other codes show the server message, and
 * code 199 also calls onAddStNoAccount.
 */
package com.selvilia.ht_student.login.pre;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.login.addSt.AddStBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.pelbelor.lib_network.param.addSt.AddStInfoParam;
import com.pelbelor.lib_network.util.TranUtil;
import com.selvilia.ht_student.login.itf.AddStFillInfoActInterface;

public class AddStFillInfoActPre extends BasePresenter<AddStFillInfoActInterface> {

    private AddStFillInfoActInterface anInterface;

    public AddStFillInfoActPre(AddStFillInfoActInterface anInterface) {
        this.anInterface = anInterface;
    }

    public void addStPre(String stName,
                         String stSex,
                         String birth,
                         String area,
                         String stAccount) {
        anInterface.showLoading("Loading...");
        AddStInfoParam addStInfoParam = new AddStInfoParam();
        addStInfoParam.setName(stName);       // 学员姓名
        addStInfoParam.setSex(stSex); // 学员性别
        addStInfoParam.setBirthday(birth);  // 学员生日
        addStInfoParam.setArea(area);   // 学员所在地区
        addStInfoParam.setStudentAccount(stAccount); // 添加学员的账号
        // Null arguments reach the parameter object unchecked, so how they serialize depends on
        // the JSON library's null handling.
        String string = GsonUtils.toJson(addStInfoParam);
        addSubscription(apiStores.requestAddSt(TranUtil.translateJson(string)), new BaseHttpSubscriber<AddStBean>() {
            @Override
            protected void onSuccess(AddStBean model) {
                if (model.getCode() == 200) {
                    anInterface.onAddStSuccess(model);
                } else {
                    ToastUtils.showShort(model.getMsg());
                }
                // This check is separate from the one above. A 199 response has already been
                // toasted by the else branch, and then it runs showToast and onAddStNoAccount as
                // well.
                if (model.getCode() == 199) {
                    AddStFillInfoActPre.this.showToast(model.getMsg());
                    anInterface.onAddStNoAccount();
                }
                // The dialog is hidden for every response code, only after the callbacks above
                // have run.
                anInterface.hideLoading();
            }

            @Override
            protected void onFailure(ApiException e) {
                anInterface.hideLoading();
            }
        });
   }
}
