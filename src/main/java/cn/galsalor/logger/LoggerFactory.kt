/*
 * Hands out tagged Logger objects. Every message goes to one shared ILogger, which is
 * android.util.Log until injectDelegate replaces it for all loggers.
 */
package cn.galsalor.logger

import android.util.Log

/**
 * 日志工厂：注入实现之前输出到 android.util.Log
 */
object LoggerFactory {

    private val androidLogger = object : ILogger {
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
    }

    /**
     * Volatile, so an implementation injected on one thread is used by loggers on every other
     * thread. The setter is private, so only injectDelegate changes it.
     */
    @Volatile
    internal var delegate: ILogger = androidLogger
        private set

    /**
     * The tag is the class's simple name, without its package.
     */
    fun getLogger(clazz: Class<*>): Logger = Logger(clazz.simpleName)

    fun getLogger(tag: String): Logger = Logger(tag)

    fun injectDelegate(logger: ILogger) {
        delegate = logger
    }
}
