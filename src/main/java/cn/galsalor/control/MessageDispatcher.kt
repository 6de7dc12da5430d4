/*
 * Routes any object to the registered ferries: dispatch posts a task to the main looper that
 * offers the data to each ferry and delivers it only to those whose accepts returns true.
 */
package cn.galsalor.control

import android.os.Handler
import android.os.Looper

import java.util.concurrent.CopyOnWriteArrayList

/**
 * 消息发射
 */
class MessageDispatcher {
    interface Ferry {
        fun deliver(data: Any)
        fun accepts(data: Any): Boolean
    }

    /**
     * Copy-on-write, so a ferry added or removed while a delivery pass is running does not disturb
     * that pass's iteration.
     */
    private val ferries = CopyOnWriteArrayList<Ferry>()
    private val handler = Handler(Looper.getMainLooper())

    fun addFerry(ferry: Ferry) {
        ferries.add(ferry)
    }

    fun removeFerry(ferry: Ferry) {
        ferries.remove(ferry)
    }

    fun dispatch(data: Any) {
        handler.post {
            ferries.forEach {
                if (it.accepts(data))
                    it.deliver(data)
            }
        }
    }

    companion object {
        @JvmStatic
        val instance = MessageDispatcher()
    }
}
