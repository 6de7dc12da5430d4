/*
 * Redeems an exchange code for a student and fetches the prompt text for the exchange screen. The
 * two requests are independent, and each reports to the same view through its own callback. Only
 * redeeming shows a loading indicator. The prompt text request loads silently and refreshes
 * apiStores first.
 */
package com.selvilia.ht_student.mine.pre2;

import com.blankj.utilcode.util.GsonUtils;
import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.read.ExTxtPromBean;
import com.pelbelor.lib_network.bean.read.RedeemCodeBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.pelbelor.lib_network.util.TranUtil;
import com.selvilia.ht_student.mine.itf2.ExchangeActInterface;

public class ExchangeActPre extends BasePresenter<ExchangeActInterface> {
    private ExchangeActInterface anInterface;


    public ExchangeActPre(ExchangeActInterface anInterface) {
        super();
        this.anInterface = anInterface;
    }

    /**
     * Request body for redeeming. Gson writes its two private fields under their own names, so it
     * needs no getters. Renaming redeemCode or studentId changes the JSON keys that are sent.
     */
    class ExCodeBean {
        private String redeemCode;
        private String studentId;

        public void setRedeemCode(String redeemCode) {
            this.redeemCode = redeemCode;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }
    }

    public void exPre(String stId, String code) {
        anInterface.showLoading("Loading...");
        ExCodeBean bean = new ExCodeBean();
        bean.setStudentId(stId);
        bean.setRedeemCode(code);
        // The code and student id are serialized into a JSON string. That string goes through
        // TranUtil.translateJson before it is handed to the redeem request.
        String json = GsonUtils.toJson(bean);
        addSubscription(apiStores.requestRedeemCode(TranUtil.translateJson(json)),
                new BaseHttpSubscriber<RedeemCodeBean>() {
                    @Override
                    protected void onSuccess(RedeemCodeBean bean) {
                        // Loading is hidden before the view gets the result. A failure only hides
                        // loading and sends nothing to the view.
                        anInterface.hideLoading();
                        anInterface.onExSuccess(bean);
                    }

                    @Override
                    protected void onFailure(ApiException e) {
                        anInterface.hideLoading();
                    }
                });
    }


    public void getTxtPre() {
        // Unlike exPre, this method calls resetApiStores before building its request and shows no
        // loading indicator. The fixed argument 1 goes into the request unchanged.
        resetApiStores();
        addSubscription(apiStores.requestGetExTxtPrompted(1),
                new BaseHttpSubscriber<ExTxtPromBean>() {
                    @Override
                    protected void onSuccess(ExTxtPromBean bean) {
                        anInterface.onGetExTxtSuccess(bean);
                    }

                    @Override
                    protected void onFailure(ApiException e) {

                    }
                });
    }

}
