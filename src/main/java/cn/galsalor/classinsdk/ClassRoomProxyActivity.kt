/*
 * Runs a translucent proxy screen that connects, logs in with the account passed in the launch
 * intent, checks the requested lesson and then opens the classroom, reporting the outcome to
 * ClassInSdkManager. Control moves through event subscriptions: a CHECK_IN_OVER basic state (or an
 * already completed check-in in onCreate) calls login, and LOGIN_SUCCESS calls onLogin, which
 * fetches the lesson and room verification before launching the classroom. Local broadcasts report
 * exit, forced close and shielded keywords while the classroom runs. Each outcome is stored with
 * setDelayCallback before finish, and onDestroy runs it only after subscriptions and the receiver
 * are released.
 */
package cn.galsalor.classinsdk

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import cn.galsalor.classin.contextholder.EOContextHolder
import cn.galsalor.common.util.NetworkTime
import cn.galsalor.component.basic.support.LoadingDialog
import cn.galsalor.component.basic.support.loading
import cn.galsalor.control.AccountController
import cn.galsalor.control.BasicController
import cn.galsalor.control.ControlFactory
import cn.galsalor.control.accountController
import cn.galsalor.control.accountControllerSuspend
import cn.galsalor.control.basicController
import cn.galsalor.control.liveRoomController
import cn.galsalor.control.schoolControllerSuspend
import cn.galsalor.liveroom.ClassRoomLaunch
import cn.galsalor.liveroom.interfaces.IEnterIntoClassRoomListener
import cn.galsalor.liveroom.isEnterClassRoom
import cn.galsalor.liveroom.utils.ResponseCodeUtil
import cn.galsalor.logger.LoggerFactory
import cn.galsalor.protocol.basic.AddressItem
import cn.galsalor.protocol.basic.SystemCustomMessage
import cn.galsalor.utils.AccountUtils
import cn.galsalor.utils.AppUtils
import cn.galsalor.utils.EyeOfGod
import cn.galsalor.utils.FileUtils
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onCancel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 启动入口类
 */
class ClassRoomProxyActivity : AppCompatActivity() {

    companion object {

        /**
         * Packs the five launch values into intent extras whose keys must match those read back in
         * initParams; the given activity starts this screen.
         */
        fun start(
            activity: Activity,
            account: String,
            schoolId: Long,
            courseId: Long,
            lessonId: Long,
            alias: String
        ) {
            val intent = Intent(activity, ClassRoomProxyActivity::class.java)
            intent.putExtra("param_account", account)
            intent.putExtra("param_schoolId", schoolId)
            intent.putExtra("param_courseId", courseId)
            intent.putExtra("param_lessonId", lessonId)
            intent.putExtra("param_alias", alias)
            activity.startActivity(intent)
        }

    }

    /**
     * The loading dialog cannot be cancelled by an outside touch, but any other cancel closes the
     * screen, so dismissing the wait ends the whole entry attempt.
     */
    private val logger = LoggerFactory.getLogger(ClassRoomProxyActivity::class.java)
    private val progressDialog: MaterialDialog by lazy {
        MaterialDialog(this, LoadingDialog).apply {
            loading()
            cancelOnTouchOutside(false)
            onCancel {
                finish()
            }
        }
    }

    /**
     * Filled by initParams in onCreate; a screen rebuilt from saved state finishes before that, so
     * the log upload checks isInitialized before reading account.
     */
    private lateinit var account: String
    private var schoolId: Long = 0
    private var courseId: Long = 0
    private var lessonId: Long = 0
    private lateinit var alias: String
    /**
     * Holds at most one pending result report; a later setDelayCallback replaces an earlier one,
     * and invokeDelayCallback clears it after running.
     */
    private var delayCallback: (() -> Unit)? = null

