/*
 * Each call reads LoggerFactory.delegate at that moment and passes it this logger's tag.
 */
package cn.galsalor.logger

/**
 * 带 tag 的日志；每次输出都交给 LoggerFactory 当前的实现，所以注入前创建的 Logger 也会用上后来注入的实现
 */
class Logger internal constructor(private val tag: String) {

    fun debug(msg: String) = LoggerFactory.delegate.debug(tag, msg)

    /**
     * The lambda is run at once, before the delegate sees the message, so it runs on every call
     * whatever level the delegate keeps.
     */
    fun debug(receive: () -> String) = debug(receive())

    fun info(msg: String) = LoggerFactory.delegate.info(tag, msg)

    fun info(receive: () -> String) = info(receive())

    fun warn(msg: String) = LoggerFactory.delegate.warn(tag, msg)

    fun error(msg: String) = LoggerFactory.delegate.error(tag, msg)
}
