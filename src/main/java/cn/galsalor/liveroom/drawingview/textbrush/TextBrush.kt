/*
 * A text brush whose size is turned into pixels through TypedValue. drawPath draws nothing on the
 * canvas; it only returns a rectangle of zero width starting at the first point and one text size
 * tall. Instances come from create, and setters return the brush for chaining.
 */
package cn.galsalor.liveroom.drawingview.textbrush

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.TypedValue
import cn.galsalor.liveroom.drawingview.brush.Brush
import cn.galsalor.liveroom.drawingview.model.DrawingPoints

/**
 * 文字画笔：文字从第一点起，高一个字号；文字本身在层上
 */
class TextBrush private constructor(private val context: Context) : Brush() {

    companion object {
        fun create(context: Context): TextBrush = TextBrush(context)
    }

    /**
     * In pixels; 0 until setTextSize is called.
     */
    var textSize = 0f
        private set
    private var textAlign = 0

    /**
     * The size in the given TypedValue unit (0 is pixels).
     */
    fun setTextSize(unit: Int, size: Float): TextBrush {
        // With TypedValue.COMPLEX_UNIT_SP, size 16 and a scaledDensity of 2, this gives 32.
        textSize = TypedValue.applyDimension(unit, size, context.resources.displayMetrics)
        return this
    }

    override fun setColor(color: Int): TextBrush {
        super.setColor(color)
        return this
    }

    fun setAlign(align: Int): TextBrush {
        textAlign = align
        return this
    }

    override fun drawPath(canvas: Canvas?, points: DrawingPoints, drawingState: DrawingState, lockStatus: Int): RectF {
        // With no points the result is an empty RectF; a first point at (50, 80) with text size 32
        // gives left 50, top 80, right 50, bottom 112.
        val first = points.pointList.firstOrNull() ?: return RectF()
        return RectF(first.x, first.y, first.x, first.y + textSize)
    }
}
