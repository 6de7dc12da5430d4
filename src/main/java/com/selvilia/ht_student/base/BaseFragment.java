package com.selvilia.ht_student.base;

import com.pelbelor.lib_network.BasePresenter;

/**
 * Fragment with a presenter. DLBaseFragment calls initPresenter right after initView, so the
 * presenter is there for initData and every later callback.
 *
 * @param <V> the view interface the fragment implements
 * @param <P> its presenter
 */
public abstract class BaseFragment<V, P extends BasePresenter<V>> extends DLBaseFragment {
    protected P mPresenter;

    protected abstract P createPresenter();

    @Override
    protected void initPresenter() {
        // onCreateView runs again when the fragment comes back from the back stack; the presenter
        // made the first time is kept.
        if (mPresenter == null) {
            mPresenter = createPresenter();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onUnsubscribe();
        }
    }
}
