package cn.galsalor.liveroom.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import cn.galsalor.common.util.DateTimeUtil
import cn.galsalor.liveroom.R

/**
 * 计时器：显示已计时的时间；有权限时可开始、暂停、继续、重置、关闭，可拖动
 * @param scale 教室宽度与 1280 之比
 */
@SuppressLint("ViewConstructor")
class EoTeachingTimeView(context: Context, private val scale: Float) : LinearLayout(context) {

    interface OnTeachingTimeListener {
        fun onCloseTeachingTimeView(isCloseNative: Boolean)
        fun onSendMoveLocation()
        fun onTeachingTimeStart()
        fun onTeachingTimeStop()
        fun onTeachingTimeContinue()
        fun onTeachingTimeReset()
        fun onTeachingTimeFinished()
    }

    /**
     * 视图在教室里的位置（像素）
     */
    val pointF = PointF()

    /**
     * 已计时的秒数
     */
    var currentTime: Long = 0
        private set

    private var listener: OnTeachingTimeListener? = null
    private var status = 0
    private var running = false
    private var management = false
    private val timeView = TextView(context)
    private val startView = TextView(context)
    private val resetView = TextView(context)
    private val closeView = TextView(context)
    private val tick = object : Runnable {
        override fun run() {
            currentTime++
            showTime()
            postDelayed(this, 1000)
        }
    }
    private var downX = 0f
    private var downY = 0f
    private var moved = false

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        background = GradientDrawable().apply {
            setColor(Color.parseColor("#CC1C1C1E"))
            cornerRadius = 8 * scale
        }
        layoutParams = FrameLayout.LayoutParams((WIDTH * scale).toInt(), (HEIGHT * scale).toInt())
        timeView.setTextColor(Color.WHITE)
        timeView.textSize = 24f
        timeView.gravity = Gravity.CENTER
        addView(timeView)
        val buttons = LinearLayout(context).apply { gravity = Gravity.CENTER }
        for ((view, text) in listOf(
            startView to R.string.teaching_time_start,
            resetView to R.string.teaching_time_reset,
            closeView to R.string.teaching_time_close
        )) {
            view.setText(text)
            view.setTextColor(Color.WHITE)
            view.setPadding((8 * scale).toInt(), (4 * scale).toInt(), (8 * scale).toInt(), (4 * scale).toInt())
            buttons.addView(view)
        }
        addView(buttons)
        startView.setOnClickListener {
            when (status) {
                1 -> listener?.onTeachingTimeStop()
                2 -> listener?.onTeachingTimeContinue()
                else -> listener?.onTeachingTimeStart()
            }
        }
        resetView.setOnClickListener { listener?.onTeachingTimeReset() }
        closeView.setOnClickListener { listener?.onCloseTeachingTimeView(true) }
        showTime()
    }

    fun setOnTeachingTimeListener(listener: OnTeachingTimeListener) {
        this.listener = listener
    }

    /**
     * @param isPermissions 可操作计时器
     * @param limitStudentsCloseCourseWare 不许学生关闭
     */
    fun setPermissions(isPermissions: Boolean, limitStudentsCloseCourseWare: Boolean) {
        val operate = if (isPermissions) View.VISIBLE else View.GONE
        startView.visibility = operate
        resetView.visibility = operate
        closeView.visibility = if (isPermissions || !limitStudentsCloseCourseWare) View.VISIBLE else View.GONE
    }

    /**
     * 主讲或助教可以拖动
     */
    fun setManagement(management: Boolean) {
        this.management = management
    }

    fun setStatus(status: Int) {
        this.status = status
        startView.setText(if (status == 1) R.string.teaching_time_pause else R.string.teaching_time_start)
    }

    fun setCountDownTime(time: Long) {
        currentTime = time
        showTime()
    }

    /**
     * Counts on from time, one second a tick.
     */
    fun startTimer(time: Long) {
        stopTimer()
        currentTime = time
        showTime()
        running = true
        postDelayed(tick, 1000)
    }

    fun stopTimer() {
        running = false
        removeCallbacks(tick)
    }

    fun isRunning(): Boolean = running

    fun getTimeText(): CharSequence = timeView.text

    fun release() {
        stopTimer()
        listener = null
    }

    private fun showTime() {
        timeView.text = DateTimeUtil.second2time(currentTime.toInt())
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!management) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX
                downY = ev.rawY
                moved = false
            }
            MotionEvent.ACTION_MOVE -> return Math.abs(ev.rawX - downX) + Math.abs(ev.rawY - downY) > 8 * scale
        }
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!management) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                x += event.rawX - downX
                y += event.rawY - downY
                downX = event.rawX
                downY = event.rawY
                moved = true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (moved) {
                moved = false
                pointF.x = x
                pointF.y = y
                listener?.onSendMoveLocation()
            }
        }
        return true
    }

    override fun onDetachedFromWindow() {
        stopTimer()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val WIDTH = 240
        private const val HEIGHT = 110
    }
}
