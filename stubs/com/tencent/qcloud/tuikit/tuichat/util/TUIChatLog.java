// Stand-in for TUIKit's TUIChatLog (com.tencent.qcloud.tuikit.tuichat.util; TUIKit is not served here): android.util.Log.
package com.tencent.qcloud.tuikit.tuichat.util;

import android.util.Log;

public class TUIChatLog {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
