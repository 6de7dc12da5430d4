/*
 * Builds Retrofit service proxies whose HTTP calls go through a freshly configured OkHttp client.
 * Each initService call builds a new Retrofit and a new client. The base URL comes from the
 * "sp_server_selvilia" preference, falling back to NetConstant.FORMAL_URL. Interceptors registered
 * through addInterceptor are shared static state and are copied into each new client. Register
 * them before calling initService, because a service already created keeps the client it was built
 * with.
 */
package com.pelbelor.lib_network;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.pelbelor.lib_network.inter.NetConstant;
import com.pelbelor.lib_network.util.ValidateUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    private static boolean openNetLog = true;
    public static List<Interceptor> mInterceptors;
    // Retrofit
    private static Retrofit retrofitInstance = null;
    private static OkHttpClient okHttpClientInstance = null;

    public static <T> T initService(Class<T> serviceClass) {
        return getRetrofitInstance().create(serviceClass);
    }

    private static Retrofit getRetrofitInstance() {
        // The same preference key is sent back to the server as the accessDomain header by
        // HeaderInterceptor, so both follow one stored setting.
        String server_selvilia = SPUtils.getInstance().getString("sp_server_selvilia");
        // TextUtils.isEmpty treats both null and "" as absent, so either case selects the formal
        // URL; any other value must satisfy Retrofit's base URL rules or build() fails.
        String rootUrl = TextUtils.isEmpty(server_selvilia) ? NetConstant.FORMAL_URL : server_selvilia;
        return new Retrofit.Builder()
                .baseUrl(rootUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(getOkHttpClientInstance())
                .build();
    }

    private static OkHttpClient getOkHttpClientInstance() {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        // Units are seconds: a 60-second connect timeout and a 30-second read timeout.
        builder.connectTimeout(60, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);

        // The list is iterated only when it passes this check, which skips the loop when nothing
        // has been registered yet.
        if (!ValidateUtil.isBlack(mInterceptors)) {
            for (Interceptor mInterceptor : mInterceptors) {
                builder.addInterceptor(mInterceptor);
            }
        }

        // Added after the custom interceptors, so OkHttp runs it last among application
        // interceptors and the custom ones see the request before these headers exist.
        builder.addInterceptor(new HeaderInterceptor());
        return builder.build();
    }

    public static void addInterceptor(Interceptor interceptor) {
        if (mInterceptors == null) {
            mInterceptors = new ArrayList<>();
        }
        // Duplicates are judged with equals, so registering the same instance twice leaves one
        // entry and it is added to each client once.
        if (!mInterceptors.contains(interceptor)) {
            mInterceptors.add(interceptor);
        }
    }
}
