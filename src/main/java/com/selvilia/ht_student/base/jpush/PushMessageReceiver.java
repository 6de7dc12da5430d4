/*
 * Handles JPush events. Custom messages are rebroadcast inside the app, notification extras are
 * remembered when a notification arrives, and opening a notification parses its JSON extras into
 * MSGPushParams and starts the matching screen. Tag, alias and mobile-number results go to
 * TagAliasOperatorHelper before the base class handles them. The msgExtra field links arrival to
 * opening: it is the fallback source when the opened notification carries no extras. Most other
 * callbacks only log.
 */
package com.selvilia.ht_student.base.jpush;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.pelbelor.lib_network.event.BaseEvent;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.HomeActivity;
import com.selvilia.ht_student.base.webview.MyWebViewActivity;
import com.selvilia.ht_student.home.view.ChineseTestActivity;
import com.selvilia.ht_student.mine.view.ClassStatisticsActivity;
import com.selvilia.ht_student.mine.view.HomeWorkDetailAct;
import com.selvilia.ht_student.mine.view2.MyMsgDetailActivity;
import com.selvilia.ht_student.study.view.ClassDetailActivity;
import com.selvilia.ht_student.study.view.MonthReportActivity;

import org.greenrobot.eventbus.EventBus;

public class PushMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = "PushMessageReceiver";

    /**
     * Holds the extras of the last notification that arrived on this receiver instance. They are
     * read back when an opened notification's own extras are empty or cannot be parsed.
     */
    private String msgExtra;

    public String getMsgExtra() {
        return msgExtra;
    }

    public void setMsgExtra(String msgExtra) {
        this.msgExtra = msgExtra;
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, "[onMessage] " + customMessage);
        // Rebroadcasts the message text under the "msg" extra; setPackage limits delivery to this
        // app's own receivers.
        Intent msgIntent = new Intent("com.jiguang.demo.message");
        msgIntent.putExtra("msg", customMessage.message);
        msgIntent.setPackage(context.getPackageName());
        context.sendBroadcast(msgIntent);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageArrived] " + message);
        // Stored so onNotifyMessageOpened can still recover the payload if the opened message
        // lacks extras.
        setMsgExtra(message.notificationExtras);
        LogUtils.json("接收到的推送内容", message.notificationExtras);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        LogUtils.json("[onNotifyMessageOpened] 推送 " + message);

        // Parsing takes up to two attempts. The first uses the message's extras, or the stored
        // ones if those are empty; the second uses the stored extras alone. A thrown parse error
        // or a null result leads to the second attempt, and nothing is opened only when both fail.
        MSGPushParams msgPush = null;
        try {
            String notificationExtras = message.notificationExtras;
            String jsonStr = TextUtils.isEmpty(notificationExtras) ? getMsgExtra() : notificationExtras;
            msgPush = GsonUtils.fromJson(jsonStr, MSGPushParams.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (msgPush == null) {
            try {
                msgPush = GsonUtils.fromJson(getMsgExtra(), MSGPushParams.class);
            } catch (Exception e) {
                LogUtils.e("推送内容转换异常:getMsgExtra()");
                e.printStackTrace();
            }
        }

        if (msgPush != null) {
            openMsgAct(context, msgPush);
        } else {
            LogUtils.e("推送内容转换异常:message.notificationExtras");
        }
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        // Action buttons are told apart by this extra string. A null value returns early after the
        // toast, and known values are only logged.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        LogUtils.d("onMultiActionClicked", nActionExtra);
        ToastUtils.showShort(nActionExtra);

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        if (nActionExtra.equals("my_extra1")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }


    @Override
    public void onRegister(Context context, String registrationId) {
        Log.e(TAG, "[onRegister] " + registrationId);
        Intent registrationIntent = new Intent("com.jiguang.demo.register");
        context.sendBroadcast(registrationIntent);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        Log.e(TAG, "[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // Passes the result to the helper first and then lets the base class run; the check, alias
        // and mobile-number results below follow the same order.
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }


    /**
     * Maps the push type to a screen: 1–3 open ClassStatisticsActivity, 4 MyMsgDetailActivity, 5–6
     * ClassDetailActivity, 7 MyWebViewActivity, 8 ChineseTestActivity, 9 MonthReportActivity, and
     * 11–12 HomeWorkDetailAct. Type 10 and any unlisted type stay on HomeActivity. Type 10 also
     * posts a sticky event with code 8015 that carries the whole params object.
     */
    private void openMsgAct(Context mContext, MSGPushParams msgPush) {
        Class c = HomeActivity.class;

        switch (msgPush.getType()) {
            case 1:
            case 2:
            case 3:
                c = ClassStatisticsActivity.class;
                break;
            case 4:
                c = MyMsgDetailActivity.class;
                break;
            case 5:
            case 6:
                c = ClassDetailActivity.class;
                break;
            case 7:
                c = MyWebViewActivity.class;
                break;
            case 8:
                c = ChineseTestActivity.class;
                break;
            case 9:
                c = MonthReportActivity.class;
                break;
            case 10:
                c = HomeActivity.class;
                EventBus.getDefault().postSticky(new BaseEvent<MSGPushParams>(8015, msgPush));
                break;
            case 11:
            case 12:
                c = HomeWorkDetailAct.class;
                break;
        }

        try {
            Intent mIntent = new Intent(mContext, c);
            Bundle mBundle = new Bundle();
            // Every target gets the same bundle, and each screen reads only the keys it needs. For
            // example, studentId 57 gives a param_url ending in "trial?id=57", while only_URL
            // carries the prefix without an id.
            mBundle.putInt("key_id", msgPush.getId());
            mBundle.putString("param_url", "https://activity.example/app-h5/#/trial?id=" + msgPush.getStudentId());
            mBundle.putString("only_URL", "https://activity.example/app-h5/#/trial?id=");
            mBundle.putString("title", mContext.getString(R.string.re_class_report));
            mBundle.putString("key_from_push", "key_from_push");
            mBundle.putSerializable("key_push_content", msgPush);
            mIntent.putExtras(mBundle);
            // NEW_TASK is needed because a receiver's context is not an activity. CLEAR_TOP brings
            // an existing instance of the target forward and closes the screens above it.
            mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(mIntent);
            // Posted as sticky, so a subscriber that registers after the screen opens still
            // receives the id under code 8016. Any failure to start the screen or post the event
            // is swallowed.
            EventBus.getDefault().postSticky(new BaseEvent<>(8016,
                    Integer.valueOf(msgPush.getId())));
        } catch (Throwable ignored) {
        }
    }
}
