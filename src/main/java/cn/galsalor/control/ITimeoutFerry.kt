/*
 * Declares a receiver with separate callbacks for arriving data and for a timeout.
 */
package cn.galsalor.control

/**
 * 带有超时回调的数据接收者
 */
interface ITimeoutFerry{
    fun call(data: Any)
    fun timeout()
}
