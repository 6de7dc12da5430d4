package cn.galsalor.liveroom.drawingview.brush

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import cn.galsalor.liveroom.drawingview.model.DrawingPoints

/**
 * 画笔：把一步的点画到画布上，并给出所画的范围。width is the line's width in pixels of this
 * board, strokeWidth the width the message carries (the room's units).
 */
abstract class Brush : Cloneable {

    enum class DrawingPointerState {
        VeryBegin,
        TouchDown,
        TouchMoving,
        VeryEnd
    }

    class DrawingState(vararg states: DrawingPointerState) {
        private val states = states.toSet()

        val isEnded: Boolean
            get() = DrawingPointerState.VeryEnd in states
    }

    companion object {
        /**
         * A brush of the given one's type with its current settings, for one step to keep while
         * the given brush is set up for the next.
         */
        fun brushTypeOf(brush: Brush): Brush = brush.clone() as Brush
    }

    var brushColor: Int = Color.BLACK
        private set
    var brushWidth: Float = 1f
        private set
    var brushStrokeWidth: Float = 1f
        private set

    open fun setColor(color: Int): Brush {
        brushColor = color
        return this
    }

    fun setWidth(width: Float): Brush {
        brushWidth = width
        return this
    }

    fun setStrokeWidth(strokeWidth: Float): Brush {
        brushStrokeWidth = strokeWidth
        return this
    }

    protected fun strokePaint(): Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = brushColor
        strokeWidth = brushWidth
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }

    /**
     * The points' box grown by half the line's width on each side.
     */
    protected fun pointBounds(points: DrawingPoints): RectF {
        val list = points.pointList
        if (list.isEmpty()) return RectF()
        val rect = RectF(list[0].x, list[0].y, list[0].x, list[0].y)
        list.forEach { rect.union(it.x, it.y) }
        rect.inset(-brushWidth / 2, -brushWidth / 2)
        return rect
    }

    /**
     * Draws the points when a canvas is given, and returns the bounds of what is drawn.
     */
    abstract fun drawPath(canvas: Canvas?, points: DrawingPoints, drawingState: DrawingState, lockStatus: Int): RectF
}
