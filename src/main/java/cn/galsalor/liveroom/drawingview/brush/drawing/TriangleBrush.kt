/*
 * Draws a triangle in the box the step's first and last points span; create makes it hollow.
 */
package cn.galsalor.liveroom.drawingview.brush.drawing

import android.content.Context
import android.graphics.Path

/**
 * 三角形：顶点在两点围成的矩形上边的中点，底边是矩形的下边
 */
class TriangleBrush : ShapeBrush() {

    companion object {
        fun create(context: Context): TriangleBrush = TriangleBrush().apply { setFillType(FillType.Hollow) }
    }

    override fun shapePath(x0: Float, y0: Float, x1: Float, y1: Float): Path = Path().apply {
        val rect = shapeBounds(x0, y0, x1, y1)
        // Going from (0, 0) to (4, 2) gives apex (2, 0) and a base from (4, 2) to (0, 2); dragging
        // upward gives the same triangle, because the box is normalised.
        moveTo(rect.centerX(), rect.top)
        lineTo(rect.right, rect.bottom)
        lineTo(rect.left, rect.bottom)
        close()
    }
}
