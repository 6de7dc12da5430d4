// Stand-in for the Ella reader SaaS SDK (com.ellabook.saassdk, a vendor AAR with no public package): keeps the
// settings the app makes at start, and the book it opens: the reader's pages are not drawn; closeBook is the child
// leaving the book at a page (what the reader reports back). Only the members the app calls.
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

    /** What the reader reports when the book is closed: how far the child read (percent) and the page left at. */
    public interface OnBookCloseListener {
        void onBookClose(int readDegree, int currentPage);
    }

    private String openBookCode;
    private int openPage;
    private OnBookCloseListener closeListener;

    /** Opens the book in the reader at the page, for the user. */
    public void openBook(Context context, String bookCode, String userId, int startPage, OnBookCloseListener listener) {
        openBookCode = bookCode;
        openPage = startPage;
        closeListener = listener;
    }

    /** The book open in the reader, or null. */
    public String getOpenBookCode() {
        return openBookCode;
    }

    public int getOpenPage() {
        return openPage;
    }

    /** The child closes the open book, having read this far. */
    public void closeBook(int readDegree, int currentPage) {
        OnBookCloseListener l = closeListener;
        openBookCode = null;
        closeListener = null;
        if (l != null) {
            l.onBookClose(readDegree, currentPage);
        }
    }
}
