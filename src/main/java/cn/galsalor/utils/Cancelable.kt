/*
 * An operation that whoever started it can stop through cancel.
 */
package cn.galsalor.utils

/**
 * 可取消的操作
 */
interface Cancelable {
    fun cancel()
}