    /**
     * Registered through LocalBroadcastManager in registerReceivers and unregistered in onDestroy,
     * so it only hears in-process broadcasts while this screen exists.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "classin-sdk-action-exit-room" -> { //退出教室
                    // A missing reason reads as 0 and falls to the unknown-reason message.
                    var extraExitReason = intent.getIntExtra("extra-exit-reason", 0)
                    logger.info("cls room proxy 教室关闭 $extraExitReason")
                    // Reason 101 is reported the same as reason 1, so both callers and logs get
                    // the normal-exit message with code 1.
                    if (extraExitReason == 101) {
                        extraExitReason = 1
                    }
                    val reasonMessage = when (extraExitReason) {
                        1 -> {
                            "退出教室-> 正常退出"
                        }
                        6 -> {
                            "退出教室-> 网络异常"
                        }
                        120 -> {
                            "退出教室-> 主动退出"
                        }
                        102 -> {
                            "退出教室-> 来电话了"
                        }
                        103 -> {
                            "退出教室-> Home键返回桌面"
                        }
                        104 -> {
                            "退出教室-> 锁屏"
                        }
                        105 -> {
                            "退出教室-> 踢出教室"
                        }
                        106 -> {
                            "退出教室-> 教室关闭"
                        }
                        107 -> {
                            "退出教室-> 课节状态变更"
                        }
                        108 -> {
                            "退出教室-> 退课"
                        }
                        109 -> {
                            "退出教室-> 已在其他端登录，被踢出"
                        }
                        110 -> {
                            "退出教室-> 后台通知"
                        }
                        else -> {
                            "退出教室-> 未知原因"
                        }
                    }
                    // The exit is reported only from onDestroy, after this finish has taken
                    // effect, not while the screen is still alive.
                    setDelayCallback {
                        ClassInSdkManager.onExit(extraExitReason, reasonMessage)
                    }

                    finish()
                }
                "classin-sdk-action-close-room" -> {
                    logger.info("关闭教室")
                    // Skips the exit call once the screen is destroyed, because exitClassRoom
                    // takes this activity as its context.
                    if (!this@ClassRoomProxyActivity.isDestroyed) {
                        ClassRoomLaunch.exitClassRoom(this@ClassRoomProxyActivity)
                    }
                }
                "classin-sdk-action-key-word" -> {
                    // Missing numeric extras default to 0 and are passed on unchanged.
                    val senderUid = intent.getLongExtra("userId", 0)
                    val censorLessonId = intent.getLongExtra("lessonId", 0)
                    val censorCourseId = intent.getLongExtra("courseId", 0)
                    val windowType = intent.getIntExtra("windowType", 0)
                    val sendTime = intent.getLongExtra("timestamp", 0)
                    // The original text extra must be present; the not-null assertion throws if it
                    // is absent.
                    val inputContent = intent.getStringExtra("original")!!

                    // Window type 0 maps to the chat window label and 1 to the question window
                    // label; any other value is reported as an empty string.
                    val windowTypeStr = when (windowType) {
                        0 -> {
                            getString(R.string.chat_window)
                        }
                        1 -> {
                            getString(R.string.question_window)
                        }
                        else -> {
                            ""
                        }
                    }

                    ClassInSdkManager.onShieldKeyWord(
                        senderUid,
                        censorLessonId,
                        censorCourseId,
                        windowTypeStr,
                        sendTime,
                        inputContent,
                    )
                }
            }
        }

    }

    /**
     * Created with the activity and cancelled in onDestroy, so login events from this account
     * session are handled only while this screen lives.
     */
    private val loginStateSubscription =
        EyeOfGod.default.follow(AccountController.LoginState::class.java, false) {
            when (it) {
                AccountController.LoginState.LOGIN_SUCCESS -> {
                    onLogin()
                }
                AccountController.LoginState.LOGIN_OUT -> {
                    onLogout()
                }
                AccountController.LoginState.LOGIN_FAILED -> {
                    onLoginFailed(it.uid, it.code)
                }
                AccountController.LoginState.LOGIN_KICK_OUT -> {
                    onKickOut()
                }
            }
        }

