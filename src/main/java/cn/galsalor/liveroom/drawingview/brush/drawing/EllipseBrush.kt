/*
 * Draws an ellipse inscribed in the box the first and last points span, hollow when made by
 * create, with ShapeBrush's default bounds.
 */
package cn.galsalor.liveroom.drawingview.brush.drawing

import android.content.Context
import android.graphics.Path

/**
 * 椭圆：在两点围成的矩形里
 */
class EllipseBrush : ShapeBrush() {

    companion object {
        fun create(context: Context): EllipseBrush = EllipseBrush().apply { setFillType(FillType.Hollow) }
    }

    override fun shapePath(x0: Float, y0: Float, x1: Float, y1: Float): Path = Path().apply {
        addOval(shapeBounds(x0, y0, x1, y1), Path.Direction.CW)
    }
}
