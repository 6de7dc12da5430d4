// Stand-in for the Ella reader SaaS SDK (com.ellabook.saassdk, a vendor AAR with no public package): keeps the
// settings the app makes at start. Only the members the app calls.
package com.ellabook.saassdk;

import android.content.Context;

public class EllaReaderApi {
    private static final EllaReaderApi INSTANCE = new EllaReaderApi();
    private static boolean debug;

    private int linkMode;
    private String rootPath;
    private int downloadZipMode;
    private String launchLogoPath;
    private int[] launchLogoColor;
    private Context context;

    public static EllaReaderApi getInstance() {
        return INSTANCE;
    }

    public static void isDebug(boolean isDebug) {
        debug = isDebug;
    }

    public EllaReaderApi setLinkMode(int mode) {
        linkMode = mode;
        return this;
    }

    public EllaReaderApi setRootPath(String path) {
        rootPath = path;
        return this;
    }

    public EllaReaderApi setDownloadZipMode(int mode) {
        downloadZipMode = mode;
        return this;
    }

    public EllaReaderApi setLaunchLogoPath(String path, int alpha, int red, int green, int blue) {
        launchLogoPath = path;
        launchLogoColor = new int[]{alpha, red, green, blue};
        return this;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
