/*
 * Builds the window for an opened file: a white, grey-bordered column with a dark title bar
 * holding the title and a close label, above the file's link shown as plain text. Tapping close
 * passes fileId, unchanged, to onClose. The classroom ids come later through setIds, not through
 * the constructor.
 */
package cn.galsalor.liveroom.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import cn.galsalor.liveroom.R
import cn.galsalor.liveroom.entity.molepalettes.WidgetStudentAnswer

/**
 * 教室里打开的 EDU 文件窗口：标题栏（文件的标题，没有时为文件名）和关闭，下面是文件的链接；
 * 关闭时以文件 id 回调
 * @param onClose 关闭回调，参数为 fileId
 * @param minWidth 窗口最小宽度（像素）
 * @param minHeight 窗口最小高度（像素）
 */
@SuppressLint("ViewConstructor")
class EdvWidget(
    context: Context,
    private val fileId: String,
    fileName: String,
    eoEdu: WidgetStudentAnswer.EOEdu,
    private val onClose: (String) -> Unit,
    minWidth: Int,
    minHeight: Int
) : LinearLayout(context) {

    /** 教室的学校、课程、课节与登录用户 id */
    private var sid: Long = 0
    private var courseId: Long = 0
    private var cid: Long = 0
    private var userId: Long = 0

    private val titleView = TextView(context)
    private val contentView = TextView(context)
    private val closeView = TextView(context)

    init {
        orientation = VERTICAL
        // These are minimums set on the view, so layouts don't measure it smaller than these
        // sizes.
        minimumWidth = minWidth
        minimumHeight = minHeight
        background = GradientDrawable().apply { setColor(Color.WHITE); setStroke(2, Color.parseColor("#C7C7CC")) }
        val bar = LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            setBackgroundColor(Color.parseColor("#1C1C1E"))
        }
        // A null or empty title falls back to fileName.
        titleView.text = eoEdu.title?.takeIf { it.isNotEmpty() } ?: fileName
        titleView.setTextColor(Color.WHITE)
        titleView.setPadding(16, 8, 16, 8)
        bar.addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        closeView.setText(R.string.label_close)
        closeView.setTextColor(Color.WHITE)
        closeView.setPadding(16, 8, 16, 8)
        closeView.setOnClickListener { onClose(fileId) }
        bar.addView(closeView)
        addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // The link is set as text only; nothing here opens it.
        contentView.text = eoEdu.url
        contentView.setTextColor(Color.BLACK)
        contentView.setPadding(16, 16, 16, 16)
        // Zero height with weight 1 gives the link all the height left under the bar.
        addView(contentView, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
    }

    /**
     * Each call replaces all four ids at once.
     */
    fun setIds(sid: Long, courseId: Long, cid: Long, userId: Long) {
        this.sid = sid
        this.courseId = courseId
        this.cid = cid
        this.userId = userId
    }
}
