// Stand-in for Tencent Bugly's crash reporter (com.tencent.bugly.crashreport): keeps the strategy, uploads nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

/**
 * Unlike Bugly, this stub catches and reports no crashes; the stored strategy and its upload flag
 * are never read.
 */
public class CrashReport {
    private static UserStrategy strategy;

    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy userStrategy) {
        strategy = userStrategy;
    }

    public static class UserStrategy {
        private boolean uploadProcess = true;

        public UserStrategy(Context context) {
        }

        public void setUploadProcess(boolean uploadProcess) {
            this.uploadProcess = uploadProcess;
        }
    }
}
