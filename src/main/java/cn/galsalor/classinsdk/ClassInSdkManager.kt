/*
 * Provides the SDK's public entry point as a singleton. init must run once in the main process
 * before openClassRoom; it wires server addresses for each environment, logging, routing, the
 * network control layer and the image loaders. openClassRoom keeps the caller's listener and
 * starts the room activity. The internal callbacks (onEnterFailed, onEnterSuccess, onExit,
 * onPreview and onShieldKeyWord) let room code report back through the listeners the host set. The
 * started flag allows one open room at a time and is cleared on failure or exit. config holds
 * feature switches that both the setters and init write into stored preferences.
 */
package cn.galsalor.classinsdk

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import cn.galsalor.classin.contextholder.EOContextHolder
import cn.galsalor.classinsdk.support.BoxingGlideLoader
import cn.galsalor.classinsdk.support.BoxingUCrop
import cn.galsalor.classinsdk.support.CrashHandler
import cn.galsalor.classinsdk.support.DeployEnv
import cn.galsalor.classinsdk.support.GlideClassInMedialLoader
import cn.galsalor.classinsdk.support.ScreenOrientation
import cn.galsalor.common.wrapper.EOPref
import cn.galsalor.component.basic.glide.EEOImageUrl
import cn.galsalor.component.basic.glide.OkHttpUrlLoader
import cn.galsalor.config.DeployType
import cn.galsalor.config.MedusaConfig
import cn.galsalor.control.ControlFactory
import cn.galsalor.liveroom.LiveRoomConfig
import cn.galsalor.loader.ClassInMedialLoader
import cn.galsalor.logger.ILogger
import cn.galsalor.logger.LoggerFactory
import cn.galsalor.medusa.Medusa
import cn.galsalor.utils.AppUtils
import cn.galsalor.utils.toJson
import cn.galsalor.utils.NetUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.bilibili.boxing.BoxingCrop
import com.bilibili.boxing.BoxingMediaLoader
import com.bumptech.glide.Registry
import com.tencent.mars.xlog.Log
import com.tencent.mars.xlog.Xlog

import ezy.sdk3rd.social.PlatformConfig

import java.io.InputStream

/**
 * SDK 对外接口
 */
object ClassInSdkManager {

    private const val DEBUG = false

    init {
        // Runs once when the object is first touched, so the flag is set before init or any other
        // member is used.
        Medusa.setProtocolFlag('S'.code.toByte(), 'D'.code.toByte(), 'K'.code.toByte())
    }

    interface OnShieldKeyWordListener {
        fun onShieldKeyWord(
            userId: Long,
            lessonId: Long,
            courseId: Long,
            windowContent: String,
            timestamp: Long,
            original: String
        )
    }

    interface OnPreviewListener {
        fun onPreview(context: Context, images: List<String>, position: Int)
    }

    interface OnEnterRoomStateListener {
        fun onEnterSuccess()
        fun onEnterFailed(error: String)
        fun onExitRoom(reason: Int, msg: String)
    }

    private val logger = LoggerFactory.getLogger(ClassInSdkManager::class.java)

    // sdk 初始化设定（默认值）
    private val config = ClassInSdkConfig()

    private var enterRoomListener: OnEnterRoomStateListener? = null
    private var previewListener: OnPreviewListener? = null
    private var shieldKeyWordListener: OnShieldKeyWordListener? = null

    private var started = false
    @Volatile
    private var initialized = false

    internal var screenOrientation: Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    /**
     * 关闭教室
     */
    @JvmStatic
    fun closeClassRoom(context: Context) {
        logger.info("closeClassRoom")
        // Sent as a local broadcast, so it reaches only receivers registered in this process.
        val intent = Intent("classin-sdk-action-close-room")
        LocalBroadcastManager.getInstance(context)
            .sendBroadcast(intent)
    }

    @JvmStatic
    fun getDeployEnv(): DeployEnv = config.deployEnv