    /**
     * Reacts to connection setup states: it stores server time and CDN hosts, starts login when
     * check-in is over, and turns fatal client states into an entry failure.
     */
    private val basicStateSubscription =
        EyeOfGod.default.follow(BasicController.BasicState::class.java, false) {
            logger.info("BasicState -> $it")
            // Time and CDN data are applied for both completion states, before the switch below
            // decides whether to log in.
            if (it in arrayOf(
                    BasicController.BasicState.CDN_CHECK_OVER,
                    BasicController.BasicState.CHECK_IN_OVER
                )
            ) {
                basicController {
                    // Stores the server time interval reported with this state, so network time is
                    // corrected before login starts.
                    NetworkTime.getInstance().updateTime(it.serverTimeInterval)
                    // When a CDN snapshot is present, its dynamic and static node addresses, their
                    // names and the cloud name are written to the shared context holder; when it
                    // is null, nothing is changed.
                    it.cdnShot?.let { cdnShot ->
                        logger.info("初始化CDN HOST -> $cdnShot")
                        val staticCDN: AddressItem = cdnShot.node.static
                        val dynamicCDN: AddressItem = cdnShot.node.dynamic

                        EOContextHolder.Ext.setDynamicHost(dynamicCDN.address)
                        EOContextHolder.Ext.setDynamicName(dynamicCDN.name)

                        EOContextHolder.Ext.setStaticHost(staticCDN.address)
                        EOContextHolder.Ext.setStaticName(staticCDN.name)
                        EOContextHolder.Ext.setCloudName(cdnShot.node.cloudName)
                    }
                }
            }
            // Only the four listed failure states lead to an error message; check-in completion
            // logs in and every other state returns without closing the screen.
            val resId = when (it) {
                BasicController.BasicState.CHECK_IN_OVER -> {
                    login()
                    return@follow
                }
                BasicController.BasicState.CATCH_HTTP_PROXY -> {
                    R.string.http_proxy_catch
                }
                BasicController.BasicState.UNSUPPORTED_CLIENT_VERSION -> {
                    R.string.unsupported_client_version
                }
                BasicController.BasicState.UPSUPPORTED_CLIENT_TYPE -> {
                    R.string.unsupported_client_type
                }
                BasicController.BasicState.FORCED_UPGRADE -> {
                    R.string.client_version_too_low
                }
                else -> {
                    return@follow
                }
            }
            // The resource is resolved through the application context because the callback runs
            // after this activity is destroyed.
            setDelayCallback {
                ClassInSdkManager.onEnterFailed(AppUtils.getAppContext().getString(resId))
            }
            finish()
        }

