/*
 * Runs a block after a delay with one tracked job per integer key: resubmitting a key cancels the
 * job held for it, so a block still waiting out its delay is dropped for the newer one.
 */
package cn.galsalor.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/**
 * 延时去重执行
 */
class DelayDistinctExecutor {

    private val jobs = ConcurrentHashMap<Int, Job>()

    /**
     * SupervisorJob keeps one failing block from cancelling the other jobs.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    @Synchronized
    fun submit(key: Int, delayTimeMillis: Long, block: () -> Unit): Job {
        jobs[key]?.cancel()
        val job = scope.launch {
            delay(delayTimeMillis)
            block()
            // Removes only if the key still maps to this job, keeping any newer job.
            jobs.remove(key, coroutineContext.job)
        }
        jobs[key] = job
        return job
    }

    companion object {
        fun newInstance(): DelayDistinctExecutor {
            return DelayDistinctExecutor()
        }

        /**
         * Shared instance behind the companion submit; newInstance gives a separate key space.
         */
        private val instance = DelayDistinctExecutor()

        fun submit(key: Int, delayTimeMillis: Long, block: () -> Unit): Job {
            return instance.submit(key, delayTimeMillis, block)
        }

    }
}
