/*
 * Static helpers that take a context and a message; both bodies are empty, so calling them has no
 * effect.
 */
package com.selvilia.ht_student.base.jpush;

import android.content.Context;

public class ToastHelper {
    private ToastHelper() {
    }

    public static void showOk(Context mContext, String msg) {
    }

    public static void showOther(Context mContext, String msg) {
    }
}
