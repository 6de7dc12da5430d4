/*
 * Configures the upgrade module through Bugly's static Beta fields and only then calls Bugly.init,
 * so every setting is in place before Bugly starts. No check runs at startup because
 * autoCheckUpgrade is false; checkUpdate starts one. The dialog may appear only on the activity
 * class passed in, which MyApp gives as HomeWorkActivity. The dialog uses a custom layout, and its
 * onCreate callback sets the text of two of that layout's views. The download and upgrade-state
 * listeners are registered with empty bodies.
 */
package com.selvilia.ht_student.base.helper;

import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.selvilia.ht_student.R;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;
import com.tencent.bugly.beta.ui.UILifecycleListener;
import com.tencent.bugly.beta.upgrade.UpgradeStateListener;

/**
 * <p>============================================</p>
 * <p>desction 热更新</p>
 * <p>查看更新 </p>
 */
public class BugLyManager {

    /**
     * 　初始化BUGLY
     *
     * @param context
     * @param appId
     * @param actClass
     */
    public static void init(Context context, String appId, Class<?> actClass) {
        /**
         * true表示app启动自动初始化升级模块; 
         * false不会自动初始化
         */
        Beta.autoInit = true;

        /**
         * true表示初始化时自动检查升级
         * false表示不会自动检查升级，需要手动调用Beta.checkUpgrade()方法;
         */
        Beta.autoCheckUpgrade = false;

        /**
         * 初始化延迟60s
         */
        Beta.initDelay = 1 * 60 * 1000;

        /**
         * 设置通知栏大图标，largeIconId为项目中的图片资源；
         */
        Beta.largeIconId = R.mipmap.ic_launcher;

        /**
         * 设置状态栏小图标，smallIconId为项目中的图片资源Id;
         */
        Beta.smallIconId = R.mipmap.ic_launcher;

        /**
         * 设置更新包的本地下载目录
         */
        Beta.storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

        /**
         * 被中断的升级弹窗在APP下次启动时不再显示;
         */
        Beta.showInterruptedStrategy = false;

        /**
         * 只允许在指定的activity上显示更新弹窗
         */
        Beta.canShowUpgradeActs.add(actClass);

        /**
         * 设置自定义升级对话框UI布局
         */
        Beta.upgradeDialogLayoutId = R.layout.upgrade_dialog;

        /**
         * 注册升级对话框生命周期回调接口
         */
        Beta.upgradeDialogLifecycleListener = new UILifecycleListener<UpgradeInfo>() {
            // Both views must exist in upgrade_dialog, one found by tag and one by id, because
            // neither lookup is null-checked before setText.
            @Override
            public void onCreate(Context context, View view, UpgradeInfo upgradeInfo) {
                // 通过tag或id获取布局中的控件

                TextView cancle = (TextView) view.findViewWithTag("beta_cancel_button");
                cancle.setText("取");

                TextView comfire = (TextView) view.findViewById(R.id.tv_upgrade_cancel);
                comfire.setText("哈");
            }

            // These remaining dialog lifecycle callbacks are left empty, so start, resume, pause,
            // stop and destroy do nothing here.
            @Override
            public void onStart(Context context, View view, UpgradeInfo upgradeInfo) {
            }

            @Override
            public void onResume(Context context, View view, UpgradeInfo upgradeInfo) {

            }

            @Override
            public void onPause(Context context, View view, UpgradeInfo upgradeInfo) {

            }

            @Override
            public void onStop(Context context, View view, UpgradeInfo upgradeInfo) {

            }

            @Override
            public void onDestroy(Context context, View view, UpgradeInfo upgradeInfo) {

            }
        };


        /**
         * 下载文件监听事件
         */
        Beta.downloadListener = new DownloadListener() {
            // Download progress, completion and failure are received but not acted on.
            @Override
            public void onReceive(DownloadTask downloadTask) {

            }

            @Override
            public void onCompleted(DownloadTask downloadTask) {

            }

            @Override
            public void onFailed(DownloadTask downloadTask, int i, String s) {

            }
        };

        // Upgrade outcomes are received but not acted on; whatever the user sees comes from Bugly
        // itself.
        Beta.upgradeStateListener = new UpgradeStateListener() {
            @Override
            public void onUpgradeSuccess(boolean b) {

            }

            @Override
            public void onUpgradeFailed(boolean b) {

            }

            @Override
            public void onUpgrading(boolean b) {

            }

            @Override
            public void onUpgradeNoVersion(boolean b) {

            }

            @Override
            public void onDownloadCompleted(boolean b) {

            }
        };
        /**
         * bugly初始化
         */
        Bugly.init(context, appId, false);
    }

    /** ================= 检查 升级 ================== */

    /**
     * 检查升级
     */
    public static void checkUpdate() {
        // Call only after init has run, since init is what configures the dialog and starts Bugly.
        Beta.checkUpgrade();
    }
}
