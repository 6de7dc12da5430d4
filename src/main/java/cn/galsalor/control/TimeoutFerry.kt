package cn.galsalor.control

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 协程延时返回处理
 *
 * @param scope 外部协程域
 * @param timeoutMillis 超时时间
 * @param targetClass 期望的事件Class(过滤事件)
 */
internal class TimeoutFerry private constructor(
    eventBus: EventBus?,
    scope: CoroutineScope,
    timeoutMillis: Long,
    targetClass: Class<*>,
    callback: Callback
) : EventBus.Listener {
    /**
     * Events are delivered only when their class equals targetClass exactly, as matches checks
     * below.
     */
    private val targetClass = targetClass
    private val callback = callback

    private val timeoutMillis = timeoutMillis

    private var timedOut = false

    private var delivered = false

    init {
        if (eventBus == null) {
            // A null eventBus means the process-wide default bus, and Factory.create always passes
            // null.
            EventBus.getDefault().register(this)
        } else {
            eventBus.register(this)
        }
        // The timer runs in the caller's scope. Cancelling that scope before timeoutMillis stops
        // it, so onTimeout never runs, but the listener is still unregistered.
        scope.launch {
            delay(timeoutMillis)
            // If an event has already arrived, the timeout does nothing.
            if (!delivered) {
                timedOut = true
                callback.onTimeout()
            }
        }.invokeOnCompletion {
            // After the timeout, or when the scope is cancelled first, while no event has arrived.
            if (!delivered) {
                if (eventBus == null) {
                    EventBus.getDefault().unregister(this@TimeoutFerry)
                } else {
                    eventBus.unregister(this@TimeoutFerry)
                }
            }
        }
    }

    override fun onEvent(o: Any) {
        // Events arriving after the timeout are not forwarded, but the listener still unregisters
        // itself.
        if (!timedOut) {
            delivered = true
            callback.onReceived(o)
        }
        EventBus.getDefault().unregister(this)
    }

    override fun matches(o: Any): Boolean {
        // This is an exact class match, so subclasses of targetClass are not accepted.
        return o.javaClass == targetClass
    }


    companion object Factory {
        fun create(
            scope: CoroutineScope,
            timeoutMillis: Long,
            targetClass: Class<*>,
            callback: Callback
        ): TimeoutFerry {
            return TimeoutFerry(
                eventBus = null,
                scope = scope,
                timeoutMillis = timeoutMillis,
                targetClass = targetClass,
                callback = callback
            )
        }
    }
}
