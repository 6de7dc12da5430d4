/*
 * Adds a fixed set of identification headers to every outgoing request before passing it down the
 * OkHttp chain. It reads the login token and the server address from shared preferences at call
 * time, so later changes to those values apply to the next request without rebuilding the client.
 * ApiClient attaches it to every client it builds.
 */
package com.pelbelor.lib_network;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    private String sign = "sign";
    private String token = "token";
    private boolean isNeedToken = false;
    @Override
    public Response intercept(Chain chain) throws IOException {
        // newBuilder copies the existing request, and addHeader appends rather than replaces, so
        // any header already present under one of these names is kept alongside the new one.
        Request.Builder builder = chain.request().newBuilder();
        Request request = chain.request();

        // The token is read on every call rather than cached, so a token stored after login is
        // picked up on the next request.
        String dl_token = SPUtils.getInstance().getString("token_dl");
        //原始token
        builder.addHeader(token, dl_token);
        builder.addHeader("tokenType", "patriarch");

        builder.addHeader("appId", "app_ihatoo");

        builder.addHeader("downloadChannel", "");
        builder.addHeader("appVersion", AppUtils.getAppVersionName());
        builder.addHeader("deviceId", DeviceUtils.getUniqueDeviceId());
        builder.addHeader("deviceType", "android");
        // Joins name and code with a slash; an SDK version name "12" with code 31 yields "12/31".
        builder.addHeader("osVersion", DeviceUtils.getSDKVersionName() + "/" + DeviceUtils.getSDKVersionCode());
        builder.addHeader("osBranch", DeviceUtils.getManufacturer());
        // The boolean is appended as text, giving values of the form "model/true" or
        // "model/false".
        builder.addHeader("deviceModel", DeviceUtils.getModel() + "/" + DeviceUtils.isTablet());
        builder.addHeader("classionSdkVersion", "4.0.7-alpha7");
        // SDK版本
        builder.addHeader("ellabookSdkVersion", "EllaBook-2.9.2.9(2021-12-28)");

        builder.addHeader("accessDomain", SPUtils.getInstance().getString("sp_server_selvilia"));


        Request build = builder.build();
        // Only the rebuilt request is sent; the response comes back from the rest of the chain
        // unchanged.
        return chain.proceed(build);
    }
}
