/*
 * Classifies a string by the suffix it ends with, using one regular expression per category, and
 * tests whether a string looks like a web URL. Callers reach one shared instance through
 * getInstance. The helper holds no state, so its checks can be called in any order. Each check
 * compiles its pattern on every call and uses matches(), so the whole string must fit and only the
 * listed spellings at the very end count: "report.PDF" passes isPdf, but "report.Pdf" ends in
 * neither "pdf" nor "PDF" and fails. A null argument throws from Pattern.matcher.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import android.util.Patterns;
import android.webkit.URLUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FileTypeHelper {

    /**
     * Private so that getInstance is the only way to get a helper.
     */
    private FileTypeHelper() {
    }

    public static FileTypeHelper getInstance() {
        return FileTypeHelper.SingletonHolder.instance;
    }

    /**
     * The JVM initializes this nested class only when getInstance first reads it, which creates
     * the single instance then and never again.
     */
    private static class SingletonHolder {
        private static FileTypeHelper instance = new FileTypeHelper();
    }

    public boolean isExcel(String filePath) {
        String xlx = ".*(.xls|xlsm|xltx|xltm|xlsb|xlam|xlsx|XLS|XLSM|XLTX|XLTM|XLSB|XLAM|XLSX)$";
        Pattern pattern = Pattern.compile(xlx);
        Matcher matcher = pattern.matcher(filePath);
        return matcher.matches();
    }

    public boolean isWord(String filePath) {
        // doc dotx dotm docm docx
        String word = ".*(.doc|docx|docm|dotx|dotm|DOC|DOCX|DOCM|DOTX|DOTM)$";
        Pattern pattern = Pattern.compile(word);
        Matcher matcher = pattern.matcher(filePath);
        return matcher.matches();
    }

    public boolean isPpt(String filePath) {
        String ppt = ".*(.ppt|pptx|pptm|ppsx|ppsx|potx|potm|ppam|PPT|PPTX|PPTM|PPSX|PPSX|POTX|POTM|PPAM)$";
        Pattern pattern = Pattern.compile(ppt);
        Matcher matcher = pattern.matcher(filePath);
        return matcher.matches();
    }

    public boolean isPdf(String filePath) {
        String pdf = ".*(.pdf|PDF)$";
        Pattern pattern = Pattern.compile(pdf);
        Matcher matcher = pattern.matcher(filePath);
        return matcher.matches();
    }

    public boolean isHtml(String filePath) {
        String pdf = ".*(.htm|.html)$";
        Pattern pattern = Pattern.compile(pdf);
        Matcher matcher = pattern.matcher(filePath);
        return matcher.matches();
    }

    /**
     * True if Android's WEB_URL pattern matches the whole string or URLUtil.isValidUrl accepts it.
     * WEB_URL treats the scheme as optional, so a bare domain can pass the first test even when
     * the second would reject it.
     */
    public boolean isUrl(String filePath) {
        return Patterns.WEB_URL.matcher(filePath).matches() || URLUtil.isValidUrl(filePath);
    }

    public boolean isAudio(String filePath) {
        String pdf = ".*(ogg|mp3|wav|m4a|mpeg-4|OGG|MP3|WAV|M4A|MPEG-4)$";
        Pattern pattern = Pattern.compile(pdf);
        Matcher matcher = pattern.matcher(filePath);
        return matcher.matches();
    }

    public boolean isImage(String filePath) {
        String pdf = ".*(png|jpg|gif|jpeg|webp|tif|tiff|bmp|svg|PNG|JPG|GIF|JPEG|WEBP|TIF|TIFF|BMP|SVG)$";
        Pattern pattern = Pattern.compile(pdf);
        Matcher matcher = pattern.matcher(filePath);
        return matcher.matches();
    }

    public boolean isVideo(String filePath) {
        String pdf = ".*(avi|mov|rmvb|rm|flv|fv4|mp4|3gp|asf|wmv|AVI|MOV|RMVB|RM|FLV|FV4|MP4|3GP|ASF|WMV)$";
        Pattern pattern = Pattern.compile(pdf);
        Matcher matcher = pattern.matcher(filePath);
        return matcher.matches();
    }

    /**
     * Short-circuits in the order word, excel, pdf, ppt, so the later patterns are compiled only
     * when the earlier ones fail.
     */
    public boolean isOffice(String filePath) {
        return isWord(filePath) || isExcel(filePath) || isPdf(filePath) || isPpt(filePath);
    }


}