    /**
     * 初始化
     * @param application android application
     * @param wxAppId 微信 appid
     * @param deployEnv 环境
     */
    @JvmStatic
    fun init(application: Application, wxAppId: String, deployEnv: DeployEnv = DeployEnv.DEVELOPMENT) {

        // The empty-id check comes before the process check, so an empty wxAppId throws even in
        // secondary processes.
        if (wxAppId.isEmpty()) {
            throw Exception("微信 appId 不能为空")
        }

        // Secondary processes return with nothing set up, and initialized stays false there.
        if (!AppUtils.isMainProcess(application)) {
            return
        }

        if (initialized) {
            return
        }

        config.deployEnv = deployEnv
        val env = when (deployEnv) {
            DeployEnv.DEVELOPMENT -> {
                "开发环境"
            }
            DeployEnv.TESTING -> {
                "测试环境"
            }
            DeployEnv.PRODUCTION -> {
                "生产环境"
            }
        }
        logger.info("初始化 ClassInSdk with $env | sdk version:4.0.7-alpha7")
        // The flag is set before the remaining setup, so if a later step throws, a repeated call
        // returns early without finishing.
        initialized = true

        EOContextHolder.init(application)
        EOContextHolder.setDebug(DEBUG)

        // The system property classin.baseUrl replaces this address.
        val baseUrl = System.getProperty("classin.baseUrl") ?: when (deployEnv) {
            DeployEnv.DEVELOPMENT -> "https://www12.devhost.example/"
            DeployEnv.TESTING -> "https://www.testhost.example/"
            DeployEnv.PRODUCTION -> "https://www.prodhost.example/"
        }

        // TESTING and PRODUCTION both map to DeployType.ONLINE and differ only in their addresses.
        val deployType = when (deployEnv) {
            DeployEnv.DEVELOPMENT -> DeployType.DEV
            DeployEnv.TESTING -> DeployType.ONLINE
            DeployEnv.PRODUCTION -> DeployType.ONLINE
        }

        // The system property classin.lbServers (comma separated) replaces these addresses.
        val nameServers = System.getProperty("classin.lbServers")?.split(",")?.toTypedArray() ?: when (deployEnv) {
            DeployEnv.DEVELOPMENT -> {
                arrayOf("lb12.devhost.example")
            }
            DeployEnv.TESTING -> {
                arrayOf("lb.testhost.example", "203.0.113.1", "lb1.testhost.example", "203.0.113.2")
            }
            DeployEnv.PRODUCTION -> {
                arrayOf(
                    "lb.prodhost.example",
                    "203.0.113.3",
                    "lb1.prodhost.example",
                    "203.0.113.4",
                    "203.0.113.5",
                    "lb2.prodhost.example"
                )
            }
        }

        // Both ports fit in a Short, whose maximum is 32767.
        // The system property classin.lbPorts (comma separated) replaces these ports.
        val ports = System.getProperty("classin.lbPorts")?.split(",")?.map { it.trim().toInt().toShort() }?.toShortArray() ?: shortArrayOf(10033, 443)

        // The user agent string here matches the one given to LiveRoomConfig.userAgent below.
        val sdkConfig = MedusaConfig(
            "3.0.8.0",
            nameServers,
            ports,
            baseUrl,
            "CPaas/3.0.8.0",
            deployType,
            DEBUG,
            false,
            0,
            0,
            0,
            1920,
            null
        )
        LiveRoomConfig.init(application)
        LiveRoomConfig.isDebug = DEBUG
        LiveRoomConfig.userAgent = "CPaas/3.0.8.0"

        /** 设置微信 */
        PlatformConfig.useWeixin(wxAppId)

        //Router init
        ARouter.init(application)
        //主应用初始化错误日志捕获
        CrashHandler.init(application)

        // 初始化 Xlog 日志
        System.loadLibrary("c++_shared")
        // The shared C++ runtime is loaded first so that it is available when marsxlog loads. Both
        // must be loaded before any Xlog call.
        System.loadLibrary("marsxlog")
        // externalCacheDir is asserted non-null, so init throws when external storage is
        // unavailable.
        Xlog.appenderOpen(
            if (DEBUG) 1 else 2, 0, "${application.externalCacheDir!!.absolutePath}/xlogs/",
            "${application.externalCacheDir!!.absolutePath}/logs/",
            "classin_sdk", 10,
            "9cdf63154118c6b90a5b32c8fa228c25f43f50597d8180a8ba8938e7561e0b86adcbee886cb278dd4ec897f5a76c98b808cee997a404ace59614f791873d2485"
        )
        Xlog.setConsoleLogOpen(DEBUG)
        Log.setLogImp(Xlog())  //native层面需要设置
        // After this, every LoggerFactory logger writes through xlog at the matching level.
        LoggerFactory.injectDelegate(object : ILogger {
            override fun debug(tag: String, msg: String) {
                Log.d(tag, msg)
            }

            override fun info(tag: String, msg: String) {
                Log.i(tag, msg)
            }

            override fun warn(tag: String, msg: String) {
                Log.w(tag, msg)
            }

            override fun error(tag: String, msg: String) {
                Log.e(tag, msg)
            }
        })
        //sdk的初始化
        ControlFactory.init(application, sdkConfig)
        // Applies the switches held in config, so values set through the setters before init are
        // written again here rather than lost.
        EOPref.setSoftEncode(config.enableSoftDecoder)
        EOPref.setUdpProtocol(config.enableUdp)
        AppUtils.getPreference().putBoolean("OPEN_EVALUATE_PERMISSIONS", config.enableEvalPage)

        // Boxing and ClassInMedialLoader get their Glide-backed loaders last, after the network
        // and logging layers exist.
        BoxingMediaLoader.getInstance().init(BoxingGlideLoader()) //初始化Boxing图片加载器

        BoxingCrop.getInstance() // 配置 UCrop 裁剪
            .init(BoxingUCrop())

        ClassInMedialLoader.getInstance().init(GlideClassInMedialLoader())
    }

