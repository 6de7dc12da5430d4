// Stand-in for TUIKit's TUIContactLog (com.tencent.qcloud.tuikit.tuicontact.util; TUIKit is not served here):
// android.util.Log.
package com.tencent.qcloud.tuikit.tuicontact.util;

import android.util.Log;

public class TUIContactLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
