/*
 * Formats an epoch-millisecond time as a "yyyy-MM-dd HH:mm" string through the utilcode TimeUtils
 * helper.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import com.blankj.utilcode.util.TimeUtils;

public class TimeUtil {
    public static String millis2String(long millis) {

        return TimeUtils.millis2String(millis, "yyyy-MM-dd HH:mm");
    }
}
