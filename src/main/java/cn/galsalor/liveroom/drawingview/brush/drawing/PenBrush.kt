/*
 * Draws a freehand stroke as a smoothed path and reports its bounds, clipped to the board size
 * given by setBounds. BezierBrush reuses this clipping through bounded.
 */
package cn.galsalor.liveroom.drawingview.brush.drawing

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import cn.galsalor.liveroom.drawingview.brush.Brush
import cn.galsalor.liveroom.drawingview.model.DrawingPoints

/**
 * 画笔：顺着各点画一条平滑的线；范围不超出画板
 */
open class PenBrush : Brush() {

    companion object {
        fun create(context: Context): PenBrush = PenBrush()
    }

    /**
     * These are zero until setBounds is called, and while either one is zero no clipping happens.
     */
    private var boundWidth = 0f
    private var boundHeight = 0f

    fun setBounds(width: Float, height: Float): PenBrush {
        boundWidth = width
        boundHeight = height
        return this
    }

    /**
     * Through the midpoints between points, so the line bends smoothly; a single point is a dot.
     */
    protected fun smoothPath(points: DrawingPoints): Path {
        val path = Path()
        val list = points.pointList
        if (list.isEmpty()) return path
        path.moveTo(list[0].x, list[0].y)
        if (list.size == 1) {
            path.lineTo(list[0].x, list[0].y)
        }
        for (i in 1 until list.size) {
            val previous = list[i - 1]
            val point = list[i]
            // Each point bends the curve that ends at the midpoint to the next point. For points
            // A, B and C, the curve runs to mid(B, C) bent by B, and the final lineTo reaches C.
            path.quadTo(previous.x, previous.y, (previous.x + point.x) / 2, (previous.y + point.y) / 2)
        }
        if (list.size > 1) path.lineTo(list.last().x, list.last().y)
        return path
    }

    protected fun bounded(rect: RectF): RectF {
        if (boundWidth > 0 && boundHeight > 0) {
            // When the rectangles do not overlap, RectF.intersect leaves rect unchanged, so bounds
            // lying wholly off the board come back as they were.
            rect.intersect(0f, 0f, boundWidth, boundHeight)
        }
        return rect
    }

    override fun drawPath(canvas: Canvas?, points: DrawingPoints, drawingState: DrawingState, lockStatus: Int): RectF {
        canvas?.drawPath(smoothPath(points), strokePaint())
        return bounded(pointBounds(points))
    }
}
