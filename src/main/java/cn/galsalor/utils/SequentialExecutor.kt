/*
 * Wraps one daemon worker thread for background tasks and a handler for posting work to the main
 * thread. Each newInstance call creates its own worker thread.
 */
package cn.galsalor.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 顺序执行器：提交的任务在同一个后台线程上按提交顺序逐个执行
 */
class SequentialExecutor private constructor() {

    /**
     * A daemon thread, so it does not keep the process alive.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "SequentialExecutor").apply { isDaemon = true }
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    fun execute(block: () -> Unit) {
        executor.execute(block)
    }

    fun postToMainThread(block: () -> Unit) {
        mainHandler.post(block)
    }

    companion object {
        fun newInstance(): SequentialExecutor = SequentialExecutor()
    }
}
