/*
 * Draws one filled circle at the view's centre in the pen colour; each setter stores its value and
 * calls invalidate so the next onDraw shows it.
 */
package cn.galsalor.liveroom.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/**
 * 画笔颜色：一个实心圆，画笔的颜色，画笔的半径（不超过视图）
 */
class DrawPenColorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    /** The board's pen until told otherwise (red). */
    private var currentColor = Color.RED

    /** In pixels; 0 until told, which fills the view. */
    private var radius = 0f

    fun setCurrentColor(color: Int) {
        currentColor = color
        invalidate()
    }

    fun setRadius(radius: Float) {
        this.radius = radius
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // For a 100x60 view half is 30: a radius of 20 draws 20, 50 is cut to 30, and 0 or less
        // draws 30.
        val half = min(width, height) / 2f
        paint.color = currentColor
        canvas.drawCircle(width / 2f, height / 2f, if (radius > 0f) min(radius, half) else half, paint)
    }
}
