package cn.galsalor.liveroom.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 开关：点击只把想切换到的状态告诉监听者，由监听者决定是否设置 isChecked
 */
class SwitchView : View, View.OnClickListener {

    interface OnStateChangedListener {
        fun toggleToOn(view: SwitchView)
        fun toggleToOff(view: SwitchView)
    }

    private var listener: OnStateChangedListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bounds = RectF()

    var isChecked: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(context: Context?, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    init {
        setOnClickListener(this)
    }

    fun setOnStateChangedListener(listener: OnStateChangedListener?) {
        this.listener = listener
    }

    /**
     * A disabled switch does not answer clicks, as View skips the click listener then.
     */
    override fun onClick(v: View) {
        if (isChecked) listener?.toggleToOff(this) else listener?.toggleToOn(this)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = height / 2f
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        paint.color = if (isChecked) Color.parseColor("#4CD964") else Color.parseColor("#C7C7CC")
        canvas.drawRoundRect(bounds, radius, radius, paint)
        paint.color = Color.WHITE
        val cx = if (isChecked) width - radius else radius
        canvas.drawCircle(cx, radius, radius * 0.8f, paint)
    }
}
