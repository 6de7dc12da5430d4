// Stand-in for Tencent Mars xlog's Log (its real implementation writes through a native library,
// which does not load on the JVM): messages go to the LogImp set with setLogImp; none set, they are dropped.
package com.tencent.mars.xlog;

public class Log {

    public interface LogImp {
        void logD(String tag, String msg);

        void logI(String tag, String msg);

        void logW(String tag, String msg);

        void logE(String tag, String msg);
    }

    private static volatile LogImp logImp = null;

    public static void setLogImp(LogImp imp) {
        logImp = imp;
    }

    public static void d(String tag, String msg) {
        LogImp imp = logImp;
        if (imp != null) imp.logD(tag, msg);
    }

    public static void i(String tag, String msg) {
        LogImp imp = logImp;
        if (imp != null) imp.logI(tag, msg);
    }

    public static void w(String tag, String msg) {
        LogImp imp = logImp;
        if (imp != null) imp.logW(tag, msg);
    }

    public static void e(String tag, String msg) {
        LogImp imp = logImp;
        if (imp != null) imp.logE(tag, msg);
    }
}
