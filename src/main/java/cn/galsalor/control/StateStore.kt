/*
 * Holds one nullable value and notifies observers of changes on the main thread. setState changes
 * the value and notifies only when the new value differs under equals, while post always stores
 * and notifies. Each notification is queued on the main looper per observer with the value
 * captured at that moment. New subscribers can get the current value replayed once, and clear
 * resets the value without notifying anyone.
 */
package cn.galsalor.control

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 状态存储，观察者回调在主线程执行
 */
class StateStore<S>(private var state: S? = null) {

    /**
     * 状态观察者
     */
    interface StateObserver<S> {
        fun onNewState(state: S)
    }

    private val handler = Handler(Looper.getMainLooper())

    /**
     * No observer is told about the reset, and a later subscribe will not replay anything until a
     * new value is set.
     */
    fun clear(){
        state = null
    }

    fun currentState() = state

    fun setState(newState: S) {
        synchronized(this) {
            // An equal value, for example setting 5 after 5, is dropped without any callback.
            if (state != newState) {
                this.state = newState
                notifyObserver(newState)
            }
        }
    }

    private fun notifyObserver(value: S) {
        for (observer in observers) {
            // Each observer gets its own main-thread task, so observers added after this loop miss
            // this value.
            handler.post {
                observer.onNewState(value)
            }
        }
    }

    private val observers = CopyOnWriteArrayList<StateObserver<S>>()

    /**
     * @param backStore 是否回放当前状态？true，如果当前状态不为null的话，进行一次回调。
     */
    fun subscribe(observer: StateObserver<S>, backStore: Boolean = true) {
        if (!observers.contains(observer)) {
            observers.add(observer)
            if (state != null && backStore) {
                // The state is read again when the task runs, so it may deliver a newer value or
                // nothing if clear ran first.
                handler.post { state?.let { observer.onNewState(it) } }
            }
        }
    }

    fun isSubscribed(observer: StateObserver<S>) = observers.contains(observer)

    fun unsubscribe(observer: StateObserver<S>) {
        if (observers.contains(observer)) {
            observers.remove(observer)
        }
    }

    /**
     * Skips both the lock and the equality check, so repeated equal values still notify every
     * observer.
     */
    fun post(value: S) {
        this.state = value
        notifyObserver(value)
    }
}
