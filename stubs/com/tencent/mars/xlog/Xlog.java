// Stand-in for Tencent Mars xlog's Xlog (a native log appender, libmarsxlog, which does not load on
// the JVM): it writes each message to android.util.Log; appenderOpen only records the level.
package com.tencent.mars.xlog;

public class Xlog implements Log.LogImp {

    private static volatile int level = 0;
    private static volatile boolean consoleLogOpen = false;

    public static void appenderOpen(int level, int mode, String cacheDir, String logDir,
                                    String namePrefix, int cacheDays, String pubKey) {
        Xlog.level = level;
    }

    public static void setConsoleLogOpen(boolean isOpen) {
        consoleLogOpen = isOpen;
    }

    // levels as appenderOpen takes them: 1 debug, 2 info, 3 warn, 4 error
    @Override
    public void logD(String tag, String msg) {
        if (level <= 1) android.util.Log.d(tag, msg);
    }

    @Override
    public void logI(String tag, String msg) {
        if (level <= 2) android.util.Log.i(tag, msg);
    }

    @Override
    public void logW(String tag, String msg) {
        if (level <= 3) android.util.Log.w(tag, msg);
    }

    @Override
    public void logE(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}
