/*
 * Drives password recovery by phone or by email through six server calls: send an SMS code, check
 * it, reset by phone, send an email, reset by email and check the email code. Each method builds a
 * small parameter object, turns it into JSON with Gson, passes that through TranUtil.translateJson
 * and hands the request with a subscriber to addSubscription. Successful results reach the view
 * through just two callbacks: onSendSmsSuccess for both send steps and onConfirmSmsSuccess for
 * both check steps. The two reset calls and every failure send nothing back. Nothing here checks
 * the order of the calls, so the caller decides when to send, check and reset.
 */
package com.selvilia.ht_student.mine.pre3;

import com.blankj.utilcode.util.GsonUtils;
import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.pelbelor.lib_network.util.TranUtil;
import com.selvilia.ht_student.mine.et.SendSmsParam;
import com.selvilia.ht_student.mine.itf3.RetrievePasswordActInterface;

public class RetrievePasswordActPre extends BasePresenter<RetrievePasswordActInterface>{

    /**
     * The constructor sets this view, and every callback in this class goes to it.
     */
    private RetrievePasswordActInterface anInterface;

    public RetrievePasswordActPre(RetrievePasswordActInterface anInterface) {
        this.anInterface = anInterface;
    }

    /**
     * 发送短信
     */
    public void sendSmsPre(String phoneCode, String phone, String code) {
        // Gson builds the JSON keys from SendSmsParam's field names, so the body holds just these
        // three values.
        SendSmsParam param = new SendSmsParam(phoneCode, phone, code);
        String strEntity = GsonUtils.toJson(param);
        addSubscription(apiStores.requestSendSms(TranUtil.translateJson(strEntity)), new BaseHttpSubscriber<BaseBean>() {
            @Override
            protected void onSuccess(BaseBean bean) {
                anInterface.onSendSmsSuccess(bean);
            }

            @Override
            protected void onFailure(ApiException e) {

            }
        });
    }

    /**
     * 验证短信
     * @param phoneCode
     * @param phone
     * @param code
     */
    public void confirmSmsPre(String phoneCode, String phone, String code) {
        // The body holds the same three values as the send step. For example, "44", "7000000000"
        // and "1234" give {"phoneCode":"44","phone":"7000000000","code":"1234"}.
        ConfirmSmsParam param = new ConfirmSmsParam(phoneCode, phone, code);
        String strEntity = GsonUtils.toJson(param);
        addSubscription(apiStores.requestConfirmSms(TranUtil.translateJson(strEntity)), new BaseHttpSubscriber<BaseBean>() {
            @Override
            protected void onSuccess(BaseBean bean) {
                anInterface.onConfirmSmsSuccess(bean);
            }

            @Override
            protected void onFailure(ApiException e) {

            }
        });
    }

    /**
     * 确认密码
     * @param code
     * @param phoneCode
     * @param phone
     * @param pwd
     */
    public void confirmPwdPre(String code, String phoneCode, String phone, String pwd) {
        // The single pwd argument fills both pwd and confirmPwd, so the caller must compare two
        // typed entries before this point.
        ConfirmPwdParam param = new ConfirmPwdParam(code, phoneCode, phone, pwd, pwd);
        String strEntity = GsonUtils.toJson(param);
        addSubscription(apiStores.requestConfirmPwd(TranUtil.translateJson(strEntity)), new BaseHttpSubscriber<BaseBean>() {
            // A successful reset triggers no view callback.
            @Override
            protected void onSuccess(BaseBean bean) {

            }

            @Override
            protected void onFailure(ApiException e) {

            }
        });
    }

    /**
     * 发送邮箱
     */
    public void sendSendEmailPre(String email, String captchaToken) {
        // The captchaToken is sent next to the email. The result goes to onSendSmsSuccess, the
        // same callback the SMS send uses.
        SendEmailParam param = new SendEmailParam(email, captchaToken);
        String strEntity = GsonUtils.toJson(param);
        addSubscription(apiStores.requestSendEmail(TranUtil.translateJson(strEntity)), new BaseHttpSubscriber<BaseBean>() {
            @Override
            protected void onSuccess(BaseBean bean) {
                anInterface.onSendSmsSuccess(bean);
            }

            @Override
            protected void onFailure(ApiException e) {

            }
        });
    }

