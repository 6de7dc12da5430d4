/*
 * Singleton that sends four chat-related JSON requests to the backend through a Retrofit
 * ApiService: history search, search result detail, to-text conversion of a base64 string, and
 * translation. Each public method fills a parameter bean, serialises it with Gson, and passes the
 * JSON through TranUtil.translateJson to get a RequestBody. It then subscribes on the io scheduler
 * and observes on the main thread. Results reach the caller's callback interface: onSuccess gets
 * the parsed bean, and onFailure gets no argument because the ApiException is dropped.
 * getRetrofitService builds a new client for every request, so no network state is shared between
 * calls.
 */
package com.tencent.qcloud.tuikit.tuichat.helper;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.HeaderInterceptor;
import com.pelbelor.lib_network.bean.im.IMChatSearchBean;
import com.pelbelor.lib_network.bean.im.IMToTextBean;
import com.pelbelor.lib_network.bean.im.IMToTextParam;
import com.pelbelor.lib_network.bean.im.IMTransContentBean;
import com.pelbelor.lib_network.bean.im.IMTransParam;
import com.pelbelor.lib_network.exception.ApiException;
import com.pelbelor.lib_network.inter.ApiService;
import com.pelbelor.lib_network.inter.NetConstant;
import com.pelbelor.lib_network.param.im.SearchChatMsgDetailParam;
import com.pelbelor.lib_network.param.im.SearchChatMsgParam;
import com.pelbelor.lib_network.util.TranUtil;
import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.net.RequestChatHistoryMsgDetailInterface;
import com.tencent.qcloud.tuikit.tuichat.net.RequestChatHistoryMsgInterface;
import com.tencent.qcloud.tuikit.tuichat.net.RequestToTextInterface;
import com.tencent.qcloud.tuikit.tuichat.net.RequestTransContentInterface;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OKNetHelper {

    /**
     * Private, so the holder class is the only creator.
     */
    private OKNetHelper() {

    }


    public static OKNetHelper getInstance() {
        // Initialization-on-demand holder: the instance is created the first time this runs, and
        // class initialisation makes that thread-safe.
        return OKNetHelper.SingletonHolder.instance;
    }

    //IM 聊天搜索
    public void requestChatHistoryMsg(SearchChatMsgParam param, final RequestChatHistoryMsgInterface anInterface) {
        // Overwrites any account the caller set with the value stored under "ht_tx_userid". Page
        // size is forced to 10, whatever the caller asked for.
        param.setAccount(SPUtils.getInstance().getString("ht_tx_userid"));
        param.setPageSize(10);

        LogUtils.json("IM搜索：",param);
        Gson gson = new Gson();
        String s = gson.toJson(param);
        RequestBody body = TranUtil.translateJson(s);

        // Nothing is sent until subscribe. Because of observeOn, callbacks run on the main thread
        // and may touch views.
        getRetrofitService()
                .requestChatMsg(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<IMChatSearchBean>() {
                    @Override
                    protected void onSuccess(IMChatSearchBean imChatSearchBean) {
                        anInterface.onSuccess(imChatSearchBean);
                    }

                    @Override
                    protected void onFailure(ApiException e) {
                        anInterface.onFailure();
                    }
                });

    }


    //IM 聊天搜索结果详情
    public void requestChatHistoryMsgDetail(SearchChatMsgDetailParam param, final RequestChatHistoryMsgDetailInterface anInterface) {
        // Unlike the search call, the account is not filled in here; apart from page size, the
        // caller's parameters are sent as given.
        param.setPageSize(10);
        Gson gson = new Gson();
        String s = gson.toJson(param);
        RequestBody body = TranUtil.translateJson(s);

        getRetrofitService()
                .requestChatMsgDetail(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<IMChatSearchBean>() {
                    @Override
                    protected void onSuccess(IMChatSearchBean imChatSearchBean) {
                        anInterface.onSuccess(imChatSearchBean);

                        for (int i = 0; i < imChatSearchBean.getData().getList().size(); i++) {

                        }

                    }

                    @Override
                    protected void onFailure(ApiException e) {
                        anInterface.onFailure();
                    }
                });

    }



    //language to text
    public void requestToTextDate(String imgBase64,final RequestToTextInterface requestToTextInterface) {
        // The bean is built directly from the base64 string, with no other fields set here.
        IMToTextParam param = new IMToTextParam(imgBase64);
        Gson gson = new Gson();
        String s = gson.toJson(param);
        RequestBody body = TranUtil.translateJson(s);




        getRetrofitService()
                .requestToText(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<IMToTextBean>() {
                    @Override
                    protected void onSuccess(IMToTextBean imChatSearchBean) {
                        requestToTextInterface.onSuccess(imChatSearchBean);
                    }

                    @Override
                    protected void onFailure(ApiException e) {
                        requestToTextInterface.onFailure();
                    }
                });

    }


    //翻译内容
    public void requestConfigurationDate(String words,String lan,final RequestTransContentInterface requestTransContentInterface) {
        // sourceText carries the words to translate and target carries the language code from the
        // caller.
        IMTransParam param = new IMTransParam();
        param.setSourceText(words);
        param.setTarget(lan);

        Gson gson = new Gson();
        String s = gson.toJson(param);
        RequestBody body = TranUtil.translateJson(s);


        getRetrofitService()
                .requestTransContent(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<IMTransContentBean>() {
                    @Override
                    protected void onSuccess(IMTransContentBean imTransContentBean) {
                        requestTransContentInterface.onSuccess(imTransContentBean);
                    }

                    @Override
                    protected void onFailure(ApiException e) {
                        requestTransContentInterface.onFailure();
                    }
                });

    }






    /**
     * A fresh OkHttpClient and Retrofit are built on every request. The timeouts are in minutes:
     * 15 to connect and 20 each for write and read. Every request also passes through
     * HeaderInterceptor.
     */
    private ApiService getRetrofitService() {
        final OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.MINUTES)
                .writeTimeout(20, TimeUnit.MINUTES)
                .readTimeout(20, TimeUnit.MINUTES)
                .addInterceptor(new HeaderInterceptor())
                .build();

        String url = NetConstant.FORMAL_URL;

        // Retrofit rejects a base URL whose path does not end in '/', so FORMAL_URL must end that
        // way. The RxJava adapter is what lets ApiService methods return the Observables
        // subscribed to above.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(okHttpClient)
                .build();
        return retrofit.create(ApiService.class);

    }

    private static class SingletonHolder {
        private static OKNetHelper instance = new OKNetHelper();
    }
}
