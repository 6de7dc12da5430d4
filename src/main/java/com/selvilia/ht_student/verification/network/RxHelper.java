package com.selvilia.ht_student.verification.network;

import android.app.Activity;
import android.content.Context;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RxHelper {

    private RxHelper() {
    }

    /**
     * The request runs on the IO scheduler and its result comes back on the main thread. A result
     * that arrives after the screen (context) has finished is dropped.
     */
    public static <T> Observable.Transformer<T, T> observableIO2Main(final Context context) {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> upstream) {
                return upstream
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(t -> !(context instanceof Activity && ((Activity) context).isFinishing()));
            }
        };
    }
}