    /**
     * 邮箱修改密码
     */
    public void confirmEmailPwdPre(String email, String pwd) {
        // As in the phone reset, the one pwd value is sent twice, as pwd and confirmPwd.
        ConfirmEmailPwdParam param = new ConfirmEmailPwdParam(email, pwd, pwd);
        String strEntity = GsonUtils.toJson(param);
        addSubscription(apiStores.requestConfirmEmail(TranUtil.translateJson(strEntity)), new BaseHttpSubscriber<BaseBean>() {
            @Override
            protected void onSuccess(BaseBean bean) {

            }

            @Override
            protected void onFailure(ApiException e) {

            }
        });
    }

    /**
     * 验证邮箱验证码
     * @param email
     * @param code
     */
    public void confirmEmailCodePre(String email, String code) {
        // Success goes to onConfirmSmsSuccess, so one view callback handles both the phone and the
        // email code check.
        ConfirmEmailCodeParam param = new ConfirmEmailCodeParam(email,code);
        String strEntity = GsonUtils.toJson(param);
        addSubscription(apiStores.requestConfirmEmailCode(TranUtil.translateJson(strEntity)), new BaseHttpSubscriber<BaseBean>() {
            @Override
            protected void onSuccess(BaseBean bean) {
                anInterface.onConfirmSmsSuccess(bean);
            }

            @Override
            protected void onFailure(ApiException e) {

            }
        });
    }

    /**
     * 确认短信验证码参数
     */
    class ConfirmSmsParam{
        /**
         * Gson writes these private fields under their own names, so renaming any of them changes
         * the JSON key the server receives.
         */
        private String phoneCode;
        private String phone;
        private String code;

        public ConfirmSmsParam(String phoneCode, String phone, String code) {
            this.phoneCode = phoneCode;
            this.phone = phone;
            this.code = code;
        }
    }

    /**
     * Description: 确认重置密码
     */
    class ConfirmPwdParam{
        /**
         * The keys sent are code, phoneCode, phone, pwd and confirmPwd. The constructor takes code
         * first, unlike ConfirmSmsParam, so the arguments must be given in that order.
         */
        private String code;
        private String phoneCode;
        private String phone;
        private String pwd;
        private String confirmPwd;

        public ConfirmPwdParam(String code, String phoneCode, String phone, String pwd, String confirmPwd) {
            this.code = code;
            this.phoneCode = phoneCode;
            this.phone = phone;
            this.pwd = pwd;
            this.confirmPwd = confirmPwd;
        }
    }

    /**
     * 发送邮箱
     */
    class SendEmailParam{
        /**
         * These two fields are the only JSON keys in the send-email request.
         */
        private String email;
        private String captchaToken;

        public SendEmailParam(String email, String captchaToken) {
            this.email = email;
            this.captchaToken = captchaToken;
        }
    }

    /**
     * 邮箱修改密码
     */
    class ConfirmEmailPwdParam{
        /**
         * confirmEmailPwdPre passes the same value for pwd and confirmPwd, so the two fields
         * always match in the JSON.
         */
        private String email;
        private String pwd;
        private String confirmPwd;

        public ConfirmEmailPwdParam(String email, String pwd, String confirmPwd) {
            this.email = email;
            this.pwd = pwd;
            this.confirmPwd = confirmPwd;
        }
    }

    /**
     * 邮箱验证码检验
     */
    class ConfirmEmailCodeParam{
        /**
         * This is the email code check body, {"email":...,"code":...}, with keys taken from the
         * field names.
         */
        private String email;
        private String code;
        public ConfirmEmailCodeParam(String email, String code) {
            this.email = email;
            this.code = code;
        }
    }
}
