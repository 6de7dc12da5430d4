/*
 * Keeps a list of AtomObserver subscribers and applies a caller-supplied action to each one.
 * Subscribe, unsubscribe and notify all lock on the instance, so a notification pass cannot
 * interleave with a list change made from another thread.
 */
package cn.galsalor.medusa

import cn.galsalor.logger.LoggerFactory
import java.util.concurrent.CopyOnWriteArrayList

class Observable {
    private val logger = LoggerFactory.getLogger(Medusa::class.java)

    /**
     *  订阅者、观察者
     */
    private val references = CopyOnWriteArrayList<AtomObserver>()

    fun subscribe(observer: AtomObserver) {

        // add does not check for duplicates, so an observer subscribed twice is notified twice,
        // and each remove drops only one copy.
        synchronized(this) {
            references.add(observer)

            logger.info("OnSubscribe -> size ${references.size}")
        }
    }

    fun unsubscribe(observer: AtomObserver) {

        synchronized(this) {
            references.remove(observer)

            logger.info("OnUnsubscribe -> size ${references.size}")
        }
    }


    /**
     * The consumer runs while the lock is held; a nested subscribe or unsubscribe on the same
     * thread re-enters the lock and does not change the snapshot being iterated.
     */
    fun notifyObserver(consumer: (AtomObserver) -> Unit ) {
        synchronized(this) {
            references.forEach {
                consumer.invoke(it)
            }
        }
    }
}
