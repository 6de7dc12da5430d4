/*
 * Gathers process-wide helpers: the host app's name, version and user agent, the default MMKV
 * store, process checks and restart, pinyin conversion, mobile masking and main-thread dispatch.
 * Most helpers take a Context from the caller. getUserAgent instead goes through getAppContext, so
 * it has the same init-order requirement. mainHandler and pinyinFormat are shared by every call
 * and keep no per-call state.
 */
package cn.galsalor.utils

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import cn.galsalor.classin.contextholder.EOContextHolder
import com.tencent.mmkv.MMKV
import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType

/**
 * App-wide helpers of the SDK.
 */
object AppUtils {

    private const val SDK_VERSION = "4.0.7-alpha7"

    /**
     * Built on first use, possibly on a background thread, but bound to the main looper, so its
     * posts always run on the UI thread.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * One shared format for every toPinyin call: uppercase letters, no tone digits, and ü written
     * as v.
     */
    private val pinyinFormat = HanyuPinyinOutputFormat().apply {
        caseType = HanyuPinyinCaseType.UPPERCASE
        toneType = HanyuPinyinToneType.WITHOUT_TONE
        vCharType = HanyuPinyinVCharType.WITH_V
    }

    /**
     * Whether the SDK runs as a meeting app of its own; here it is the classroom SDK inside the
     * student app, so never.
     */
    @JvmStatic
    fun isMeeting(): Boolean = false

    /**
     * A mobile number with its middle digits hidden: "13812345678" -> "138****5678"; one too short
     * to hide anything is returned as it is.
     */
    @JvmStatic
    fun getSecrecyMobile(mobile: String?): String {
        // With fewer than 8 characters, nothing is left between the first 3 and the last 4, so the
        // number is returned as it is, and null becomes the empty string. With 8 characters,
        // "12345678" becomes "123****5678"; the single middle digit is replaced by four stars.
        if (mobile == null || mobile.length < 8) return mobile ?: ""
        return mobile.substring(0, 3) + "****" + mobile.substring(mobile.length - 4)
    }

    /**
     * The Application given to ClassInSdkManager.init; throws before that.
     */
    @JvmStatic
    fun getAppContext(): Context = EOContextHolder.app()

    /**
     * 当前进程是否为主进程（进程名与包名相同）；查不到进程名时按主进程处理
     */
    @JvmStatic
    fun isMainProcess(context: Context): Boolean {
        val pid = Process.myPid()
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val processName = am.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
        return processName == null || processName == context.packageName
    }

    /**
     * 宿主 App 的名称
     */
    @JvmStatic
    fun getAppName(context: Context): String =
        context.applicationInfo.loadLabel(context.packageManager).toString()

    /**
     * SDK 的默认 MMKV
     */
    @JvmStatic
    fun getPreference(): MMKV = MMKV.defaultMMKV()

    @JvmStatic
    fun getSdkVersion(): String = SDK_VERSION

    /**
     * 例如 "ClassIn/1.2.0 Android/13"
     */
    @JvmStatic
    fun getUserAgent(): String = "ClassIn/${getVersionName(getAppContext())} Android/${Build.VERSION.RELEASE}"

    /**
     * 宿主 App 的版本名，取不到时为空串
     */
    @JvmStatic
    fun getVersionName(context: Context): String {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 重新打开启动页并结束当前进程
     */
    @JvmStatic
    fun restartApplication(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
        // The kill comes after startActivity, so the launch request has already reached the system
        // when this process ends. NEW_TASK with CLEAR_TASK starts the launcher activity in a fresh
        // task.
        Process.killProcess(Process.myPid())
    }

    /**
     * 汉字转为大写无声调拼音，其它字符转为大写保留："张三a" -> "ZHANGSANA"；多音字取第一个读音
     */
    @JvmStatic
    fun toPinyin(text: String?): String {
        if (text.isNullOrEmpty()) return ""
        val sb = StringBuilder()
        text.forEach { c ->
            val readings = try {
                // A thrown exception is handled like a character with no reading: the character
                // itself is appended, uppercased.
                PinyinHelper.toHanyuPinyinStringArray(c, pinyinFormat)
            } catch (e: Exception) {
                null
            }
            if (readings.isNullOrEmpty()) {
                sb.append(c.uppercaseChar())
            } else {
                sb.append(readings[0])
            }
        }
        return sb.toString()
    }

    /**
     * 在主线程执行：已在主线程时立即执行，否则投递到主线程
     */
    @JvmStatic
    fun runOnUi(runnable: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run()
        } else {
            mainHandler.post(runnable)
        }
    }
}
