/*
 * Fetches company information for the about screen and hands it to the view held by this
 * presenter. One call shows loading and subscribes to the company-info request. A reply with code
 * 200 goes to the view callback, and any other code shows the server message as a short toast.
 */
package com.selvilia.ht_student.mine.pre;

import com.blankj.utilcode.util.ToastUtils;
import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.mine.CompanyInfoBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.selvilia.ht_student.mine.itf.AboutActInterface;

/**
 * 关于我们界面的逻辑
 */

public class AboutActPre extends BasePresenter<AboutActInterface> {
    /**
     * The view that receives every callback; it is set once in the constructor and read from both
     * subscriber callbacks.
     */
    private AboutActInterface anInterface;

    public AboutActPre(AboutActInterface aboutActInterface) {
        this.anInterface = aboutActInterface;
    }

    //获取公司信息
    public void getCompanyInfoPre() {
        anInterface.showLoading("Loading...");
        addSubscription(apiStores.requestCompanyInfo(), new BaseHttpSubscriber<CompanyInfoBean>() {
            @Override
            protected void onSuccess(CompanyInfoBean companyInfoBean) {
                // Loading is hidden only after this branch, so the view callback or the toast runs
                // while the loading indicator is still showing.
                if (companyInfoBean.getCode() == 200) {
                    anInterface.onCompanyInfoSuccess(companyInfoBean);
                } else {
                    ToastUtils.showShort(companyInfoBean.getMsg());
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
