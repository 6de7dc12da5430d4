/*
 * Fetches the account's child list over Retrofit and RxJava and caches it as JSON in
 * SharedPreferences. It also keeps a separately stored selected child. requestChildDate fills the
 * list cache that hasChild, getChildSP and checkSingleChild read. checkSingleChild picks the
 * selected child from that list by id and saves it through saveSingleChild, so the list must be
 * fetched before switching. The base URL comes from the sp_server_selvilia value that MyApp writes
 * at startup.
 */
package com.selvilia.ht_student.base.helper;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.HeaderInterceptor;
import com.pelbelor.lib_network.bean.login.getSt.AccountsChildBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.pelbelor.lib_network.inter.ApiService;
import com.pelbelor.lib_network.inter.NetConstant;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * <p>============================================</p>
 * <p>desction 用户信息</p>
 */
public class ChildHelper {

    /**
     * Key for the selected child, kept apart from the full list stored under "account_child_info".
     */
    private final String ACCOUNT_SINGLE_CHILD = "account_single_child";


    private ChildHelper() {
    }

    /**
     * 单例模式
     *
     * @return
     */
    public static ChildHelper getInstance() {
        return ChildHelper.SingletonHolder.instance;
    }

    /**
     * 持有单例的内部类
     */
    private static class SingletonHolder {
        private static ChildHelper instance = new ChildHelper();
    }


    /** =========================成员方法====================== */
    private ApiService getRetrofitService() {


        // A new client and Retrofit instance are built on every call, so the base URL always
        // reflects the current sp_server_selvilia value. Timeouts are in minutes: 15 to connect, 20
        // to read and write.
        OkHttpClient.Builder b = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.MINUTES)
                .writeTimeout(20, TimeUnit.MINUTES)
                .readTimeout(20, TimeUnit.MINUTES);

        //设置含头处理器，方便统一注入信息头
        b.addInterceptor(new HeaderInterceptor());
        //根据SP中的服务器IP信息动态获取服务器地址
        String server_ip = SPUtils.getInstance().getString("sp_server_selvilia");
        String BASE_URL = "";
        // An empty value falls back to FORMAL_URL, the same default that MyApp writes at startup.
        if (TextUtils.isEmpty(server_ip)) {
            BASE_URL = NetConstant.FORMAL_URL;
        } else {
            BASE_URL = server_ip;
        }

        // The RxJava call adapter lets ApiService methods return observables, and Gson turns
        // response bodies into beans.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(b.build())
                .build();
        return retrofit.create(ApiService.class);
    }

    /**
     * 请求获取儿童数据
     *
     * @param mAapter
     */
    public void requestChildDate(final RequestChildInterface mAapter) {
        // The request runs on the io scheduler and results arrive on the main thread. A null
        // callback is allowed; the cache is still written on success.
        getRetrofitService().requestGetChildrenOfAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<AccountsChildBean>() {
                    @Override
                    protected void onSuccess(AccountsChildBean bean) {
                        // The caller is notified before the cache is written, so a getChildSP call
                        // inside onSuccess still sees the previous cache.
                        if (mAapter != null) {
                            mAapter.onSuccess(bean);
                        }
                        //缓存数据
                        String gStr = GsonUtils.toJson(bean);
                        SPUtils.getInstance().put("account_child_info", gStr);
                    }

                    // On error the caller's onFailure is invoked, and the cache keeps its old
                    // value.
                    @Override
                    protected void onFailure(ApiException e) {
                        if (mAapter != null) {
                            mAapter.onFailure();
                        }
                    }


                });
    }

    /**
     * 是否有自己的学员数据
     * @return
     */
    public boolean hasChild() {
        // Gives false when nothing is cached, when the cache cannot be parsed, when data is null
        // or when the list is empty.
        AccountsChildBean bean = getChildSP();
        if (bean == null) {
            return false;
        }
        if (bean.getData() == null){
            return false;
        }
        if (bean.getData().size() == 0) {
            return false;
        }
        return true;
    }

    /**
     * 获取本地学员数据
     */
    public AccountsChildBean getChildSP() {
        // Returns null if parsing throws; the cache is filled only by requestChildDate.
        String child_info = SPUtils.getInstance().getString("account_child_info");
        AccountsChildBean bean = null;
        try {
            bean = GsonUtils.fromJson(child_info, AccountsChildBean.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        return bean;
    }

    /**
     * Overwrites any previously selected child.
     */
    public void saveSingleChild(AccountsChildBean.DataBean data) {
        String gStr = GsonUtils.toJson(data);
        SPUtils.getInstance().put(ACCOUNT_SINGLE_CHILD, gStr);
    }

    /**
     * 获取默认的学员子账号
     */
    public AccountsChildBean.DataBean getSingleChild() {
        // Returns null if parsing throws, so callers must handle a missing selection.
        String single_child_info = SPUtils.getInstance().getString(ACCOUNT_SINGLE_CHILD);
        AccountsChildBean.DataBean bean = null;
        try {
            bean = GsonUtils.fromJson(single_child_info, AccountsChildBean.DataBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean;
    }

    /**
     * Does a linear search and saves only the first child whose id equals sid. For ids [3, 7, 7]
     * and sid 7, the entry at index 1 is saved. If no id matches, the previous selection stays
     * unchanged and nothing is logged.
     */
    public void checkSingleChild(int sid) {
        AccountsChildBean childList = getChildSP();
        if (childList == null || childList.getData() == null) {
            LogUtils.e("本地学员数据为空，切换学员失败");
            return;
        }

        int size = childList.getData().size();
        for (int i = 0; i < size; i++) {
            if (sid == childList.getData().get(i).getId()) {
                ChildHelper.getInstance().saveSingleChild(childList.getData().get(i));
                break;
            }
        }
    }

    /**
     * Callback for requestChildDate; onFailure carries no error detail.
     */
    public interface RequestChildInterface {
        void onSuccess(AccountsChildBean bean);

        void onFailure();
    }
}
