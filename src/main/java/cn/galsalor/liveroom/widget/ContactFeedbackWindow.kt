/*
 * Builds the feedback panel: a white, grey-bordered column whose dark title bar holds the feedback
 * label and a close label, and tapping close passes fileId as text to onClose. Each construction
 * also works out a size from the screen and stores it in companion fields shared by all instances.
 */
package cn.galsalor.liveroom.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import cn.galsalor.liveroom.R

/**
 * 教室里的反馈窗口：标题栏（反馈）和关闭；关闭时以窗口 id（fileId 的字符串）回调。
 * 大小为教室默认窗口的 600x400（1280x720 为单位）。业务、试卷、学生这些 id 没有哪里说明窗口拿它们做什么，
 * 这里不用。
 * @param onClose 关闭回调，参数为 fileId.toString()
 */
@SuppressLint("ViewConstructor")
class ContactFeedbackWindow(
    context: Context,
    lifecycleScope: LifecycleCoroutineScope,
    bizId: Byte,
    fileId: Int,
    roomUid: Long,
    paperId: Long,
    stuUid: Long,
    private val onClose: (String) -> Unit
) : LinearLayout(context) {

    /**
     * Shared by all instances: the last window built sets them, and they are 0 until then.
     */
    companion object {
        /** 窗口的宽和高（像素），按最近一个窗口所在屏幕的宽和高计 */
        var windowWidth = 0
            private set
        var windowHeight = 0
            private set
    }

    private val titleView = TextView(context)
    private val closeView = TextView(context)

    init {
        val metrics = context.resources.displayMetrics
        // Scales 600x400 from a 1280x720 frame: on a 1920x1080 screen, 600 × 1920 / 1280 = 900 and
        // 400 × 1080 / 720 = 600.
        windowWidth = (600 * metrics.widthPixels / 1280f).toInt()
        windowHeight = (400 * metrics.heightPixels / 720f).toInt()
        orientation = VERTICAL
        background = GradientDrawable().apply { setColor(Color.WHITE); setStroke(2, Color.parseColor("#C7C7CC")) }
        val bar = LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            setBackgroundColor(Color.parseColor("#1C1C1E"))
        }
        titleView.setText(R.string.label_feedback)
        titleView.setTextColor(Color.WHITE)
        titleView.setPadding(16, 8, 16, 8)
        // Zero width with weight 1 gives the title all the bar's spare width, pushing close to the
        // right end.
        bar.addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        closeView.setText(R.string.label_close)
        closeView.setTextColor(Color.WHITE)
        closeView.setPadding(16, 8, 16, 8)
        closeView.setOnClickListener { onClose(fileId.toString()) }
        bar.addView(closeView)
        addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
