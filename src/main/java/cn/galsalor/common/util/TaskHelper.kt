/*
 * Cancels every pending message and runnable that targets its handler, which by default is a new
 * main-looper handler.
 */
package cn.galsalor.common.util

import android.os.Handler
import android.os.Looper

/**
 * 经 handler 投递的任务，cancel 取消其中尚未执行的
 */
class TaskHelper(private val handler: Handler = Handler(Looper.getMainLooper())) {

    fun cancel() {
        handler.removeCallbacksAndMessages(null)
    }
}
