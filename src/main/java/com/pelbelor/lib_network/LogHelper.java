/*
 * Appends network-error records to a text file under the external storage log directory. appendLog
 * puts a header from writeDeviceInfo plus the message into a shared static builder. writeLogToFile
 * then creates the directory and file when missing, appends the builder's text, and resets the
 * builder only after a successful write. appendLog is synchronized on the singleton, which
 * serializes use of the shared builder and the file.
 */
package com.pelbelor.lib_network;

import android.os.Environment;
import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.pelbelor.lib_network.inter.NetConstant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 类名：LogHelper <br>
 * 描述：日志工具类 <br>
 */
public class LogHelper {
    /**
     * 文件名
     */
    public static final String LOG_FILE_NAME = "Ht_APPNetErrLog.txt";
    /**
     * 日志文件夹路径
     */
    public static final String LOG_FILE_DIR = Environment.getExternalStorageDirectory() + "/log/";
    /**
     * 日期格式
     */
    private static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    /**
     * 日志内容
     */
    private static StringBuilder logBuilder = new StringBuilder();

    private static final String TAG = "LogHelper";


    public static LogHelper getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static LogHelper instance = new LogHelper();
    }

    private LogHelper() {
    }

    /**
     * If a write fails, the header and message stay in logBuilder and are written again, ahead of
     * the next record, on the following call.
     */
    public synchronized void appendLog(String interfaceName, String message) {
        writeDeviceInfo(logBuilder, interfaceName).append(message).append("\n").append("\n");
        writeLogToFile();
    }

    /**
     * 写入自己手机文件路径
     */
    private static void writeLogToFile() {
        //目录 log/
        File dir = new File(LOG_FILE_DIR);
        // When the directory cannot be created, the method returns early and the buffered text is
        // kept for the next attempt.
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                Log.e(TAG, "create log dir failed: " + LOG_FILE_DIR);
                return;
            }
        }

        //文件 log/Ht_APPNetErrLog.txt
        File logFile = new File(LOG_FILE_DIR + LOG_FILE_NAME);
        if (!logFile.exists()) {
            try {
                if (!logFile.createNewFile()) {
                    Log.e(TAG, "create log file failed: " + LOG_FILE_NAME);
                    return;
                }
            } catch (IOException e) {
                e.printStackTrace();
                Log.e(TAG, "create log file failed: " + e.getMessage());
                return;
            }
        }

        try {
            // Passing true opens the file in append mode, so earlier records are preserved.
            FileOutputStream fos = new FileOutputStream(logFile, true);
            try {
                // getBytes uses the platform default charset.
                fos.write(logBuilder.toString().getBytes());
                fos.flush();
            } finally {
                fos.close();
            }
            // The builder is replaced only after write and close succeed, so a failed write keeps
            // the pending text for a retry.
            logBuilder = new StringBuilder();
        } catch (IOException e) {
            e.printStackTrace();
            Log.e(TAG, "write log file failed: " + e.getMessage());
        }
    }

    private StringBuilder writeDeviceInfo(StringBuilder builder, String interfaceName) {
        int user_id;
        try {
            // A failure reading user_id is rethrown unchecked and escapes appendLog. Nothing has
            // been appended to the builder at that point.
            user_id = SPUtils.getInstance().getInt("user_id");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The record starts with the current time in yyyy-MM-dd HH:mm:ss form and ends with the
        // interface name. appendLog then adds the message and a blank line.
        return builder
                .append(sdf.format(new Date()))
                .append("\n")
                .append("账号：" + user_id)
                .append("\n")
                .append("appName:哈兔中文app")
                .append("\n")
                .append("appVersion:" + AppUtils.getAppVersionName())  // * 应用版本号
                .append("\n")
                .append("设备型号:" + DeviceUtils.getManufacturer())
                .append("\n")
                .append("APP 是否开启了热配置：" + NetConstant.isOpenHotConfig)
                .append("\n")
                .append("APP热配置地址：" + SPUtils.getInstance().getString("local_hot_net_url","未存"))
                .append("\n")
                .append("接口名称：" + interfaceName)
                .append("\n");
    }
}
