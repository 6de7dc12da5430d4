package com.selvilia.ht_student.verification.network;

import com.pelbelor.lib_network.inter.ApiService;
import com.pelbelor.lib_network.inter.NetConstant;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;

import rx.Observable;

/**
 * The code and password calls of the password recovery, on the same backend paths as ApiService,
 * read as BaseResponse.
 */
public interface ServerApi {

    /**
     * The server used when no line has been chosen yet.
     */
    String BaseUrl = NetConstant.FORMAL_URL;

    /**
     * 发送短信验证码: phoneCode, phone, captchaToken.
     */
    @POST(ApiService.START + "auth/api/static/sms/send")
    Observable<BaseResponse<Integer>> requestSendSms(@Body RequestBody body);

    /**
     * 手机号重置密码: phoneCode, phone, code, pwd, confirmPwd.
     */
    @PUT(ApiService.START + "auth/api/static/user/pwd/phone")
    Observable<BaseResponse<Integer>> requestConfirmPwd(@Body RequestBody body);

    /**
     * 发送邮箱验证码: email, captchaToken.
     */
    @POST(ApiService.START + "auth/api/static/email/send")
    Observable<BaseResponse<Integer>> requestSendEmail(@Body RequestBody body);

    /**
     * 邮箱重置密码: email, code, pwd, confirmPwd.
     */
    @PUT(ApiService.START + "auth/api/static/user/pwd/email")
    Observable<BaseResponse<Integer>> requestConfirmEmail(@Body RequestBody body);
}
