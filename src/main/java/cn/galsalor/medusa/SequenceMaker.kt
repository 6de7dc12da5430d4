/*
 * Hands out increasing integer sequence numbers, either from a shared instance through sequence()
 * or from independent counters made by newInstance().
 */
package cn.galsalor.medusa

import java.util.concurrent.atomic.AtomicInteger

class SequenceMaker {

    private val sequence = AtomicInteger()

    companion object{

        private val ins = SequenceMaker()

        fun sequence():Int {
            return ins.make()
        }

        fun newInstance() = SequenceMaker()
    }


    fun make():Int {
        // Returns the value before incrementing, so a fresh or reset maker yields 0, 1, 2 and so
        // on.
        return sequence.getAndIncrement()
    }

    fun reset() {
        sequence.set(0)
    }

}
