/*
 * Base fragment that inflates its layout once, runs the init hooks in a fixed order, and merges
 * the platform's separate visibility signals into one deduplicated visible/invisible state. Those
 * signals are setUserVisibleHint, onActivityCreated, onHiddenChanged and onResume/onPause.
 * dispatchUserVisibleHint is the one place that flips currentVisibleState, fires
 * onFragmentFirstVisible once and then onFragmentResume or onFragmentPause, and pushes the same
 * state to child fragments of this type. It drops a visible dispatch while a parent of this type
 * is invisible. It also ties optional EventBus registration to onStart/onStop and adds throttled
 * click helpers, SPUtils token checks, Intent launch helpers and a single loading dialog.
 */
package com.selvilia.ht_student.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.pelbelor.lib_network.event.BaseEvent;
import com.pelbelor.lib_network.event.EventCode;
import com.pelbelor.lib_network.inter.GlobalConstants;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.login.LoginActivity;
import com.jakewharton.rxbinding.view.RxView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public abstract class DLBaseFragment extends Fragment implements GlobalConstants , EventCode {
    public DLBaseActivity mActivity;
    public Context mContext;
    /**
     * Kept across view recreation: onCreateView inflates only while this is null and otherwise
     * returns the same view.
     */
    protected View rootView = null;
    /**
     * True until the first visible dispatch; onResume does nothing while it is still true, so the
     * first visible callback comes from onActivityCreated or setUserVisibleHint.
     */
    private boolean mIsFirstVisible = true;
    /**
     * Set in onActivityCreated; until then setUserVisibleHint lets super store the hint but
     * dispatches nothing.
     */
    private boolean isViewCreated = false;

    /**
     * The state last dispatched; dispatchUserVisibleHint compares against it to drop repeat calls,
     * and child fragments read it through isSupportVisible on their parent.
     */
    private boolean currentVisibleState = false;

    @Override
    public void onAttach(@NonNull Context context) {
        // The host context is cast directly, so the hosting activity must extend DLBaseActivity or
        // attaching throws ClassCastException.
        mActivity = (DLBaseActivity) context;
        mContext = context;
        super.onAttach(context);
    }


    /**
     * Counts as logged in when the stored "token_dl" string is non-empty; hasToken below makes the
     * same check.
     */
    public boolean isLogin() {
        String string = SPUtils.getInstance().getString("token_dl");
        return (!TextUtils.isEmpty(string));
    }

    /**
     * Clears every stored preference, then writes back only the "de_lian_agree_zc" entry so it
     * survives logout, opens the login screen and finishes all activities with the push-left
     * animations.
     */
    public void logOut() {
        SPUtils.getInstance().clear();
        SPUtils.getInstance().put("de_lian_agree_zc", "de_lian_agree_zc");
        startAct(mActivity, LoginActivity.class);
        ActivityUtils.finishAllActivities(R.anim.push_left_in, R.anim.push_left_out);
    }

    public boolean hasToken(){
        String string = SPUtils.getInstance().getString("token_dl");
        return (!TextUtils.isEmpty(string));
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    protected abstract void initData();

    protected abstract void initPresenter();

    protected abstract void initSomeListener();

    protected abstract void initDataLazyLoading();

    protected boolean isARouterInject() {
        return false;
    }

    protected boolean isRegisterEventBus(){
        return false;
    }

    protected void receiveEvent(BaseEvent baseEvent) {
    }

    protected void receiveStickyEvent(BaseEvent baseEvent) {
    }

    /**
     * Each startAct overload builds an explicit Intent for the given class, adds its key/value
     * extras in argument order and launches it through the fragment's startActivity.
     */
    protected void startAct(Context context, Class cla) {
        startActivity(new Intent(context, cla));
    }

    protected void startAct(Context context, Class cla, String key, String data) {
        Intent intent = new Intent(context, cla);
        intent.putExtra(key, data);
        startActivity(intent);
    }

    protected void startAct(Context context, Class cla, String key, int data) {
        Intent intent = new Intent(context, cla);
        intent.putExtra(key, data);
        startActivity(intent);
    }

    protected void startAct(Context context, Class cla, String key1, String data1, String key2, String data2, String key3, int data3) {
        Intent intent = new Intent(context, cla);
        intent.putExtra(key1, data1);
        intent.putExtra(key2, data2);
        intent.putExtra(key3, data3);
        startActivity(intent);
    }

    protected void startAct(Context context, Class cla, String key1, String data1, String key2, int data2) {
        Intent intent = new Intent(context, cla);
        intent.putExtra(key1, data1);
        intent.putExtra(key2, data2);
        startActivity(intent);
    }

    protected void startAct(Context context, Class cla, String key1, String data1, String key2, String data2, String key3, String data3) {
        Intent intent = new Intent(context, cla);
        intent.putExtra(key1, data1);
        intent.putExtra(key2, data2);
        intent.putExtra(key3, data3);
        startActivity(intent);
    }

    /**
     * A call with a String value resolves to the String overload above, since String is the more
     * specific type; this one is chosen only when the argument's static type is Serializable or
     * another Serializable class.
     */
    protected void startAct(Context context, Class cla, String key, Serializable data) {
        Intent intent = new Intent(context, cla);
        intent.putExtra(key, data);
        startActivity(intent);
    }

    protected void startAct(Context context, Class cla, String key, int data, String key2, Serializable data2){
        Intent intent = new Intent(context, cla);
        intent.putExtra(key, data);
        intent.putExtra(key2, data2);
        startActivity(intent);
    }

    protected void startAct(Context context, Class cla, String key, String data, String key2, int data2, String key3, Serializable data3) {
        Intent intent = new Intent(context, cla);
        intent.putExtra(key, data);
        intent.putExtra(key2, data2);
        intent.putExtra(key3, data3);
        startActivity(intent);
    }

    protected void startAct(Context context, Class cla, String key, Serializable data, String key2, Serializable data2) {
        Intent intent = new Intent(context, cla);
        intent.putExtra(key, data);
        intent.putExtra(key2, data2);
        startActivity(intent);
    }

    /**
     * Same as showToast2: a long toast centred on screen and built on mActivity, so the fragment
     * must be attached.
     */
    public void showToast(String msg){
        showToast2(msg);
    }

    public void showToast2(String msg){
        Toast toast = Toast.makeText(mActivity, msg, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isARouterInject();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with attachToRoot false leaves adding the view to the fragment manager; a
        // fragment whose view is recreated gets its earlier view back, but the four init hooks
        // below still run on every call.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        // Subclasses rely on this order: views are bound first, then the presenter is created,
        // then listeners are set, then initData runs, so listeners and data loading can use both
        // views and presenter.
        initView(rootView);
        initPresenter();
        initSomeListener();
        initData();
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hints that arrive before the view exists are only stored by super, and onActivityCreated
        // reads them later through getUserVisibleHint. The state checks turn a hint into a
        // dispatch only when it changes visibility.
        if (isViewCreated) {
            if (isVisibleToUser && !currentVisibleState) {
                dispatchUserVisibleHint(true);
            } else if (!isVisibleToUser && currentVisibleState) {
                dispatchUserVisibleHint(false);
            }
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Marks the view ready and makes the first dispatch for a fragment that is already shown
        // and hinted visible, such as the current page of a pager.
        isViewCreated = true;
        if (!isHidden() && getUserVisibleHint()) {
            dispatchUserVisibleHint(true);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding maps directly to an invisible dispatch and showing maps to a visible one; the
        // duplicate and parent checks inside dispatchUserVisibleHint filter out cases that change
        // nothing.
        LogUtils.e(getClass().getSimpleName()+"  onHiddenChanged dispatchChildVisibleState  hidden " + hidden );
        if (hidden){//不在最前端界面显示
            dispatchUserVisibleHint(false);
        }else{
            dispatchUserVisibleHint(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume is skipped because mIsFirstVisible is still true and onActivityCreated
        // handles it. Later resumes, such as returning from another activity, restore visibility
        // only for a fragment that is not hidden, is hinted visible and is currently marked
        // invisible.
        if (!mIsFirstVisible && !isHidden() && !currentVisibleState && getUserVisibleHint()) {
            dispatchUserVisibleHint(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen marks a visible fragment invisible, so onFragmentPause runs and its
        // children follow.
        if (currentVisibleState && getUserVisibleHint()) {
            dispatchUserVisibleHint(false);
        }
    }

    private void dispatchUserVisibleHint(boolean isVisible) {
        //isVisible为true,但是父Fragment不可见，直接返回,不调用用户的可见和不可见回调
        if (isVisible && isParentInvisible()) return;
        if (currentVisibleState == isVisible) {//防止重复调用
            return;
        }

        // The new state is stored before any callback runs, so a child that checks
        // isParentInvisible during this dispatch already sees it.
        currentVisibleState = isVisible;

        // On becoming visible, the first-visible hook runs once, then onFragmentResume, then the
        // children. On becoming invisible the order is reversed, so children pause before this
        // fragment does.
        if (isVisible) {
            if (mIsFirstVisible) {
                mIsFirstVisible = false;
                onFragmentFirstVisible();
            }
            onFragmentResume();
            dispatchChildVisibleState(true);

        } else {
            dispatchChildVisibleState(false);
            onFragmentPause();
        }
    }


    /**
     * 判断父Fragment是否可见
     */
    private boolean isParentInvisible() {
        // A parent that is not a DLBaseFragment is treated as visible.
        DLBaseFragment parentFragment = getParentFragment() instanceof DLBaseFragment
                ? (DLBaseFragment) getParentFragment() : null;
        // A parent of this type counts as invisible when its currentVisibleState is false.
        return parentFragment != null && !parentFragment.isSupportVisible();
    }

    /**
     * 获取Fragment是否用户可见的标志
     *
     * @return 是否用户可见
     */
    private boolean isSupportVisible() {
        return currentVisibleState;
    }

    /**
     * 把当前可见状态分发给可见的子Fragment
     */
    private void dispatchChildVisibleState(boolean visible) {
        // Only children of this type that are not hidden and carry a true user-visible hint are
        // updated, and each one still applies its own duplicate and parent checks.
        FragmentManager childFragmentManager = getChildFragmentManager();
        List<Fragment> childs = childFragmentManager.getFragments();
        if (!childs.isEmpty()) {
            for (Fragment child : childs) {
                if (child instanceof DLBaseFragment) {
                    if (!child.isHidden() && child.getUserVisibleHint()) {
                        ((DLBaseFragment) child).dispatchUserVisibleHint(visible);
                    }
                }
            }
        }
    }

    /**
     * 第一次对用户可见时调用的方法
     */
    public void onFragmentFirstVisible() {
    }

    /**
     * Runs initDataLazyLoading on every switch to visible, not only the first, so lazy loading
     * repeats each time the fragment comes back into view.
     */
    public void onFragmentResume() {
        initDataLazyLoading();
    }

    public void onFragmentPause() {
    }


    @Override
    public void onStart() {
        super.onStart();
        // Only subclasses that return true from isRegisterEventBus are registered; the
        // isRegistered check stops EventBus from throwing when the same subscriber is registered
        // twice.
        if (isRegisterEventBus()) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        //解除绑定
        if (EventBus.getDefault().isRegistered(this)) {
            // Unregistering here pairs with onStart, so regular events posted while the fragment
            // is stopped are not delivered; the latest sticky BaseEvent is handed over again when
            // onStart registers the fragment.
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    //只要在准备接收数据的类中定义方法并且用@Subscribe声明就行了。
    //方法名是任意的，修饰词必须用public，返回值类型是void，参数类型是需要对应的接收类型。
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCom(BaseEvent eventCom) {
        // Delivered on the main thread, and null events are dropped before they reach the
        // receiveEvent hook. While the fragment is registered, a postSticky of a BaseEvent reaches
        // this method as well as the sticky one below.
        if (eventCom != null) {
            receiveEvent(eventCom);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventBusCom_sticky(BaseEvent eventCom) {
        // Because this subscriber is sticky, registration in onStart immediately delivers the last
        // sticky BaseEvent posted, so receiveStickyEvent can run on each start.
        if (eventCom != null) {
            receiveStickyEvent(eventCom);
        }
    }

    protected void setClick(View view, Action1<Void> action) {
        // throttleFirst passes the first click in each one-second window and drops the rest:
        // clicks at 0 s, 0.4 s and 1.2 s run the action twice, at 0 s and at 1.2 s.
        RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS).subscribe(action);
    }

    protected void setDelayClick(View view, long duration, Action1<Void> action, Observer<Long> observer) {
        // Clicks are throttled for duration seconds. Each accepted click runs action, then starts
        // a one-second interval on the main thread that sends duration ticks to observer. For
        // example, duration 60 emits 0 through 59 a second apart and then completes, matching the
        // window in which further clicks are ignored.
        RxView.clicks(view).throttleFirst(duration, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnNext(action)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                                .take((int) duration)//设置总共发送的次数
                                .subscribe(observer);
                    }
                });
    }

    //显示加载框
    private QMUITipDialog qmuiTipDialog;
    protected void showLoadingDialog(String tips) {
        // Each call dismisses any previous dialog and builds a new one.
        if (qmuiTipDialog != null) {
            qmuiTipDialog.dismiss();
        }
        // The dialog is built on mActivity, so the fragment must be attached; a tap outside the
        // dialog cancels it.
        qmuiTipDialog = new QMUITipDialog.Builder(mActivity)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(tips)
                .create();
        qmuiTipDialog.show();
        qmuiTipDialog.setCanceledOnTouchOutside(true);
    }

    protected void hideLoadingDialog() {
        // The field is not cleared, so the next showLoadingDialog dismisses this same instance
        // again before replacing it.
        if (qmuiTipDialog != null) {
            qmuiTipDialog.dismiss();
        }
    }

}
