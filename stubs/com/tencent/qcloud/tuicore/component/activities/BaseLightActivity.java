// Stand-in for TUIKit's BaseLightActivity (com.tencent.qcloud.tuicore.component.activities; TUIKit is not served
// here): an AppCompat screen that can hide the soft keyboard.
package com.tencent.qcloud.tuicore.component.activities;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

public class BaseLightActivity extends AppCompatActivity {
    public void hideSoftInput() {
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
