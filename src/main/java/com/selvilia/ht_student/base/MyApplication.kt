/*
 * Application subclass that, on process start, publishes itself as a shared instance, then sets up
 * routing, utilities, image loading, crash reporting, key-value storage and the ClassIn SDK.
 */
package com.selvilia.ht_student.base

import android.app.Application

import cn.galsalor.classinsdk.ClassInSdkManager
import cn.galsalor.classinsdk.support.DeployEnv

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.selvilia.ht_student.base.helper.BugLyManager
import com.selvilia.ht_student.base.helper.ImageLoaderManager
import com.tencent.mmkv.MMKV


class MyApplication : Application() {




    companion object{
        var isDebug = false
        /**
         * Only this class can assign it, and it stays null until onCreate runs.
         */
        var instance :MyApplication? =null
            private set

    }

    override fun onCreate() {
        super.onCreate()

        initApp()

        // Runs after initApp, against the production deployment environment.
        ClassInSdkManager.init(this, "YOUR_CLASSIN_SDK_KEY",
            DeployEnv.PRODUCTION)
    }

    private fun initApp(){
        // Assigned before any library is initialized.
        instance = this

        //初始化ARouter
        ARouter.init(this)    // 尽可能早，推荐在Application中初始化

        //util  iutil 的配置
        Utils.init(this)

        //图片加载配置
        ImageLoaderManager.getInstance().init(applicationContext)

        //bugly日志监听
        BugLyManager.init(applicationContext,"YOUR_BUGLY_APP_ID", HomeActivity::class.java)


        //本地轻量级存储
        MMKV.initialize(this)
    }
}
