/*
 * Broadcasts arbitrary objects to subscribers on the main thread: post queues one task on the main
 * looper, and that task offers the data to every subscriber whose match accepts it. Iterating the
 * copy-on-write list uses a snapshot, so subscribing or unsubscribing during dispatch is allowed.
 */
package cn.galsalor.control

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 数据渡轮，警告：只应该使用MainLooper分发数据，不应该再使用其他的Looper分发
 */
class DataFerry {
    companion object {
        @JvmStatic
        val default = DataFerry()
    }

    private val ferries = CopyOnWriteArrayList<IFerry>()
    private val handler = Handler(Looper.getMainLooper())
    interface IFerry {
        fun match(data: Any): Boolean
        fun call(data: Any)
    }

    fun subscribe(ferry: IFerry) {
        ferries.add(ferry)
    }

    fun unsubscribe(ferry: IFerry) {
        ferries.remove(ferry)
    }

    fun clear() {
        ferries.clear()
    }

    fun post(data: Any) {
        handler.post {
            for (item in ferries) {
                if (item.match(data)) {
                    item.call(data)
                }
            }
        }
    }
}
