/*
 * Adapts an RxJava Subscriber into two callbacks. Each onNext item goes to onSuccess. An error is
 * converted by ExceptionEngine into an ApiException for onFailure and then reported to the remote
 * log helper. onCompleted does nothing.
 */
package com.pelbelor.lib_network;

import com.pelbelor.lib_network.exception.ApiException;
import com.pelbelor.lib_network.exception.ExceptionEngine;

import rx.Subscriber;

/**
 * 类名：BaseHttpSubscriber <br>
 * -observable的subscribe方法里面参数必须是subscriber或者是它的子类，是为了在OnError方法中进行一些操作，所以在此对subscriber进行封装，对外抽出onSuccess和onFailure <br>
 * -onCompleted()和onError()是不能共存的，一个是完成方法另一个是错误方法，只能执行其中之一 <br>
 */
public abstract class BaseHttpSubscriber<T> extends Subscriber<T> {
    protected abstract void onFailure(ApiException exceptionEngine);

    protected abstract void onSuccess(T t);

    @Override
    public void onError(Throwable throwable) {
        // onFailure runs before the report, so the subclass is notified even if reporting throws.
        onFailure(ExceptionEngine.handleException(throwable));
        //接口请求失败后上报错误日志，便于排查问题
        try {
            String messaeg = throwable.getMessage();
            AlisLogHelper.getInstance().addOnErrLog("BaseHttpSubscriber onError", messaeg);
        } catch (Exception e) {
            // A failure while reporting is not allowed to escape onError.
            e.printStackTrace();
        }

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(T t) {
        onSuccess(t);

    }
}
