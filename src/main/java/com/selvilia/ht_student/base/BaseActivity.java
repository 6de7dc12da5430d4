package com.selvilia.ht_student.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ThreadUtils;
import com.pelbelor.lib_network.BasePresenter;

/**
 * Screen with a presenter: the presenter is made before the views are set up, so initView may
 * already use it; initData runs last.
 *
 * @param <V> the view interface the screen implements
 * @param <P> its presenter
 */
public abstract class BaseActivity<V, P extends BasePresenter<V>> extends DLBaseActivity {
    protected P mPresenter;

    protected abstract P createPresenter();

    protected abstract void initData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mPresenter = createPresenter();
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onUnsubscribe();
    }

    /**
     * Closes the loading dialog after 3 seconds if nothing has closed it by then.
     */
    protected void checkLoading() {
        checkLoading(3000L);
    }

    protected void checkLoading(long delayMillis) {
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    hideLoadingDialog();
                }
            }
        }, delayMillis);
    }
}
