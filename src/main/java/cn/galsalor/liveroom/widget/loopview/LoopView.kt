package cn.galsalor.liveroom.widget.loopview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import cn.galsalor.liveroom.entity.LotteryMember

/**
 * 抽奖转盘：成员一行一个，循环排列，选中的成员在中间一行，上下各露一行。startScroll 转过整整一圈后
 * 停在选中的位置上。老师点击一行，把这一行的成员交给 [OnMemberStageClickListener]。
 */
class LoopView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var items: List<LotteryMember> = emptyList()

    /** The member in the middle row once the wheel stops. */
    private var position = 0

    /** How many rows the wheel still has to turn before it stops at [position]. */
    private var offset = 0f

    private var fling = false
    private var teacher = false
    private var listener: OnMemberStageClickListener? = null
    private var animator: ValueAnimator? = null

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textAlign = Paint.Align.CENTER
        textSize = 16 * resources.displayMetrics.density
    }
    private val dividerPaint = Paint().apply { color = Color.LTGRAY }

    fun getItems(): List<LotteryMember>? = items

    /** A new list of members; the selected position stays, within the list. */
    fun setItems(list: List<LotteryMember>) {
        items = list
        if (position >= list.size) position = 0
        invalidate()
    }

    fun setDividerColor(color: Int) {
        dividerPaint.color = color
        invalidate()
    }

    fun setTeacher(isTeacher: Boolean) {
        teacher = isTeacher
    }

    fun setOnMemberStageClickListener(listener: OnMemberStageClickListener) {
        this.listener = listener
    }

    /** Whether startScroll turns the wheel; without it the wheel stands at its position. */
    fun setFling(fling: Boolean) {
        this.fling = fling
    }

    /** The member the wheel stands (and stops) at, with no turning. */
    fun setCurrentPositionInit(position: Int) {
        animator?.cancel()
        offset = 0f
        this.position = if (items.isEmpty()) 0 else Math.floorMod(position, items.size)
        invalidate()
    }

    /** One whole turn of the wheel, stopping at the current position. */
    fun startScroll() {
        animator?.cancel()
        if (!fling || items.isEmpty()) return
        animator = ValueAnimator.ofFloat(items.size.toFloat(), 0f).apply {
            addUpdateListener {
                offset = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    private fun rowHeight() = height / 3f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (items.isEmpty() || height == 0) return
        val row = rowHeight()
        val first = Math.floor(offset.toDouble()).toInt()
        val shift = (offset - first) * row
        // Rows -1, 0 and 1 around the middle, the wheel [offset] rows short of its stop.
        for (i in -2..1) {
            val index = Math.floorMod(position - first + i, items.size)
            val top = row * (i + 1) + shift
            canvas.drawText(items[index].name, width / 2f, top + row / 2 - (textPaint.ascent() + textPaint.descent()) / 2, textPaint)
            canvas.drawLine(0f, top, width.toFloat(), top, dividerPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!teacher || items.isEmpty()) return super.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_UP && offset == 0f) {
            val index = Math.floorMod(position + (event.y / rowHeight()).toInt() - 1, items.size)
            listener?.onMemberStageClick(index, items[index].uid)
        }
        return true
    }
}
