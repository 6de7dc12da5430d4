/*
 * Shows short toasts with a custom layout from one shared instance. setContext supplies the
 * layout, and show posts to the main thread, inflates that layout and writes the message into its
 * first TextView.
 */
package cn.galsalor.commonview.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.LayoutRes

/**
 * 提示：使用 setContext 给出的布局，文字写入布局中的第一个 TextView
 */
class ToastUtils private constructor() {

    private var context: Context? = null
    @LayoutRes
    private var layoutId = 0
    private val handler = Handler(Looper.getMainLooper())

    fun setContext(context: Context, @LayoutRes layoutId: Int) {
        // Keeps the application context, so the singleton holds no Activity.
        this.context = context.applicationContext
        this.layoutId = layoutId
    }

    private fun showToast(message: String?) {
        // Nothing is shown before setContext or for an empty message.
        val ctx = context ?: return
        if (message.isNullOrEmpty()) return
        // Posting lets show be called from any thread, because the toast is built and shown on the
        // main looper.
        handler.post {
            val toast = Toast(ctx)
            val view = LayoutInflater.from(ctx).inflate(layoutId, null)
            findTextView(view)?.text = message
            toast.view = view
            toast.duration = Toast.LENGTH_SHORT
            toast.show()
        }
    }

    /**
     * Searches depth-first in child order. A layout with no TextView gives a toast without the
     * message text.
     */
    private fun findTextView(view: View): TextView? {
        if (view is TextView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findTextView(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }

    companion object {
        private val instance = ToastUtils()

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun show(message: String?) = instance.showToast(message)
    }
}
