/*
 * Manages the directory for cached videos and checks whether a given online video is already
 * stored there, plus a helper that logs the SHA-1 of the app signing certificate. init must run
 * before the path getters are useful: it saves the cache directory through SPUtils, and
 * getVideoPath reads it back on every call. getVideoPlayPath chains the helpers. It derives a file
 * name from the URL, checks the cache directory for that name, and returns either the local path
 * or the URL unchanged. The single instance is reached through getInstance.
 */
package com.selvilia.ht_student.base.helper.file;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class FileHelper {
    //缓存视频存放路劲
    private final String VIDEO_PATH = "file_video_path";

    private FileHelper() {

    }

    /**
     * 单例模式
     *
     * @return
     */
    public static FileHelper getInstance() {
        return SingletonHolder.instance;
    }

    //外部初始化视频缓存路劲
    public void init(Context context) {
        //如果本身已经存在了，在直接返回，无需再次初始化
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString(VIDEO_PATH))) {
            // Once a path is saved it is never recomputed, even if the availability of external
            // storage changes later.
            return;
        }

        String path;
        try {
            // getExternalFilesDir can return null when external storage is unavailable. The
            // exception thrown on that null falls back to the internal files directory.
            path = context.getExternalFilesDir(null).getAbsolutePath() + "/" + "video";
        } catch (Exception e) {
            path = context.getFilesDir().getAbsolutePath() + "/" + "video";
        }
        //初始化存在SharedPreferences里面
        SPUtils.getInstance().put(VIDEO_PATH, path);
    }

    //获取缓存视频存放路劲
    public String getVideoPath() {
        return SPUtils.getInstance().getString(VIDEO_PATH);
    }

    //根据视频缩略名称与存放路劲生成完整存储文件路劲
    public String getVideoLocalPlayPath(String videoSingleName) {
        return getVideoPath() + "/" + videoSingleName;
    }

    /*
     * 根据视频名称判断是否存在
     */
    public boolean isHaveTheFile(String videoName) {
        //store/emulated/0/Android/data//video/xxxxx
        return FileUtils.isFileExists(getVideoPath() + "/" + videoName);
    }

    //获取地址最后的字符串作为请求的name
    public String getVideoSingleName(String onlineVideoUrl) {
        String substring = null;
        try {
            //取最后一个"/"之后、第一个"."之前的文件名；无"."时抛出异常并返回null
            int start = onlineVideoUrl.lastIndexOf('/') + 1;
            String fileName = onlineVideoUrl.substring(start);
            // The name is cut at the first dot, so a.b.mp4 yields a.
            substring = fileName.substring(0, fileName.indexOf("."));
            substring = "video_ht_" + substring;
        } catch (Exception e) {
            e.printStackTrace();
            substring = null;
        }
        return substring;
    }

    //本地已存在缓存文件时返回本地路劲，否则返回在线播放地址
    public String getVideoPlayPath(String onlineVideoUrl) {
        String videoSingleName = getVideoSingleName(onlineVideoUrl);
        // The cached file is matched by the derived name alone, with no extension.
        if (isHaveTheFile(videoSingleName)) {
            return getVideoLocalPlayPath(videoSingleName);
        }
        return onlineVideoUrl;
    }

    /**
     * 将签名进行SHA1摘要，并以冒号分隔的十六进制形式输出到日志
     */
    public void getSHA1(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Only the first signing certificate is hashed.
            byte[] cert = packageInfo.signatures[0].toByteArray();
            MessageDigest md = MessageDigest.getInstance("SHA1");

            byte[] publicKey = md.digest(cert);
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < publicKey.length; i++) {
                // Masking with 0xFF stops sign extension: byte -1 would otherwise print as
                // ffffffff, and here it becomes FF.
                String appendString = Integer.toHexString(0xFF & publicKey[i])
                        .toUpperCase(Locale.US);
                // Single-digit values are padded, so byte 10 prints as 0A instead of A.
                if (appendString.length() == 1)
                    hexString.append("0");
                hexString.append(appendString);
                hexString.append(":");
            }
            String result = hexString.toString();
            // Drops the trailing colon; the 20 SHA-1 bytes give 59 characters.
            LogUtils.d("签名：",result.substring(0, result.length() - 1));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    private void goToPlayVideo(int position, String videoUrl) {

    }

    //通过url来下载，暂时未启用功能
    private void startDownLoad(String videoOnlineUrl, String videoSingleName) {

    }

    /**
     * Holder idiom: the instance is created when this class is first initialized, on the first
     * getInstance call. JVM class initialization makes that creation happen only once across
     * threads.
     */
    private static class SingletonHolder {
        private static FileHelper instance = new FileHelper();
    }
}
