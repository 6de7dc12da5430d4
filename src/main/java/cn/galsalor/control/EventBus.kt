/*
 * A process-wide listener registry in which each listener picks its events through matches.
 * register skips a listener that is already present, and the copy-on-write list tolerates changes
 * made during reads.
 */
package cn.galsalor.control

import java.util.concurrent.CopyOnWriteArrayList

/**
 * 进程内的事件监听登记
 */
internal class EventBus {

    interface Listener {
        fun matches(o: Any): Boolean
        fun onEvent(o: Any)
    }

    private val listeners = CopyOnWriteArrayList<Listener>()

    fun register(listener: Listener) {
        listeners.addIfAbsent(listener)
    }

    fun unregister(listener: Listener) {
        listeners.remove(listener)
    }

    companion object {
        private val instance = EventBus()

        @JvmStatic
        fun getDefault() = instance
    }
}
