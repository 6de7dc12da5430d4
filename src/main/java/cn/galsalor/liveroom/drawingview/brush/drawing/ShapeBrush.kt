/*
 * Draws a shape fixed only by a step's first and last points, ignoring the points in between.
 * Subclasses supply the path, and may widen shapeBounds when the shape reaches outside the two
 * points' box.
 */
package cn.galsalor.liveroom.drawingview.brush.drawing

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import cn.galsalor.liveroom.drawingview.brush.Brush
import cn.galsalor.liveroom.drawingview.model.DrawingPoints

/**
 * 图形画笔：图形由第一点和最后一点决定，空心或实心
 */
abstract class ShapeBrush : Brush() {

    enum class FillType {
        Hollow,
        Solid
    }

    /**
     * The fill is Solid unless it is set otherwise; Solid fills the shape and also strokes its
     * edge.
     */
    private var fillType = FillType.Solid

    fun setFillType(fillType: FillType): ShapeBrush {
        this.fillType = fillType
        return this
    }

    /**
     * The shape between the first point [x0], [y0] and the last [x1], [y1].
     */
    protected abstract fun shapePath(x0: Float, y0: Float, x1: Float, y1: Float): Path

    /**
     * This is the box the two points span, whichever corner comes first: (5, 1) to (2, 4) gives
     * left 2, top 1, right 5, bottom 4.
     */
    protected open fun shapeBounds(x0: Float, y0: Float, x1: Float, y1: Float): RectF =
        RectF(minOf(x0, x1), minOf(y0, y1), maxOf(x0, x1), maxOf(y0, y1))

    override fun drawPath(canvas: Canvas?, points: DrawingPoints, drawingState: DrawingState, lockStatus: Int): RectF {
        val list = points.pointList
        if (list.isEmpty()) return RectF()
        val first = list.first()
        val last = list.last()
        canvas?.drawPath(shapePath(first.x, first.y, last.x, last.y), strokePaint().apply {
            if (fillType == FillType.Solid) style = Paint.Style.FILL_AND_STROKE
        })
        // The bounds are grown by half the line width so that the stroke's outer edge stays inside
        // them.
        return shapeBounds(first.x, first.y, last.x, last.y).apply { inset(-brushWidth / 2, -brushWidth / 2) }
    }
}