    /**
     * 上传客户端日志
     */
    private fun collectAndUploadClientLog() {
        // Runs on the IO dispatcher inside lifecycleScope, so the work is cancelled if the screen
        // is destroyed before it finishes.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // 生成上传目录和上传文件
                val uploadLogDirFile =
                    File(FileUtils.getExternalCacheDir(), "/upload_log")
                // Clears any earlier upload folder and zip first so the package holds only files
                // from this run and copyTo does not meet existing targets.
                if (uploadLogDirFile.isDirectory && uploadLogDirFile.exists()) {
                    uploadLogDirFile.deleteRecursively()
                }
                uploadLogDirFile.mkdirs()

                val uploadLogFile =
                    File(FileUtils.getExternalCacheDir(), "/upload_log.zip")
                if (uploadLogFile.exists()) {
                    uploadLogFile.delete()
                }

                // 将目录xlogs下按文件名降序的前5个.xlog文件拷贝到upload_log目录
                val xlogsDirPath =
                    File(FileUtils.getExternalCacheDir(), "xlogs")
                if (xlogsDirPath.isDirectory && xlogsDirPath.exists()) {
                    // Files are sorted by path in descending order and only the first five are
                    // copied; for a.xlog through g.xlog, these are g, f, e, d and c.
                    xlogsDirPath.listFiles()?.let { files ->
                        files.filter { it.extension == "xlog" }
                            .sortedDescending()
                            .forEachIndexed { i, srcFile ->
                                if (i < 5) {
                                    srcFile.copyTo(File(uploadLogDirFile, srcFile.name))
                                }
                            }
                    }
                }

                // 将目录CrashLog下按文件名降序的前5个.log文件拷贝到upload_log目录
                val crashLogDir =
                    File(FileUtils.getExternalCacheDir(), "CrashLog")
                if (crashLogDir.isDirectory && crashLogDir.exists()) {
                    // Uses the same descending-name rule with a limit of five, applied to .log
                    // files in the crash folder.
                    crashLogDir.listFiles()?.let { files ->
                        files.filter { it.extension == "log" }
                            .sortedDescending()
                            .forEachIndexed { i, srcFile ->
                                if (i < 5) {
                                    srcFile.copyTo(File(uploadLogDirFile, srcFile.name))
                                }
                            }
                    }
                }

                // 日志文件压缩
                FileUtils.zipFile(uploadLogDirFile.absolutePath, uploadLogFile.absolutePath)

                // 上传日志文件
                if (uploadLogFile.exists() && uploadLogFile.length() > 0 && AccountUtils.getOnlineLoginId() > 0 && this@ClassRoomProxyActivity::account.isInitialized) {
                    // Uploads only when the zip exists and is non-empty, a logged-in id above 0 is
                    // available, and the account field has been set.
                    accountControllerSuspend {
                        uploadClientLog(
                            AccountUtils.getOnlineLoginId(),
                            this@ClassRoomProxyActivity.account,
                            2,
                            uploadLogFile.absolutePath
                        )
                    }
                }

                // delete目录
                if (uploadLogDirFile.exists()) {
                    // Deletes the top-level files and then the folder, so a subfolder copied there
                    // would keep the folder itself from being removed.
                    uploadLogDirFile.listFiles()?.let { files ->
                        for (file in files) {
                            if (file.exists()) {
                                file.delete()
                            }
                        }
                    }
                    uploadLogDirFile.delete()
                }

            } catch (e: Exception) {
                // Any failure in the steps above only prints the stack trace, and the screen is
                // not told about it.
                e.printStackTrace()
            }
        }
    }

    /**
     * Maps a login failure code to a message and closes the screen, reporting that message after
     * destruction.
     */
    private fun onLoginFailed(uid: Long, code: Int) {
        // The hex form is prefixed with 0x0, so code 0x02010004 is logged as 0x00x2010004 and code
        // 10 as 0x0a.
        logger.info("登录失败 uid:$uid code:0x0${Integer.toHexString(code)}")

        // Codes outside the listed ones, including 0, fall back to the unknown-login-error
        // message.
        val resId = when (code) {
            10 -> {
                R.string.login_repeat
            }
            0x01040001 -> {
                R.string.unsupported_client_version
            }
            0x01040005 -> {
                R.string.connect_reuse_clash
            }

            0x0201000C -> {
                R.string.account_valid_non_verify
            }
            0x02010001 -> {
                R.string.unknown_account_type
            }
            0x02010002 -> {
                R.string.account_format_error
            }
            0x02010003 -> {
                R.string.account_non_existent
            }
            0x02010004 -> {
                R.string.password_error
            }
            0x02010005 -> {
                R.string.account_lock
            }
            0x02010006 -> {
                R.string.account_inactive
            }
            else -> {
                R.string.unknown_login_error
            }
        }

        setDelayCallback {
            ClassInSdkManager.onEnterFailed(AppUtils.getAppContext().getString(resId))
        }
        finish()
    }

    /**
     * Stores the callback without running it; ClassInSdkManager only hears about it from onDestroy
     * through invokeDelayCallback.
     */
    private fun setDelayCallback(callback: () -> Unit) {
        this.delayCallback = callback

        logger.info("delay callback")
    }

    /**
     * Missing string extras become empty strings and missing numbers become 0, so later steps can
     * still run but pass those values to the server.
     */
    private fun initParams() {
        intent.run {
            account = getStringExtra("param_account") ?: ""
            schoolId = getLongExtra("param_schoolId", 0)
            courseId = getLongExtra("param_courseId", 0)
            lessonId = getLongExtra("param_lessonId", 0)
            alias = getStringExtra("param_alias") ?: ""
        }

        logger.info("初始化参数")
    }

    /**
     * Runs and clears the pending report, so a second call does nothing.
     */
    private fun invokeDelayCallback() {
        logger.info("invoke delay callback [${delayCallback != null}]")
        delayCallback?.invoke()
        delayCallback = null
    }

    /**
     * Uses the account read by initParams, so it must only run after initParams in onCreate.
     */
    private fun login() {
        logger.info("登录 sdk version:4.0.7-alpha7")
        accountController {
            it.login(account, 255.toByte(), "", 1)
        }
    }

    /**
     * Starts two coroutines in lifecycleScope: one for prepareLogin and one for the lesson lookup,
     * so the lookup does not wait for prepareLogin to complete.
     */
    private fun onLogin() {
        logger.info("登录成功-> 启动教室")
        lifecycleScope.launch {
            prepareLogin()
        }
        lifecycleScope.launch {
            // Stays -1 when the verification response is null, and ResponseCodeUtil then turns -1
            // into the failure message.
            var resultCode = -1
            val lesson = schoolControllerSuspend {
                classInfo(schoolId, courseId, lessonId, true)
            }
            val verifyInfo = schoolControllerSuspend {
                val response = verifyLiveRoom(courseId, schoolId, lessonId)
                resultCode = response?.resultCode ?: -1
                response?.roomVerifyInfo//可空
            }
            // If either lookup returns null, the lesson cannot be entered and the server's result
            // code decides the message.
            if ((lesson == null) || (verifyInfo == null)) {
                logger.info("获取课节失败 或 获取验证信息失败 即 课节未开始 课节已结束 等")
                setDelayCallback {
                    ClassInSdkManager.onEnterFailed(ResponseCodeUtil.getResponseMessage(resultCode))
                }
                finish()
            } else {
                //拉教室
                if (lesson.isEnterClassRoom(verifyInfo.identity.toInt())) {
                    // Stores the verification info in the live room controller before the
                    // classroom page starts.
                    liveRoomController { it.classroom = verifyInfo }
                    ClassRoomLaunch.launchInspectionClassroomPage(
                        this@ClassRoomProxyActivity,
                        schoolId, courseId, lessonId, 0L,
                        0,
                        alias,
                        object : IEnterIntoClassRoomListener {
                            override fun enterIntoClassRoomError(errorMessage: String) {
                                logger.error("进入教室失败：$errorMessage")
                                setDelayCallback {
                                    ClassInSdkManager.onEnterFailed(errorMessage)
                                }
                                finish()
                            }

                            // Success is reported immediately, while failure, like every other
                            // path, is reported after this screen is destroyed.
                            override fun enterIntoClassRoomSucceed() {
                                logger.info("进入教室成功")
                                ClassInSdkManager.onEnterSuccess()
                            }
                        })
                } else {
                    val prelectResult = lesson.prelectResult
                    // When the lesson may not be entered, prelectResult 1 means it has not
                    // started, 3 to 5 mean it has ended, and any other value gives a generic
                    // error.
                    val resId = when (prelectResult) {
                        1 -> R.string.eeo_sdk_lesson_no_start
                        3, 4, 5 -> R.string.eeo_sdk_lesson_end
                        else -> R.string.eeo_sdk_lesson_unknown_error
                    }
                    setDelayCallback { //延迟回调，待页面销毁后执行
                        ClassInSdkManager.onEnterFailed(getString(resId))
                    }
                    finish()
                }
            }
        }
    }

    private fun onKickOut() {
        logger.info("cls room proxy 踢出登录")
    }

    private fun onLogout() {
        logger.info("退出登录")
    }

    /**
     * Also follows system custom messages tied to this activity; tag 3 starts the log upload.
     */
    private fun registerReceivers() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("classin-sdk-action-exit-room")
        intentFilter.addAction("classin-sdk-action-close-room")
        intentFilter.addAction("classin-sdk-action-key-word")
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, intentFilter)
        // Captured by the follow lambda, so upload runs at most once for each screen, however many
        // tag-3 messages arrive.
        var isCollect = false // 开始上传日志 标记变量-防止重复触发
        EyeOfGod.default.follow(this, SystemCustomMessage::class.java, false) {
            logger.info("系统通知: ${it.tag}")
            if (it.tag == 3) { // 触发通知日志上传
                if (!isCollect) {
                    isCollect = true
                    collectAndUploadClientLog()
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        logger.info("屏幕方向 -> ${newConfig.orientation}")
    }

    /**
     * A rebuilt instance finishes at once, so only a fresh launch registers receivers, connects
     * and logs in.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set after super.onCreate, so this screen shows only the loading dialog over the previous
        // screen.
        setTheme(android.R.style.Theme_Translucent_NoTitleBar)
        logger.info("create hasState:${savedInstanceState != null}")
        if (savedInstanceState == null) {
            progressDialog.show()
            registerReceivers()
            initParams()
            ControlFactory.connect()
            // If check-in already finished before this screen subscribed, CHECK_IN_OVER may not
            // arrive again, so login is called here directly.
            if (basicController { it.isCheckInOver }) {
                login()
            }
            // Only a landscape preference is applied; any other value keeps the default
            // orientation.
            if (ClassInSdkManager.screenOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                requestedOrientation = ClassInSdkManager.screenOrientation
            }
            logger.info("设置默认屏幕启动方向 $requestedOrientation")
        } else {
            logger.info("非正常退出重建，结束进度")
            // Restored state means the system recreated the screen, so it closes instead of
            // retrying the entry.
            finish()
        }
    }

    /**
     * Releases the account controller, subscriptions and receiver before running the pending
     * report, so the report cannot start new handling on this screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        logger.info("destroy")
        accountController {
            it.destroy()
        }
        ClassInSdkManager.setStart(false)
        loginStateSubscription.cancel()
        basicStateSubscription.cancel()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
        invokeDelayCallback()
    }

    override fun onRestart() {
        super.onRestart()
        logger.info("onRestart")
    }

    /**
     * 此 Activity 无需恢复
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // The flag only makes the saved bundle non-null, which onCreate treats as a restore and
        // closes.
        logger.info("save instance state")
        outState.putBoolean("isRestore", true)
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()
        // Hides the dialog whenever the screen is no longer visible, such as after the classroom
        // page opens on top.
        progressDialog.dismiss()
    }
}
