// Stand-in for TUIKit's ScreenUtil (com.tencent.qcloud.tuicore.util; TUIKit is not served here).
package com.tencent.qcloud.tuicore.util;

import android.content.res.Resources;

public class ScreenUtil {
    public static int dip2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
