/*
 * Logs uncaught exceptions to timestamped files under the external cache directory, then passes
 * each crash on to the previous handler. init must run first: it stores the context, registers the
 * singleton as the default handler and, on a background coroutine, creates the log directory and
 * deletes logs older than ten days. On a crash, the shared params map is filled with package
 * version and Build fields. The thread then blocks until saveCrashInfo writes those pairs plus the
 * stack trace.
 */
package cn.galsalor.classinsdk.support

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import cn.galsalor.utils.FileUtils
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class CrashHandler : Thread.UncaughtExceptionHandler, CoroutineScope {
    companion object {
        /**
         * Single shared instance; its defaultHandler is read at construction, before init installs
         * it, so forwarding never loops back to itself.
         */
        val instance = CrashHandler()
        fun init(context: Context) = instance.init(context)
        /**
         * Full log directory, joining the external cache directory with the relative crashDir
         * name.
         */
        @JvmStatic val crashDir get() = File(FileUtils.getExternalCacheDir(), instance.crashDir)
    }

    /**
     * Coroutines launched here run in the Default-dispatcher scope below.
     */
    override val coroutineContext get() = scope.coroutineContext
    var context: Context? = null
    private val scope = CoroutineScope(Dispatchers.Default)
    private val crashDir = "/CrashLog/"
    /**
     * Minute resolution: two crashes within the same minute get the same file name, and the later
     * write replaces the earlier one.
     */
    private val dateFormat = SimpleDateFormat("yyyy_MM_dd_HH_mm", Locale.getDefault())
    private val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
    /**
     * Insertion-ordered, so version entries precede Build fields; entries persist across crashes
     * and are overwritten by key.
     */
    private val params = linkedMapOf<String, String>()

    @Synchronized
    override fun uncaughtException(t: Thread, e: Throwable?) {
        var handle = false
        // A null throwable writes nothing; a null context skips collecting new params but still
        // saves the stack trace.
        e?.let { throwable ->
            context?.let { context ->
                try {
                    context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES)?.run {
                        params["verionName"] = versionName.toString()
                        params["versionCode"] = versionCode.toString()
                    }
                } catch (ignored: Exception) { }

                try {
                    // get(null) works because Build's fields are static.
                    Build::class.java.declaredFields.forEach {
                        it.run {
                            isAccessible = true
                            params[name] = get(null).toString()
                        }
                    }
                } catch (ignored: Exception) { }
            }

            // The log is written before the previous handler runs.
            runBlocking { saveCrashInfo(throwable) }
            handle = true
        }

        // Runs whether or not a log was saved.
        defaultHandler?.uncaughtException(t, e)
    }

    fun init(context: Context) {
        this.context = context
        Thread.setDefaultUncaughtExceptionHandler(this)
        launch { initCrashDir(); deleteOldCrashLog() }
    }

    private fun isExpired(due: Long, file: File): Boolean {
        // Example: with due of ten days, a file modified eleven days ago falls before the cutoff
        // and is expired.
        return file.lastModified() < System.currentTimeMillis() - due
    }

    private suspend fun initCrashDir() = withContext(Dispatchers.IO) {
        try {
            File(FileUtils.getExternalCacheDir(), crashDir).run {
                if (!exists()) mkdirs()
            }
        } catch (ignored: Exception) { }
    }

    private suspend fun deleteOldCrashLog() = withContext(Dispatchers.IO) {
        try {
            File(FileUtils.getExternalCacheDir(), crashDir).takeIf { it.exists() && it.isDirectory }?.run {
                // logs older than ten days
                listFiles { file -> isExpired(864000000L, file) }?.forEach { it.delete() }
            }
        } catch (ignored: Exception) { }
    }

    private suspend fun saveCrashInfo(e: Throwable) = withContext(Dispatchers.IO) {
        val crashInfo = StringBuilder().apply {
            params.forEach { entry -> append("${entry.key} = ${entry.value} \n") }
            val writer = StringWriter().also {
                PrintWriter(it).use { printWriter -> e.printStackTrace(printWriter) }
            }.toString()

            append(writer)
        }

        // The file name is the value this function returns.
        File(FileUtils.getExternalCacheDir(), crashDir + "crash_${dateFormat.format(Date())}.log").also { file ->
            try {
                // Recreates the directory if it vanished after init.
                val fileWriteable = file.parentFile.let { it.exists() || it.mkdirs() }
                if (fileWriteable) { file.writeText(crashInfo.toString()) }
            } catch (ignored: Exception) { }
        }.name
    }
}
