// Stand-in for Boxing's picker screen (com.bilibili:boxing-impl, which is not served): an empty
// screen that picks nothing.
package com.bilibili.boxing_impl.ui;

import android.app.Activity;

public class BoxingActivity extends Activity {
}
