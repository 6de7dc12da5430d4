/*
 * Sets up the e-book reader SDK once and opens books through it, reporting reading progress back
 * to the caller. The lazy holder gives one shared instance. init must run before openBook: it
 * copies the launch logo from assets into app storage and points the SDK at an "ellabook" folder
 * under the files directory. openBook turns the SDK's close callback into the app's own listener.
 */
package com.selvilia.ht_student.base.helper.read;

import android.content.Context;

import com.blankj.utilcode.util.ResourceUtils;
import com.ellabook.saassdk.EllaReaderApi;

import java.io.File;

public class EllaReaderHelper {
    private void placeholder() {
    }

    private EllaReaderHelper() {
    }

    private static class SingletonHolder {
        private static EllaReaderHelper instance = new EllaReaderHelper();
    }

    public static EllaReaderHelper getInstance() {
        return EllaReaderHelper.SingletonHolder.instance;
    }

    public void init(Context con) {
        // The logo has to be copied before setLaunchLogoPath runs, so the SDK is given the path of
        // a file that already exists.
        String file_path = con.getFilesDir() + File.separator + "logo.png";
        ResourceUtils.copyFileFromAssets("logo.png", file_path);
        EllaReaderApi.getInstance()
                .setLinkMode(2)
                .setRootPath(con.getFilesDir().getAbsolutePath() + File.separator + "ellabook")
                .setDownloadZipMode(1)
                .setLaunchLogoPath(file_path, 255, 111, 111, 111)
                .init(con);
        EllaReaderApi.isDebug(true);
    }

    public interface OnReadOverListener {
        void onReadOver(int readDegree, int currentPage);
    }

    /**
     * Opens the book in the reader from the page the child left it at; on closing, the listener gets how far the
     * child read.
     */
    public void openBook(Context con, int bookId, int studentId, int currentPage, final OnReadOverListener listener) {
        // The SDK takes the ids as strings. A null listener is accepted, and the close event is
        // then dropped.
        EllaReaderApi.getInstance().openBook(con, String.valueOf(bookId), String.valueOf(studentId), currentPage,
                new EllaReaderApi.OnBookCloseListener() {
                    @Override
                    public void onBookClose(int readDegree, int page) {
                        if (listener != null) {
                            listener.onReadOver(readDegree, page);
                        }
                    }
                });
    }
}
