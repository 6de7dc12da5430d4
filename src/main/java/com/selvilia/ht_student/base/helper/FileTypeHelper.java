/*
 * Classifies a file path by its ending, with one regular expression per category matched against
 * the whole path and compiled anew on each call. Each pattern is case-sensitive and lists only
 * all-lower and all-upper endings. isOffice combines the Word, Excel, PDF and PowerPoint checks. A
 * null path throws from Pattern.matcher.
 */
package com.selvilia.ht_student.base.helper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FileTypeHelper {


    private FileTypeHelper() {
    }

    /**
     * 单例模式
     *
     * @return
     */
    public static FileTypeHelper getInstance() {
        return FileTypeHelper.SingletonHolder.instance;
    }

    /**
     * 持有单例的内部类
     */
    private static class SingletonHolder {
        private static FileTypeHelper instance = new FileTypeHelper();
    }

    /**
     * ===============判断类型=============
     */

    public boolean isExcel(String filePath) {
        // "budget.xlsx" matches through the xlsx alternative, while "budget.Xlsx" does not, since
        // mixed-case forms are not listed.
        Pattern pattern = Pattern.compile(".*(.xls|xlsm|xltx|xltm|xlsb|xlam|xlsx|XLS|XLSM|XLTX|XLTM|XLSB|XLAM|XLSX)$");
        Matcher matcher = pattern.matcher(filePath);
        return matcher.matches();
    }

    public boolean isWord(String filePath) {
        // "a.docx" and "a.DOCX" give true, and "a.Doc" gives false.
        Pattern pattern = Pattern.compile(".*(.doc|docx|docm|dotx|dotm|DOC|DOCX|DOCM|DOTX|DOTM)$");
        Matcher matcher = pattern.matcher(filePath);
        return matcher.matches();
    }

    public boolean isPpt(String filePath) {
        Pattern pattern = Pattern.compile(".*(.ppt|pptx|pptm|ppsx|ppsx|potx|potm|ppam|PPT|PPTX|PPTM|PPSX|PPSX|POTX|POTM|PPAM)$");
        Matcher matcher = pattern.matcher(filePath);
        return matcher.matches();
    }

    /**
     * Lower or upper case, so "a.pdf" and "a.PDF" both give true.
     */
    public boolean isPdf(String filePath) {
        Pattern pattern = Pattern.compile(".*(.pdf|PDF)$");
        Matcher matcher = pattern.matcher(filePath);
        return matcher.matches();
    }

    /**
     * Both the ".htm" and ".html" endings match.
     */
    public boolean isHtml(String filePath) {
        Pattern pattern = Pattern.compile(".*(.htm|.html)$");
        Matcher matcher = pattern.matcher(filePath);
        return matcher.matches();
    }

    /**
     * 是否为音频文件
     *
     * @param filePath
     * @return
     */
    public boolean isAudio(String filePath) {
        // "song.MP3" gives true and "song.Mp3" gives false; the longer "mpeg-4" ending is listed
        // as its own alternative.
        Pattern pattern = Pattern.compile(".*(ogg|mp3|wav|m4a|mpeg-4|OGG|MP3|WAV|M4A|MPEG-4)$");
        Matcher matcher = pattern.matcher(filePath);
        return matcher.matches();
    }

    public boolean isImage(String filePath) {
        // Both "jpg" and "jpeg" are listed, so "photo.jpeg" and "photo.JPG" give true.
        Pattern pattern = Pattern.compile(".*(png|jpg|gif|jpeg|webp|tif|tiff|bmp|svg|PNG|JPG|GIF|JPEG|WEBP|TIF|TIFF|BMP|SVG)$");
        Matcher matcher = pattern.matcher(filePath);
        return matcher.matches();
    }

    public boolean isVideo(String filePath) {
        // "clip.mp4" and "clip.3GP" give true; "clip.Mp4" gives false.
        Pattern pattern = Pattern.compile(".*(avi|mov|rmvb|rm|flv|fv4|mp4|3gp|asf|wmv|AVI|MOV|RMVB|RM|FLV|FV4|MP4|3GP|ASF|WMV)$");
        Matcher matcher = pattern.matcher(filePath);
        return matcher.matches();
    }

    public boolean isOffice(String filePath) {
        // Checks in the order Word, Excel, PDF, PowerPoint and stops at the first match, so at
        // most four patterns are compiled. HTML, audio, image and video paths give false here.
        return isWord(filePath) || isExcel(filePath) || isPdf(filePath) || isPpt(filePath);
    }
}
