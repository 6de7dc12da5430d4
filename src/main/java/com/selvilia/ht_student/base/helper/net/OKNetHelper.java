/*
 * Builds Retrofit clients and sends the app's JSON requests to the backend, passing results back
 * through callback interfaces. There are two separate stacks. getNetApi lazily creates one shared
 * NetApi proxy over a 10-second OkHttp client with the RxJava 2 call adapter. Each request method
 * instead calls getRetrofitService, which builds a fresh ApiService over a long-timeout client
 * with the RxJava 1 adapter. Every request method follows the same path: fill a parameter object,
 * serialize it with Gson, wrap the JSON into a RequestBody via TranUtil, run the call on the io
 * scheduler, and hand the result to the caller's interface on the Android main thread.
 */
package com.selvilia.ht_student.base.helper.net;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.HeaderInterceptor;
import com.pelbelor.lib_network.bean.BaseBean;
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
import com.selvilia.ht_student.mine.et.SendSmsParam;
import com.selvilia.ht_student.mine.itf3.RetrievePasswordActInterface;
import com.selvilia.ht_student.verification.network.RetrofitUtils;
import com.selvilia.ht_student.verification.network.ServerApi;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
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
     * Volatile is required by the double-checked locking in getNetApi, so a thread that skips the
     * lock never sees a partly published reference.
     */
    private static volatile NetApi mServerApi;

    private OKNetHelper() {
    }

    /**
     * Initialization-on-demand holder: the JVM creates the instance once, the first time
     * SingletonHolder is initialized, without explicit locking.
     */
    public static OKNetHelper getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Double-checked lazy init. The outer check avoids locking once the proxy exists; the inner
     * check stops two threads that both saw null from each building a client. The lock is the
     * RetrofitUtils class object, so it is shared with any other code that synchronizes on that
     * class.
     */
    public static NetApi getNetApi() {
        if (mServerApi == null) {
            synchronized (RetrofitUtils.class) {
                if (mServerApi == null) {
                    mServerApi = OKNetHelper.getInstance().getRetrofit();
                }
            }
        }
        return mServerApi;
    }

    //最长时间
    public static final int DEFAULT_TIME = 10;

    /**
     * Each call builds a new OkHttpClient, Retrofit and proxy; only getNetApi caches the result.
     */
    public NetApi getRetrofit() {
        return initRetrofit(initOkHttp()).create(NetApi.class);
    }

    /**
     * NetApi calls are adapted by the RxJava 2 adapter and their bodies converted with Gson,
     * against ServerApi.BaseUrl.
     */
    private Retrofit initRetrofit(OkHttpClient okHttpClient) {
        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(ServerApi.BaseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit;
    }

    /**
     * Each of read, connect and write is limited to DEFAULT_TIME seconds (10). HeaderInterceptor
     * is applied to every request made through this client.
     */
    private OkHttpClient initOkHttp() {
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .readTimeout(DEFAULT_TIME, TimeUnit.SECONDS)                                        //设置读取消息时长
                .connectTimeout(DEFAULT_TIME, TimeUnit.SECONDS)                                     //设置连接时长
                .writeTimeout(DEFAULT_TIME, TimeUnit.SECONDS)                                       //设置写入时长
                .retryOnConnectionFailure(true)                                                     //请求失败重试
                .addInterceptor(new HeaderInterceptor())
                .build();
        return okHttpClient;
    }

    /**
     * 发送验证码
     */
    public void requestSendSms(String token, String contactAccid, String requestMessage, RetrievePasswordActInterface anInterface) {

        // The three arguments reach the server only as the JSON Gson produces from SendSmsParam's
        // fields.
        SendSmsParam sendSmsParam = new SendSmsParam(token, contactAccid, requestMessage);
        Gson gson = new Gson();
        String jsonString = gson.toJson(sendSmsParam);
        RequestBody requestBody = TranUtil.translateJson(jsonString);

        // getRetrofitService builds a new OkHttpClient per call, so separate requests share no
        // connection pool.
        ApiService service = getRetrofitService();
        // subscribeOn(io) keeps the network work off the main thread; observeOn(mainThread) lets
        // the callback update UI directly.
        service
                .requestSendSms(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<BaseBean>() {
                    @Override
                    protected void onSuccess(BaseBean sendSmsBean) {
                        anInterface.onSendSmsSuccess(sendSmsBean);
                        LogUtils.json("发送验证码：", sendSmsBean);
                    }

                    @Override
                    protected void onFailure(ApiException e) {
                    }
                });
    }

    /**
     * IM聊天记录
     */
    public void requestChatHistoryMsg(SearchChatMsgParam param, RequestChatHistoryMsgInterface anInterface) {

        // Whatever account the caller set is overwritten with the value stored under
        // "ht_tx_userid", and the page size is forced to 10 regardless of the caller's value.
        param.setAccount(SPUtils.getInstance().getString("ht_tx_userid"));
        param.setPageSize(10);

        // Logged after both overrides, so the log shows exactly what is serialized.
        LogUtils.json("IM搜索：", param);

        Gson gson = new Gson();
        String jsonString = gson.toJson(param);
        RequestBody requestBody = TranUtil.translateJson(jsonString);

        ApiService service = getRetrofitService();
        service
                .requestChatMsg(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<IMChatSearchBean>() {
                    @Override
                    protected void onSuccess(IMChatSearchBean sendSmsBean) {
                        anInterface.onSuccess(sendSmsBean);
                    }

                    @Override
                    protected void onFailure(ApiException e) {
                        // The ApiException is dropped; the caller learns only that the request
                        // failed, not why.
                        anInterface.onFailure();
                    }
                });
    }


    /**
     * IM聊天记录详细
     */
    public void requestChatHistoryMsgDetail(SearchChatMsgDetailParam param, RequestChatHistoryMsgDetailInterface anInterface) {
        // Only the page size is forced here; unlike requestChatHistoryMsg, the account is sent as
        // the caller set it.
        param.setPageSize(10);

        Gson gson = new Gson();
        String jsonString = gson.toJson(param);
        RequestBody requestBody = TranUtil.translateJson(jsonString);

        ApiService service = getRetrofitService();
        service
                .requestChatMsgDetail(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<IMChatSearchBean>() {
                    @Override
                    protected void onSuccess(IMChatSearchBean sendSmsBean) {
                        anInterface.onSuccess(sendSmsBean);
                        for (int i = 0; i < sendSmsBean.getData().getList().size(); i++) {

                        }
                    }

                    @Override
                    protected void onFailure(ApiException e) {
                        anInterface.onFailure();
                    }
                });
    }

    /**
     * IM聊天记录  语音/视频转文本
     */
    public void requestToTextDate(String url, RequestToTextInterface requestToTextInterface) {

        // The media URL is the only input; it becomes the sole content of IMToTextParam's JSON.
        IMToTextParam param = new IMToTextParam(url);
        Gson gson = new Gson();
        String jsonString = gson.toJson(param);
        RequestBody requestBody = TranUtil.translateJson(jsonString);

        ApiService service = getRetrofitService();
        service
                .requestToText(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<IMToTextBean>() {
                    @Override
                    protected void onSuccess(IMToTextBean baseBean) {
                        requestToTextInterface.onSuccess(baseBean);
                    }

                    @Override
                    protected void onFailure(ApiException e) {
                        requestToTextInterface.onFailure();
                    }
                });
    }

    /**
     * IM聊天记录  文字翻译
     */
    public void requestConfigurationDate(String text, String lange, RequestTransContentInterface requestTransContentInterface) {

        // The text and the target language code are passed through unchanged as sourceText and
        // target.
        IMTransParam param = new IMTransParam();
        param.setSourceText(text);
        param.setTarget(lange);

        Gson gson = new Gson();
        String jsonString = gson.toJson(param);
        RequestBody requestBody = TranUtil.translateJson(jsonString);

        ApiService service = getRetrofitService();
        service
                .requestTransContent(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<IMTransContentBean>() {
                    @Override
                    protected void onSuccess(IMTransContentBean baseBean) {
                        requestTransContentInterface.onSuccess(baseBean);
                    }

                    @Override
                    protected void onFailure(ApiException e) {
                        requestTransContentInterface.onFailure();
                    }
                });
    }

    /**
     * Builds a new client and Retrofit instance on every call. Its timeouts are in minutes (15
     * connect, 20 read and write), far longer than DEFAULT_TIME. The base URL is
     * NetConstant.FORMAL_URL rather than ServerApi.BaseUrl, so these requests can target a
     * different host than NetApi. The RxJava 1 adapter matches the rx.* schedulers used by the
     * request methods.
     */
    private ApiService getRetrofitService() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.MINUTES)
                .writeTimeout(20, TimeUnit.MINUTES)
                .readTimeout(20, TimeUnit.MINUTES)
                .addInterceptor(new HeaderInterceptor())
                .build();

        String host = NetConstant.FORMAL_URL;
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(host)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(client)
                .build();
        return retrofit.create(ApiService.class);
    }

    /**
     * Holder class; its static field is initialized only when getInstance first reads it.
     */
    private static class SingletonHolder {
        private static OKNetHelper instance = new OKNetHelper();
    }
}
