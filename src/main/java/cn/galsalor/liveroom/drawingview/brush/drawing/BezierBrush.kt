/*
 * Draws a line whose width follows pen pressure, one straight segment per pair of neighbouring
 * points, and clips its bounds the way PenBrush does.
 */
package cn.galsalor.liveroom.drawingview.brush.drawing

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import cn.galsalor.liveroom.drawingview.brush.Brush
import cn.galsalor.liveroom.drawingview.model.DrawingPoints

/**
 * 压感笔：每段的粗细随该点的压感变化
 */
class BezierBrush : PenBrush() {

    companion object {
        fun create(context: Context): BezierBrush = BezierBrush()
    }

    override fun drawPath(canvas: Canvas?, points: DrawingPoints, drawingState: DrawingState, lockStatus: Int): RectF {
        canvas?.let {
            val paint = strokePaint()
            val list = points.pointList
            for (i in 1 until list.size) {
                // Each segment takes the pressure of its end point, so width 4 at pressure 0.5
                // gives a 2-pixel segment; a single point draws nothing.
                paint.strokeWidth = (brushWidth * list[i].pressure).toFloat()
                it.drawLine(list[i - 1].x, list[i - 1].y, list[i].x, list[i].y, paint)
            }
        }
        return bounded(pointBounds(points))
    }
}
