/*
 * Gives every screen the same start-up order, the app's language, a login-state check, navigation
 * with Intent extras, a centred toast, one loading dialog and optional EventBus delivery. onStart
 * registers with EventBus when isRegisterEventBus allows it. onDestroy closes the dialog and
 * unregisters before the activity goes. BaseEvent posts reach the receive hooks on the main
 * thread.
 */
package com.selvilia.ht_student.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.pelbelor.lib_network.event.BaseEvent;
import com.pelbelor.lib_network.event.EventCode;
import com.pelbelor.lib_network.inter.GlobalConstants;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.language.MultiLanguageUtil;
import com.selvilia.ht_student.login.LoginActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of every screen: sets the layout, then runs initTopBar, initView and initSomeListener in
 * that order. Screens with a presenter extend BaseActivity.
 */
public abstract class DLBaseActivity extends AppCompatActivity implements GlobalConstants, EventCode {

    protected abstract int getLayoutId();

    protected abstract void initTopBar();

    protected abstract void initView();

    protected abstract void initSomeListener();

    protected boolean isARouterInject() {
        return false;
    }

    /**
     * Override to return true to have onStart register this screen with EventBus; with the default
     * false no events arrive.
     */
    protected boolean isRegisterEventBus() {
        return false;
    }

    /**
     * Gets every non-null BaseEvent posted while the screen is registered, on the main thread; the
     * default ignores it.
     */
    protected void receiveEvent(BaseEvent baseEvent) {
    }

    protected void receiveStickyEvent(BaseEvent baseEvent) {
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Every screen opens in the language chosen in the app, not only the application context.
        super.attachBaseContext(MultiLanguageUtil.getInstance().attachBaseContext(newBase));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isARouterInject();
        // Views exist only after this call, so fb and findViewById in initTopBar and initView
        // would return null if they ran earlier.
        setContentView(getLayoutId());
        initTopBar();
        initView();
        initSomeListener();
    }

    /**
     * The cast is unchecked: asking for the wrong view type compiles, then fails with
     * ClassCastException where the result is assigned. A missing id gives null.
     */
    @SuppressWarnings("unchecked")
    protected <T extends View> T fb(int id) {
        return (T) findViewById(id);
    }

    /**
     * A missing or empty "token_dl" value counts as logged out.
     */
    public boolean hasToken() {
        String string = SPUtils.getInstance().getString("token_dl");
        return (!TextUtils.isEmpty(string));
    }

    public void logOut() {
        // clear() wipes every stored key, so the agreement flag is written back right after it.
        SPUtils.getInstance().clear();
        SPUtils.getInstance().put("de_lian_agree_zc", "de_lian_agree_zc");
        // The login screen is started first, then finishAllActivities closes the existing screens
        // with the push-left animations.
        startAct(this, LoginActivity.class);
        ActivityUtils.finishAllActivities(R.anim.push_left_in, R.anim.push_left_out);
    }

    protected void hideSoftInput() {
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * Each overload builds an explicit Intent for cla, puts the extras in argument order and
     * starts it from this activity, whatever context is passed.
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

    protected void startAct(Context context, Class cla, String key1, String data1, String key2, String data2) {
        Intent intent = new Intent(context, cla);
        intent.putExtra(key1, data1);
        intent.putExtra(key2, data2);
        startActivity(intent);
    }

    protected void startAct(Context context, Class cla, String key1, String data1, String key2, int data2) {
        Intent intent = new Intent(context, cla);
        intent.putExtra(key1, data1);
        intent.putExtra(key2, data2);
        startActivity(intent);
    }

    protected void startAct(Context context, Class cla, String key1, String data1, String key2, String data2, String key3, int data3) {
        Intent intent = new Intent(context, cla);
        intent.putExtra(key1, data1);
        intent.putExtra(key2, data2);
        intent.putExtra(key3, data3);
        startActivity(intent);
    }

    protected void startAct(Context context, Class cla, String key1, String data1, String key2, String data2, String key3, String data3) {
        Intent intent = new Intent(context, cla);
        intent.putExtra(key1, data1);
        intent.putExtra(key2, data2);
        intent.putExtra(key3, data3);
        startActivity(intent);
    }

    protected void startAct(Context context, Class cla, String key1, String data1, String key2, String data2, String key3, int data3, String key4, int data4) {
        Intent intent = new Intent(context, cla);
        intent.putExtra(key1, data1);
        intent.putExtra(key2, data2);
        intent.putExtra(key3, data3);
        intent.putExtra(key4, data4);
        startActivity(intent);
    }

    /**
     * A String value picks the String overload rather than this one, because String is the more
     * specific type.
     */
    protected void startAct(Context context, Class cla, String key, Serializable data) {
        Intent intent = new Intent(context, cla);
        intent.putExtra(key, data);
        startActivity(intent);
    }

    protected void startAct(Context context, Class cla, String key, int data, String key2, Serializable data2) {
        Intent intent = new Intent(context, cla);
        intent.putExtra(key, data);
        intent.putExtra(key2, data2);
        startActivity(intent);
    }

    protected void startAct(Context context, Class cla, String key, Serializable data, String key2, int data2) {
        Intent intent = new Intent(context, cla);
        intent.putExtra(key, data);
        intent.putExtra(key2, data2);
        startActivity(intent);
    }

    protected void startAct(Context context, Class cla, String key, Serializable data, String key2, Serializable data2) {
        Intent intent = new Intent(context, cla);
        intent.putExtra(key, data);
        intent.putExtra(key2, data2);
        startActivity(intent);
    }

    /**
     * Only delegates, so showToast and showToast2 look the same: a long toast centred on screen.
     */
    public void showToast(String msg) {
        showToast2(msg);
    }

    public void showToast2(String msg) {
        Toast toast = Toast.makeText(this, msg, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    //显示加载框
    private QMUITipDialog qmuiTipDialog;

    /**
     * Builds a new dialog each time with tips as its text. After show, a touch outside dismisses
     * it, so callers cannot rely on it staying up until hideLoadingDialog.
     */
    protected void showLoadingDialog(String tips) {
        // A dialog still showing is closed first, so a later hide never leaves one behind.
        hideLoadingDialog();
        qmuiTipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(tips)
                .create();
        qmuiTipDialog.show();
        qmuiTipDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Does nothing when no dialog was ever shown or it is already gone, so calling it twice or
     * before any show is harmless.
     */
    protected void hideLoadingDialog() {
        if (qmuiTipDialog != null && qmuiTipDialog.isShowing()) {
            qmuiTipDialog.dismiss();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the screen returns to the front, so the isRegistered check keeps
        // EventBus from throwing on a second register.
        if (isRegisterEventBus()) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Closing the dialog here, before super.onDestroy, keeps a showing dialog from outliving
        // its window.
        hideLoadingDialog();
        // Unregistration does not look at isRegisterEventBus, so a subclass that registered some
        // other way is released too.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Both subscribers take BaseEvent, and a sticky subscriber also gets ordinary posts, so every
     * post made while registered reaches receiveEvent and receiveStickyEvent alike.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCom(BaseEvent eventCom) {
        if (eventCom != null) {
            receiveEvent(eventCom);
        }
    }

    /**
     * On registration EventBus hands this the last sticky BaseEvent it keeps, so an event posted
     * before the screen started still arrives here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventBusCom_sticky(BaseEvent eventCom) {
        if (eventCom != null) {
            receiveStickyEvent(eventCom);
        }
    }
}
