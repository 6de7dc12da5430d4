/*
 * One shared instance turns each JPush result into a single debug log line. The line holds the
 * sequence, the error code and, except for tag checks, the tags, alias or mobile number as a
 * second log item.
 */
package com.selvilia.ht_student.base.jpush;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;

import cn.jpush.android.api.JPushMessage;

/**
 * Receives the results of JPush tag, alias and mobile-number operations. They are only logged: error code 0 means the
 * operation succeeded.
 */
public class TagAliasOperatorHelper {
    private static final String TAG = "TagAliasOperatorHelper";

    private TagAliasOperatorHelper() {
    }

    /**
     * The instance is built the first time this runs, and the JVM runs the holder's initializer
     * only once even when several threads call it together.
     */
    public static TagAliasOperatorHelper getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static TagAliasOperatorHelper instance = new TagAliasOperatorHelper();
    }

    /**
     * The sequence is the number given when the operation was started, so it pairs each log line
     * with its request.
     */
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtils.d(TAG, "tags sequence=" + jPushMessage.getSequence() + ", errorCode=" + jPushMessage.getErrorCode(), jPushMessage.getTags());
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtils.d(TAG, "check tag sequence=" + jPushMessage.getSequence() + ", errorCode=" + jPushMessage.getErrorCode());
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtils.d(TAG, "alias sequence=" + jPushMessage.getSequence() + ", errorCode=" + jPushMessage.getErrorCode(), jPushMessage.getAlias());
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtils.d(TAG, "mobile number sequence=" + jPushMessage.getSequence() + ", errorCode=" + jPushMessage.getErrorCode(), jPushMessage.getMobileNumber());
    }
}
