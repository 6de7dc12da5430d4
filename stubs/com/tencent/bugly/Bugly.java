// Stand-in for Tencent Bugly (com.tencent.bugly, crash reporting and upgrades; its service is not reachable here).
// Only the members the app calls: init keeps the app id and reports nothing.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    private static String appId;

    public static void init(Context context, String appId, boolean isDebug) {
        Bugly.appId = appId;
    }
}
