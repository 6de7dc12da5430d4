/*
 * Four severity levels, each given the caller's tag and message.
 */
package cn.galsalor.logger

/**
 * 日志输出的实现，由 [LoggerFactory.injectDelegate] 注入
 */
interface ILogger {
    fun debug(tag: String, msg: String)

    fun info(tag: String, msg: String)

    fun warn(tag: String, msg: String)

    fun error(tag: String, msg: String)
}
