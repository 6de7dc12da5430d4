/*
 * Reports how a wait for an event ends: onReceived with the event, or onTimeout.
 */
package cn.galsalor.control

/**
 * 等待事件的结果：收到事件，或超时
 */
internal interface Callback {
    fun onReceived(o: Any)
    fun onTimeout()
}
