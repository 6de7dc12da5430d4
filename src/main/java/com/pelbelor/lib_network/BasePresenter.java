package com.pelbelor.lib_network;

import com.blankj.utilcode.util.ToastUtils;
import com.pelbelor.lib_network.inter.ApiService;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the app's presenters. A request is made on apiStores and handed to addSubscription with
 * a subscriber (usually a BaseHttpSubscriber): it runs on the IO scheduler and its result is
 * delivered on the main thread.
 *
 * @param <V> the view interface the presenter talks to
 */
public class BasePresenter<V> {
    protected ApiService apiStores;
    private CompositeSubscription mCompositeSubscription;

    public BasePresenter() {
        apiStores = ApiClient.initService(ApiService.class);
    }

    /**
     * Builds apiStores anew, so a server line or token changed since the last request applies.
     */
    public void resetApiStores() {
        apiStores = ApiClient.initService(ApiService.class);
    }

    public <T> void addSubscription(Observable<T> observable, Subscriber<? super T> subscriber) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    /**
     * Drops the requests still pending, so their answers no longer reach a view that is gone; the
     * screen calls it when it is destroyed. Later requests subscribe as before.
     */
    public void onUnsubscribe() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.clear();
        }
    }

    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }
}