    /**
     * 进入课堂
     * @param activity 负责展示的activity
     * @param account 用户账号
     * @param schoolId 学校编号
     * @param courseId 课程编号
     * @param lessonId 课节编号
     * @param alias 别名
     * @param onEnterRoomStateListener 若为 null ，则不回调用户结果
     */
    @JvmStatic
    fun openClassRoom(
        activity: Activity,
        account: String,
        schoolId: Long,
        courseId: Long,
        lessonId: Long,
        alias: String,
        onEnterRoomStateListener: OnEnterRoomStateListener? = null
    ) {
        // Android versions below 6.0 (API 23) are rejected before any state changes.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            throw Exception("仅支持Android 6.0及以上系统版本")
        }

        if (!initialized) {
            throw Exception("请先再Application中调用init方法初始化")
        }

        logger.info("openClassRoom [${!started}] $account $schoolId $courseId $lessonId $alias")

        // A second call while a room is open returns silently and keeps the earlier listener.
        // started is cleared only by onEnterFailed, onExit or setStart(false).
        if (started) {
            return
        }

        started = true

        enterRoomListener = onEnterRoomStateListener

        ClassRoomProxyActivity.start(
            activity,
            account,
            schoolId,
            courseId,
            lessonId,
            alias
        )
    }

    /**
     * 关键字屏蔽回调
     */
    @JvmStatic
    fun setOnShieldKeyWordListener(listener: OnShieldKeyWordListener?) {
        shieldKeyWordListener = listener
    }

    /**
     * 聊天图片预览
     */
    @JvmStatic
    fun setOnPreviewListener(listener: OnPreviewListener?) {
        previewListener = listener
    }

    /**
     * 注册 glide 相关 LoadProvider 方法
     */
    @JvmStatic
    fun registerGlideComponents(registry: Registry) {
        // Replaces Glide's loader for EEOImageUrl to InputStream with one backed by the SDK's
        // OkHttp client. The host calls this when Glide registers its components.
        registry.replace(
            EEOImageUrl::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(NetUtils.getHttpClient())
        )
    }

    /**
     * 是否可评价
     * @param enable true 可评价 false 不可评价
     */
    @JvmStatic
    fun setEnableEvalPage(enable: Boolean) {
        config.enableEvalPage = enable
        // Writes the stored preference at once, and init writes it again from config.
        AppUtils.getPreference().putBoolean("OPEN_EVALUATE_PERMISSIONS", enable)
    }

    /**
     * 是否使用软件编码
     * @param enable true 使用软件编码 false 不使用软件编码
     */
    @JvmStatic
    fun setEnableSoftDecoder(enable: Boolean) {
        config.enableSoftDecoder = enable
        EOPref.setSoftEncode(enable)
    }

    /**
     * 是否使用 UDP 协议
     * @param enable true 允许使用 UDP 协议 false 不允许使用 UDP 协议
     */
    @JvmStatic
    fun setEnableUdp(enable: Boolean) {
        config.enableUdp = enable
        EOPref.setUdpProtocol(enable)
    }

    /**
     * 设置默认的 课堂的 横竖屏设置，默认竖屏
     * 请在 openClassRoom 之前调用
     */
    @JvmStatic
    fun setDefaultScreenOrientation(orientation: ScreenOrientation) {
        // The value is only stored here, so it takes effect for a room opened afterwards.
        screenOrientation = when (orientation) {
            ScreenOrientation.PORTRAIT -> {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            ScreenOrientation.LANDSCAPE -> {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }
    }

    /**
     * 是否已打开教室
     */
    internal fun isStart(): Boolean = started

    /**
     * 设置是否已打开教室
     */
    internal fun setStart(start: Boolean) {
        started = start
    }

    /**
     * 进入失败回调
     */
    internal fun onEnterFailed(error: String) {
        logger.info("进入失败: $error")
        started = false
        enterRoomListener?.onEnterFailed(error)
        enterRoomListener = null
    }

    /**
     * 进入成功回调
     */
    internal fun onEnterSuccess() {
        logger.info("进入教室成功")
        // The listener is kept after success so that onExit can later deliver onExitRoom.
        enterRoomListener?.onEnterSuccess()
    }

    /**
     * 退出教室回调
     * @param reason 退出原因
     * @param msg 附加信息
     */
    internal fun onExit(reason: Int, msg: String) {
        logger.info("退出教室 reason:$reason msg:$msg")
        // Clearing started and the listener lets a later openClassRoom run and set a new listener.
        started = false
        enterRoomListener?.onExitRoom(reason, msg)
        enterRoomListener = null
    }

    /**
     * 图片预览回调
     */
    internal fun onPreview(context: Context, images: List<String>, currentIndex: Int) {
        logger.info("预览图片 ${images.toJson()} position:$currentIndex")
        previewListener?.onPreview(context, images, currentIndex)
    }

    /**
     * 关键字屏蔽回调
     */
    internal fun onShieldKeyWord(
        userId: Long,
        lessonId: Long,
        courseId: Long,
        windowContent: String,
        timestamp: Long,
        original: String
    ) {
        // Does nothing when no listener is set.
        shieldKeyWordListener?.onShieldKeyWord(
            userId,
            lessonId,
            courseId,
            windowContent,
            timestamp,
            original
        )
    }
}
