package com.selvilia.ht_student.verification.network;

import android.content.Context;

import com.pelbelor.lib_network.exception.ExceptionEngine;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import rx.Subscriber;

/**
 * Subscriber of a BaseResponse. onSuccessMy gets every reply, whatever its code; onSuccess then
 * gets the data of a reply with code 200. A failed request (no reply) reaches onFailure with the
 * message ExceptionEngine gives it. With showLoading a loading dialog stands on the screen while
 * the request runs.
 */
public abstract class BaseObserver<T> extends Subscriber<BaseResponse<T>> {

    private final Context mContext;
    private final boolean mShowLoading;
    private QMUITipDialog mLoading;

    public BaseObserver(Context context, boolean showLoading) {
        this.mContext = context;
        this.mShowLoading = showLoading;
    }

    public abstract void onSuccessMy(BaseResponse response);

    public abstract void onSuccess(T data);

    public abstract void onFailure(Throwable e, String errorMsg);

    @Override
    public void onStart() {
        if (mShowLoading && mContext != null) {
            mLoading = new QMUITipDialog.Builder(mContext)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .create();
            mLoading.show();
        }
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        hideLoading();
        onSuccessMy(response);
        if (response.code == 200) {
            onSuccess(response.data);
        }
    }

    @Override
    public void onError(Throwable e) {
        hideLoading();
        onFailure(e, ExceptionEngine.handleException(e).getMessage());
    }

    @Override
    public void onCompleted() {
        hideLoading();
    }

    private void hideLoading() {
        if (mLoading != null && mLoading.isShowing()) {
            mLoading.dismiss();
        }
        mLoading = null;
    }
}
