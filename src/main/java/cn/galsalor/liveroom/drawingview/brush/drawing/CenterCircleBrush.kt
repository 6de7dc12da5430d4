/*
 * Draws a circle centred on the step's first point and passing through its last; create makes it
 * hollow.
 */
package cn.galsalor.liveroom.drawingview.brush.drawing

import android.content.Context
import android.graphics.Path
import android.graphics.RectF
import kotlin.math.hypot

/**
 * 圆：圆心是第一点，半径到最后一点
 */
class CenterCircleBrush : ShapeBrush() {

    companion object {
        fun create(context: Context): CenterCircleBrush = CenterCircleBrush().apply { setFillType(FillType.Hollow) }
    }

    override fun shapeBounds(x0: Float, y0: Float, x1: Float, y1: Float): RectF {
        // Points (0, 0) and (3, 4) give radius 5 and box (-5, -5, 5, 5), before ShapeBrush adds
        // half the line width.
        val radius = hypot(x1 - x0, y1 - y0)
        return RectF(x0 - radius, y0 - radius, x0 + radius, y0 + radius)
    }

    override fun shapePath(x0: Float, y0: Float, x1: Float, y1: Float): Path = Path().apply {
        addCircle(x0, y0, hypot(x1 - x0, y1 - y0), Path.Direction.CW)
    }
}
