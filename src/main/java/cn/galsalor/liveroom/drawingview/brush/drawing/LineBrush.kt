/*
 * Draws a straight segment from the step's first point to its last; create makes it hollow, and
 * its bounds are the segment's box.
 */
package cn.galsalor.liveroom.drawingview.brush.drawing

import android.content.Context
import android.graphics.Path

/**
 * 直线：第一点到最后一点
 */
class LineBrush : ShapeBrush() {

    companion object {
        fun create(context: Context): LineBrush = LineBrush().apply { setFillType(FillType.Hollow) }
    }

    override fun shapePath(x0: Float, y0: Float, x1: Float, y1: Float): Path = Path().apply {
        // The segment runs from the first point to the last point; any points in between are not
        // used.
        moveTo(x0, y0)
        lineTo(x1, y1)
    }
}
