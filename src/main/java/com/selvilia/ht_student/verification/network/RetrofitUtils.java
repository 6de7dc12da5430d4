package com.selvilia.ht_student.verification.network;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.pelbelor.lib_network.HeaderInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the ServerApi. A new one is built on every call, so it always talks to the server line
 * stored under "sp_server_selvilia" (ServerApi.BaseUrl while none is stored), with the app's
 * headers and token.
 */
public class RetrofitUtils {

    private static final int DEFAULT_TIME = 10;

    private RetrofitUtils() {
    }

    public static ServerApi getServerApi() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIME, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIME, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIME, TimeUnit.SECONDS)
                .addInterceptor(new HeaderInterceptor())
                .build();
        String server = SPUtils.getInstance().getString("sp_server_selvilia");
        return new Retrofit.Builder()
                .baseUrl(TextUtils.isEmpty(server) ? ServerApi.BaseUrl : server)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(client)
                .build()
                .create(ServerApi.class);
    }
}
