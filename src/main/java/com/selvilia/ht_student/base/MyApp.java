/*
 * Serves as the application object: onCreate runs initApp, which records the singleton and starts
 * the utility, storage, logging, upgrade, image, language, file, e-book and analytics libraries,
 * and then starts the ClassIn SDK. initApp also turns the stored server index into the base URL
 * that ChildHelper later reads from the same SharedPreferences key. initBugLyCrash sets up crash
 * reporting so that uploads come only from the main process, using getProcessName to read the
 * process name from /proc.
 */
package com.selvilia.ht_student.base;

import android.app.Application;
import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import cn.galsalor.classinsdk.ClassInSdkManager;
import cn.galsalor.classinsdk.support.DeployEnv;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.pelbelor.lib_network.AlisLogHelper;
import com.pelbelor.lib_network.inter.NetConstant;
import com.selvilia.ht_student.base.helper.BugLyManager;
import com.selvilia.ht_student.base.helper.ImageLoaderManager;
import com.selvilia.ht_student.base.helper.file.FileHelper;
import com.selvilia.ht_student.base.helper.read.EllaReaderHelper;
import com.selvilia.ht_student.base.language.MultiLanguageUtil;
import com.selvilia.ht_student.mine.view.HomeWorkActivity;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * <p>============================================</p>
 * <p>desction 项目基类</p>
 */
public class MyApp extends Application {

    /**
     * Assigned in initApp, so getInstance returns null if called before the Application's onCreate
     * has run.
     */
    private static MyApp mApplication;

    /**
     * 单例模式
     *
     * @return
     */
    public static MyApp getInstance() {
        return mApplication;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // initApp runs before the ClassIn SDK starts, so MMKV, which that SDK uses, is already
        // initialized when ClassInSdkManager.init is called.
        initApp();


        //初始化ClassIn SDK, in the environment chosen on the SDK demo screen (MainActivity), development till one is chosen
        ClassInSdkManager.init(this, "YOUR_CLASSIN_SDK_KEY",
                DeployEnv.valueOf(PreferenceManager.getDefaultSharedPreferences(this).getString("DEPLOY_ENV", "DEVELOPMENT")));


    }

    /**
     * 初始化主APP
     */
    private void initApp() {
        mApplication = this;
        //工具类
        Utils.init(this);
        //本地轻量级存储（ClassIn SDK 使用）
        MMKV.initialize(this);
        //阿里云日志（接口出错时上报）
        AlisLogHelper.getInstance().initProducer(this);
        //初始化bugly 热更新
        BugLyManager.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", HomeWorkActivity.class);
        //初始化ImageLoader
        ImageLoaderManager.getInstance().init(getApplicationContext());
        //初始化服务器地址
        String serverIndex = SPUtils.getInstance().getString("sp_server_selvilia_index");
        // Maps the stored index to a base URL and writes both back on every launch. '1' gives
        // FORMAL_URL; '2' and '3' both give OVERSEAS_URL but keep their own index; anything else,
        // including a missing entry, is reset to index '1' with FORMAL_URL. For example, a stored
        // '5' becomes '1' with FORMAL_URL.
        if ("1".equals(serverIndex)) {
            SPUtils.getInstance().put("sp_server_selvilia", NetConstant.FORMAL_URL);
            SPUtils.getInstance().put("sp_server_selvilia_index", "1");
        } else if ("2".equals(serverIndex)) {
            SPUtils.getInstance().put("sp_server_selvilia", NetConstant.OVERSEAS_URL);
            SPUtils.getInstance().put("sp_server_selvilia_index", "2");
        } else if ("3".equals(serverIndex)) {
            SPUtils.getInstance().put("sp_server_selvilia", NetConstant.OVERSEAS_URL);
            SPUtils.getInstance().put("sp_server_selvilia_index", "3");
        } else {


            SPUtils.getInstance().put("sp_server_selvilia", NetConstant.FORMAL_URL);
            SPUtils.getInstance().put("sp_server_selvilia_index", "1");
        }
        //初始化多语言设置
        MultiLanguageUtil.init(this);

        //初始化文件SDK
        FileHelper.getInstance().init(this);

        //初始化电子书SDK
        EllaReaderHelper.getInstance().init(this);


        //初始化友盟埋点统计
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "UM_UNKNOWN");
        // preInit above comes first with the same key and channel; init then starts collection for
        // a phone-type device with an empty push secret.
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "UM_UNKNOWN", UMConfigure.DEVICE_TYPE_PHONE, "");
        UMConfigure.setProcessEvent(true);
        // AUTO mode records activity pages without manual page calls.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);



    }

    /**
     * Passed as the debug flag to CrashReport in initBugLyCrash; nothing in this class assigns it,
     * so it keeps its default of false unless it is set from outside.
     */
    public static boolean isDebug;

    private void initBugLyCrash() {

        Context context = getApplicationContext();
        String packageName = context.getPackageName();
        String processName = getProcessName(android.os.Process.myPid());
        //set current processName(use in Bugly crash log)
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // A null process name counts as the main process, so uploads stay on when /proc cannot be
        // read. A name such as "pkg:remote" differs from the package name "pkg", so upload is
        // turned off for that process.
        boolean isAppProcess = processName == null || processName.equals(packageName);
        strategy.setUploadProcess(isAppProcess);

        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", isDebug, strategy);
    }

    /**
     * Reads the first line of /proc/<pid>/cmdline. trim also drops the trailing NUL characters
     * that end the name there, because it removes every char at or below a space. Any failure,
     * including a missing file, is printed and yields null, and the finally block closes the
     * reader on both paths.
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;


    }


}
